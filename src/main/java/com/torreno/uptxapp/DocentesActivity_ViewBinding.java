/*
 * Connects five views of a DocentesActivity layout to its fields and releases them on unbind.
 * Passing only the activity makes its window's decor view the search root. Each lookup fails with
 * an exception naming the field when the id is absent or the view has another type. The layout
 * must therefore contain the title, list, period text, swipe container and toolbar.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DocentesActivity_ViewBinding implements Unbinder {
  private DocentesActivity target;

  public DocentesActivity_ViewBinding(DocentesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocentesActivity_ViewBinding(DocentesActivity target, View source) {
    this.target = target;

    target.titulo_docentes = Utils.findRequiredViewAsType(source, R.id.titulo_docentes, "field 'titulo_docentes'", TextView.class);
    target.docentes_reciclerView = Utils.findRequiredViewAsType(source, R.id.docentes_reciclerView, "field 'docentes_reciclerView'", RecyclerView.class);
    target.docentes_periodo = Utils.findRequiredViewAsType(source, R.id.docentes_periodo, "field 'docentes_periodo'", TextView.class);
    target.docentes_swipe = Utils.findRequiredViewAsType(source, R.id.docentes_swipe, "field 'docentes_swipe'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DocentesActivity target = this.target;
    // A second unbind is rejected rather than silently ignored; the target reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_docentes = null;
    target.docentes_reciclerView = null;
    target.docentes_periodo = null;
    target.docentes_swipe = null;
    target.toolbar = null;
  }
}
