/*
 * Assigns the seven header and pager views of a HorarioActivity to its fields and nulls them on
 * unbind. With only the activity given, lookups search its window's decor view; the two-argument
 * form lets a caller supply another root. Each field is filled by id and checked against its
 * declared type. A missing view, or one of another class, stops binding with an exception naming
 * that field.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HorarioActivity_ViewBinding implements Unbinder {
  private HorarioActivity target;

  public HorarioActivity_ViewBinding(HorarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HorarioActivity_ViewBinding(HorarioActivity target, View source) {
    this.target = target;

    // The photo must be a CircleImageView, not just any ImageView, to match the activity's field
    // type.
    target.horarioalumno_foto = Utils.findRequiredViewAsType(source, R.id.horarioalumno_foto, "field 'horarioalumno_foto'", CircleImageView.class);
    target.horarioalumno_nombre = Utils.findRequiredViewAsType(source, R.id.horarioalumno_nombre, "field 'horarioalumno_nombre'", TextView.class);
    target.horarioalumno_matricula = Utils.findRequiredViewAsType(source, R.id.horarioalumno_matricula, "field 'horarioalumno_matricula'", TextView.class);
    target.horario_tabs = Utils.findRequiredViewAsType(source, R.id.horario_tabs, "field 'horario_tabs'", TabLayout.class);
    target.horario_viewpager = Utils.findRequiredViewAsType(source, R.id.horario_viewpager, "field 'horario_viewpager'", ViewPager.class);
    target.horarioalumno_titulo = Utils.findRequiredViewAsType(source, R.id.horarioalumno_titulo, "field 'horarioalumno_titulo'", TextView.class);
    target.horarioalumno_periodo = Utils.findRequiredViewAsType(source, R.id.horarioalumno_periodo, "field 'horarioalumno_periodo'", TextView.class);
  }

  @Override
  public void unbind() {
    HorarioActivity target = this.target;
    // Calling unbind twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horarioalumno_foto = null;
    target.horarioalumno_nombre = null;
    target.horarioalumno_matricula = null;
    target.horario_tabs = null;
    target.horario_viewpager = null;
    target.horarioalumno_titulo = null;
    target.horarioalumno_periodo = null;
  }
}
