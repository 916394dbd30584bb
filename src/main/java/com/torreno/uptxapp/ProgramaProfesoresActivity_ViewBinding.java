/*
 * Fills ProgramaProfesoresActivity's @BindView fields from a view tree and clears them in unbind.
 * The one-argument constructor looks the views up under the window's decor view.
 * findRequiredViewAsType throws if an id is missing or has the wrong view type, quoting the field
 * name. unbind works once and then throws, since target is null after the first call.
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

public class ProgramaProfesoresActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private ProgramaProfesoresActivity target;

  @UiThread
  public ProgramaProfesoresActivity_ViewBinding(ProgramaProfesoresActivity target) {
    // Searching from the decor view reaches every view the activity inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramaProfesoresActivity_ViewBinding(ProgramaProfesoresActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup fails.
    target.programa_profesores_txt_programa = Utils.findRequiredViewAsType(source, R.id.programa_profesores_txt_programa, "field 'programa_profesores_txt_programa'", TextView.class);
    // profesores_periodo must exist in the layout too, or binding fails before onCreate sets its
    // text.
    target.profesores_periodo = Utils.findRequiredViewAsType(source, R.id.profesores_periodo, "field 'profesores_periodo'", TextView.class);
    target.programa_profesores_icon_icono = Utils.findRequiredViewAsType(source, R.id.programa_profesores_icon_icono, "field 'programa_profesores_icon_icono'", ImageView.class);
    target.programa_profesores_banner = Utils.findRequiredViewAsType(source, R.id.programa_profesores_banner, "field 'programa_profesores_banner'", LinearLayout.class);
    target.programa_profesores_recycler = Utils.findRequiredViewAsType(source, R.id.programa_profesores_recycler, "field 'programa_profesores_recycler'", RecyclerView.class);
    target.programa_profesores_swipe = Utils.findRequiredViewAsType(source, R.id.programa_profesores_swipe, "field 'programa_profesores_swipe'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramaProfesoresActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is set back to null so the activity no longer holds the views.
    target.programa_profesores_txt_programa = null;
    target.profesores_periodo = null;
    target.programa_profesores_icon_icono = null;
    target.programa_profesores_banner = null;
    target.programa_profesores_recycler = null;
    target.programa_profesores_swipe = null;
    target.toolbar = null;
  }
}
