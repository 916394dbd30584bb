/*
 * Links the eight views of a HorariodocenteActivity to its fields and clears them again on unbind.
 * The single-argument constructor searches the activity's window decor view; the other accepts any
 * root. Every field is required: if its id is missing or the view is of another class, binding
 * stops with an exception naming the field. The layout must therefore keep the photo, the three
 * text rows, the period and title, the tabs and the pager.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HorariodocenteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and the first unbind; unbind reads it to know which activity to
   * clear.
   */
  private HorariodocenteActivity target;

  public HorariodocenteActivity_ViewBinding(HorariodocenteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HorariodocenteActivity_ViewBinding(HorariodocenteActivity target, View source) {
    this.target = target;

    target.docenteh_foto = Utils.findRequiredViewAsType(source, R.id.docenteh_foto, "field 'docenteh_foto'", CircleImageView.class);
    target.docenteh_nombre = Utils.findRequiredViewAsType(source, R.id.docenteh_nombre, "field 'docenteh_nombre'", TextView.class);
    target.docenteh_correo = Utils.findRequiredViewAsType(source, R.id.docenteh_correo, "field 'docenteh_correo'", TextView.class);
    target.docenteh_tipo = Utils.findRequiredViewAsType(source, R.id.docenteh_tipo, "field 'docenteh_tipo'", TextView.class);
    target.docenteh_periodo = Utils.findRequiredViewAsType(source, R.id.docenteh_periodo, "field 'docenteh_periodo'", TextView.class);
    target.docenteh_titulo = Utils.findRequiredViewAsType(source, R.id.docenteh_titulo, "field 'docenteh_titulo'", TextView.class);
    target.docenteh_tabs = Utils.findRequiredViewAsType(source, R.id.docenteh_tabs, "field 'docenteh_tabs'", TabLayout.class);
    target.docenteh_viewpager = Utils.findRequiredViewAsType(source, R.id.docenteh_viewpager, "field 'docenteh_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HorariodocenteActivity target = this.target;
    // A repeated unbind finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docenteh_foto = null;
    target.docenteh_nombre = null;
    target.docenteh_correo = null;
    target.docenteh_tipo = null;
    target.docenteh_periodo = null;
    target.docenteh_titulo = null;
    target.docenteh_tabs = null;
    target.docenteh_viewpager = null;
  }
}
