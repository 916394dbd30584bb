/*
 * Connects the nine @BindView fields of CalificacionesActivity, header texts, photo, list, swipe
 * layout and toolbar, to views in its layout, and sets them back to null on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. onCreate reads these fields only after ButterKnife.bind has run this lookup.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CalificacionesActivity_ViewBinding implements Unbinder {
  private CalificacionesActivity target;

  public CalificacionesActivity_ViewBinding(CalificacionesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalificacionesActivity_ViewBinding(CalificacionesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and quotes the field
    // name in the error, so a layout without one of these views fails at bind time instead of
    // later.
    target.titulo_calificaciones = Utils.findRequiredViewAsType(source, R.id.titulo_calificaciones, "field 'titulo_calificaciones'", TextView.class);
    target.calificaciones_txt_nombre = Utils.findRequiredViewAsType(source, R.id.calificaciones_txt_nombre, "field 'calificaciones_txt_nombre'", TextView.class);
    target.calificaciones_txt_correo = Utils.findRequiredViewAsType(source, R.id.calificaciones_txt_correo, "field 'calificaciones_txt_correo'", TextView.class);
    target.calificaciones_txt_matricula = Utils.findRequiredViewAsType(source, R.id.calificaciones_txt_matricula, "field 'calificaciones_txt_matricula'", TextView.class);
    target.calificaciones_periodo = Utils.findRequiredViewAsType(source, R.id.calificaciones_periodo, "field 'calificaciones_periodo'", TextView.class);
    // The photo view must be a CircleImageView, since that is the type requested and the type of
    // the activity's field.
    target.calificaciones_image_foto = Utils.findRequiredViewAsType(source, R.id.calificaciones_image_foto, "field 'calificaciones_image_foto'", CircleImageView.class);
    target.calificaciones_recycler = Utils.findRequiredViewAsType(source, R.id.calificaciones_recycler, "field 'calificaciones_recycler'", RecyclerView.class);
    target.calificaciones_swipe = Utils.findRequiredViewAsType(source, R.id.calificaciones_swipe, "field 'calificaciones_swipe'", SwipeRefreshLayout.class);
    // The toolbar is looked up too, so setSupportActionBar in onCreate gets a real view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CalificacionesActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null again, so activity code that touches them after unbind
    // would fail.
    target.titulo_calificaciones = null;
    target.calificaciones_txt_nombre = null;
    target.calificaciones_txt_correo = null;
    target.calificaciones_txt_matricula = null;
    target.calificaciones_periodo = null;
    target.calificaciones_image_foto = null;
    target.calificaciones_recycler = null;
    target.calificaciones_swipe = null;
    target.toolbar = null;
  }
}
