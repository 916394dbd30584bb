/*
 * Connects HorariogrupalActivity's @BindView fields to the views of its layout and releases them
 * again. The constructor looks up each id in a source view and assigns the matching field; unbind
 * nulls those fields once and refuses a second call.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class HorariogrupalActivity_ViewBinding implements Unbinder {
  private HorariogrupalActivity target;

  public HorariogrupalActivity_ViewBinding(HorariogrupalActivity target) {
    // With no view given, lookups search the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public HorariogrupalActivity_ViewBinding(HorariogrupalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not of the given class, so a layout change shows up at bind time.
    target.programa_gruposhorario_programa = Utils.findRequiredViewAsType(source, R.id.programa_gruposhorario_programa, "field 'programa_gruposhorario_programa'", TextView.class);
    target.programa_grupos_txt_grupo = Utils.findRequiredViewAsType(source, R.id.programa_grupos_txt_grupo, "field 'programa_grupos_txt_grupo'", TextView.class);
    target.programa_gruposhorario_icono = Utils.findRequiredViewAsType(source, R.id.programa_gruposhorario_icono, "field 'programa_gruposhorario_icono'", ImageView.class);
    target.programa_gruposhorario_banner = Utils.findRequiredViewAsType(source, R.id.programa_gruposhorario_banner, "field 'programa_gruposhorario_banner'", LinearLayout.class);
    target.programa_gruposhorario_periodo = Utils.findRequiredViewAsType(source, R.id.programa_gruposhorario_periodo, "field 'programa_gruposhorario_periodo'", TextView.class);
    target.horario_tabs = Utils.findRequiredViewAsType(source, R.id.horario_tabs, "field 'horario_tabs'", TabLayout.class);
    target.horario_viewpager = Utils.findRequiredViewAsType(source, R.id.horario_viewpager, "field 'horario_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HorariogrupalActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programa_gruposhorario_programa = null;
    target.programa_grupos_txt_grupo = null;
    target.programa_gruposhorario_icono = null;
    target.programa_gruposhorario_banner = null;
    target.programa_gruposhorario_periodo = null;
    target.horario_tabs = null;
    target.horario_viewpager = null;
  }
}
