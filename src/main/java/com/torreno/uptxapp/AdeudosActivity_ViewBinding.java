/*
 * Connects the three @BindView fields of AdeudosActivity to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any given root view.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdeudosActivity_ViewBinding implements Unbinder {
  private AdeudosActivity target;

  public AdeudosActivity_ViewBinding(AdeudosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdeudosActivity_ViewBinding(AdeudosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in that error.
    target.titulo_adeudos = Utils.findRequiredViewAsType(source, R.id.titulo_adeudos, "field 'titulo_adeudos'", TextView.class);
    target.adeudos_reciclerView = Utils.findRequiredViewAsType(source, R.id.adeudos_reciclerView, "field 'adeudos_reciclerView'", RecyclerView.class);
    target.adeudos_swipe = Utils.findRequiredViewAsType(source, R.id.adeudos_swipe, "field 'adeudos_swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdeudosActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_adeudos = null;
    target.adeudos_reciclerView = null;
    target.adeudos_swipe = null;
  }
}
