/*
 * Fills ProgramaLaboratoriosActivity's @BindView fields by looking up each id in a view tree, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root, and the two-argument one does the lookups. findRequiredViewAsType throws when an id is
 * absent or its view has another type, naming the quoted field in the message.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramaLaboratoriosActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; it also serves as the marker that unbinding
   * already happened.
   */
  private ProgramaLaboratoriosActivity target;

  @UiThread
  public ProgramaLaboratoriosActivity_ViewBinding(ProgramaLaboratoriosActivity target) {
    // The decor view is the window's root, so it contains every view from the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramaLaboratoriosActivity_ViewBinding(ProgramaLaboratoriosActivity target,
      View source) {
    this.target = target;

    // Each lookup is checked against the declared field type, so a layout change that swaps a view
    // class fails here rather than later.
    target.programa_laboratorios_txt_programa = Utils.findRequiredViewAsType(source, R.id.programa_laboratorios_txt_programa, "field 'programa_laboratorios_txt_programa'", TextView.class);
    target.programa_laboratorios_icon_icono = Utils.findRequiredViewAsType(source, R.id.programa_laboratorios_icon_icono, "field 'programa_laboratorios_icon_icono'", ImageView.class);
    target.programa_laboratorios_banner = Utils.findRequiredViewAsType(source, R.id.programa_laboratorios_banner, "field 'programa_laboratorios_banner'", LinearLayout.class);
    target.programa_laboratorios_recycler = Utils.findRequiredViewAsType(source, R.id.programa_laboratorios_recycler, "field 'programa_laboratorios_recycler'", RecyclerView.class);
    target.programa_laboratorios_swipe = Utils.findRequiredViewAsType(source, R.id.programa_laboratorios_swipe, "field 'programa_laboratorios_swipe'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramaLaboratoriosActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not held after unbinding.
    target.programa_laboratorios_txt_programa = null;
    target.programa_laboratorios_icon_icono = null;
    target.programa_laboratorios_banner = null;
    target.programa_laboratorios_recycler = null;
    target.programa_laboratorios_swipe = null;
    target.toolbar = null;
  }
}
