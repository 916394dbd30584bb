/*
 * Wires InicioActivity's views and click handling: the constructor finds the ViewPager, photo,
 * label and profile button and assigns them to the activity's fields. It attaches a listener that
 * forwards to onClick to the profile button and to eleven further buttons. Each clicked view is
 * kept in a field here so unbind can detach its listener and clear every reference.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class InicioActivity_ViewBinding implements Unbinder {
  private InicioActivity target;

  private View view7f0800cc;

  private View view7f0800cf;

  private View view7f0800cb;

  private View view7f0800c9;

  private View view7f0800cd;

  private View view7f0800c8;

  private View view7f0800c6;

  private View view7f0800d0;

  private View view7f0800c5;

  private View view7f0800ca;

  private View view7f0800ce;

  private View view7f0800c7;

  public InicioActivity_ViewBinding(InicioActivity target) {
    // Without a source view, lookups use the activity window's decor view, which contains the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public InicioActivity_ViewBinding(final InicioActivity target, View source) {
    this.target = target;

    View view;
    target.slide_noticias = Utils.findRequiredViewAsType(source, R.id.slide_noticias, "field 'slide_noticias'", ViewPager.class);
    // The profile button is found once and used twice: cast into the activity field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.inicio_btn_perfil, "field 'inicio_btn_perfil' and method 'onClick'");
    target.inicio_btn_perfil = Utils.castView(view, R.id.inicio_btn_perfil, "field 'inicio_btn_perfil'", FloatingActionButton.class);
    view7f0800cc = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding, so one tap does not
    // start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inicio_img_foto = Utils.findRequiredViewAsType(source, R.id.inicio_img_foto, "field 'inicio_img_foto'", CircleImageView.class);
    target.inicio_txt_login = Utils.findRequiredViewAsType(source, R.id.inicio_txt_login, "field 'inicio_txt_login'", TextView.class);
    // The remaining buttons have no field on the activity; they are looked up only to receive the
    // shared onClick handler.
    view = Utils.findRequiredView(source, R.id.inicio_btn_rector, "method 'onClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_mecatronica, "method 'onClick'");
    view7f0800cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_industrial, "method 'onClick'");
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_quimica, "method 'onClick'");
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_financiera, "method 'onClick'");
    view7f0800c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_biotecnologia, "method 'onClick'");
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_tecnologias, "method 'onClick'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_automitriz, "method 'onClick'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_maestria, "method 'onClick'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_radio, "method 'onClick'");
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inicio_btn_elearing, "method 'onClick'");
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InicioActivity target = this.target;
    // A second unbind throws, because target is already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slide_noticias = null;
    target.inicio_btn_perfil = null;
    target.inicio_img_foto = null;
    target.inicio_txt_login = null;

    // Removing each listener drops the reference to the activity held by the anonymous forwarding
    // class, then the stored view is cleared.
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f0800cb.setOnClickListener(null);
    view7f0800cb = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
  }
}
