/*
 * Wires the timetable-screen views of a DocenteHorarioActivity to its fields and clears them again
 * later. The constructor that takes only the activity searches the whole window, and the
 * two-argument one searches whatever root it is given. Either way, each lookup must find a view of
 * the stated type, or it fails with an exception naming the field. unbind may follow a binding
 * only once, since it drops the target and nulls every bound field.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DocenteHorarioActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private DocenteHorarioActivity target;

  public DocenteHorarioActivity_ViewBinding(DocenteHorarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocenteHorarioActivity_ViewBinding(DocenteHorarioActivity target, View source) {
    this.target = target;

    target.titulo_docentehorario = Utils.findRequiredViewAsType(source, R.id.titulo_docentehorario, "field 'titulo_docentehorario'", TextView.class);
    target.docentehorario_nombre = Utils.findRequiredViewAsType(source, R.id.docentehorario_nombre, "field 'docentehorario_nombre'", TextView.class);
    target.docentehorario_correo = Utils.findRequiredViewAsType(source, R.id.docentehorario_correo, "field 'docentehorario_correo'", TextView.class);
    target.docentehorario_tipo = Utils.findRequiredViewAsType(source, R.id.docentehorario_tipo, "field 'docentehorario_tipo'", TextView.class);
    // Unlike the four text fields, the schedule container is bound as a plain ViewGroup, so any
    // ViewGroup subclass in the layout satisfies it.
    target.docentehorario_horario = Utils.findRequiredViewAsType(source, R.id.docentehorario_horario, "field 'docentehorario_horario'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DocenteHorarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_docentehorario = null;
    target.docentehorario_nombre = null;
    target.docentehorario_correo = null;
    target.docentehorario_tipo = null;
    target.docentehorario_horario = null;
  }
}
