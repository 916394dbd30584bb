/*
 * Connects the four @BindView fields of AsesoriasActivity, the toolbar among them, to views in its
 * layout and clears them on unbind. The one-argument constructor searches the window's decor view;
 * the other searches the root it is given.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AsesoriasActivity_ViewBinding implements Unbinder {
  private AsesoriasActivity target;

  public AsesoriasActivity_ViewBinding(AsesoriasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AsesoriasActivity_ViewBinding(AsesoriasActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and names the quoted
    // field in the error.
    target.titulo_asesorias = Utils.findRequiredViewAsType(source, R.id.titulo_asesorias, "field 'titulo_asesorias'", TextView.class);
    target.asesorias_reciclerView = Utils.findRequiredViewAsType(source, R.id.asesorias_reciclerView, "field 'asesorias_reciclerView'", RecyclerView.class);
    target.asesorias_swipe = Utils.findRequiredViewAsType(source, R.id.asesorias_swipe, "field 'asesorias_swipe'", SwipeRefreshLayout.class);
    // The toolbar is bound here as well, so setSupportActionBar in onCreate receives a real view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AsesoriasActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_asesorias = null;
    target.asesorias_reciclerView = null;
    target.asesorias_swipe = null;
    target.toolbar = null;
  }
}
