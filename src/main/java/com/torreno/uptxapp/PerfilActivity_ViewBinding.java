/*
 * Binds ten PerfilActivity views under the given root. Taps on the exit button go to the
 * activity's onClick through a debounced listener, and unbind nulls every bound field and removes
 * that listener. Each lookup is required and type-checked, so a layout missing one of these ids,
 * or using a different view class, makes construction throw. The swipe layout and the image are
 * only bound here; the activity attaches their refresh listener and image loading itself.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfilActivity_ViewBinding implements Unbinder {
  private PerfilActivity target;

  /**
   * The exit button, kept only so unbind can remove its listener.
   */
  private View view7f08010b;

  @UiThread
  public PerfilActivity_ViewBinding(PerfilActivity target) {
    // The decor-view root means the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfilActivity_ViewBinding(final PerfilActivity target, View source) {
    this.target = target;

    View view;
    target.titulo_perfil = Utils.findRequiredViewAsType(source, R.id.titulo_perfil, "field 'titulo_perfil'", TextView.class);
    target.perfil_txt_nombre = Utils.findRequiredViewAsType(source, R.id.perfil_txt_nombre, "field 'perfil_txt_nombre'", TextView.class);
    target.perfil_txt_correo = Utils.findRequiredViewAsType(source, R.id.perfil_txt_correo, "field 'perfil_txt_correo'", TextView.class);
    target.perfil_txt_matricula = Utils.findRequiredViewAsType(source, R.id.perfil_txt_matricula, "field 'perfil_txt_matricula'", TextView.class);
    target.perfil_txt_programa = Utils.findRequiredViewAsType(source, R.id.perfil_txt_programa, "field 'perfil_txt_programa'", TextView.class);
    target.perfil_txt_promedio = Utils.findRequiredViewAsType(source, R.id.perfil_txt_promedio, "field 'perfil_txt_promedio'", TextView.class);
    target.perfil_txt_porcentaje = Utils.findRequiredViewAsType(source, R.id.perfil_txt_porcentaje, "field 'perfil_txt_porcentaje'", TextView.class);
    // The type check requires a CircleImageView, so a plain ImageView with this id fails the cast.
    target.perfil_image_foto = Utils.findRequiredViewAsType(source, R.id.perfil_image_foto, "field 'perfil_image_foto'", CircleImageView.class);
    target.perfil_swipe = Utils.findRequiredViewAsType(source, R.id.perfil_swipe, "field 'perfil_swipe'", SwipeRefreshLayout.class);
    // A single lookup is shared by the field and the click handler.
    view = Utils.findRequiredView(source, R.id.perfil_btn_salir, "field 'perfil_btn_salir' and method 'onClick'");
    target.perfil_btn_salir = Utils.castView(view, R.id.perfil_btn_salir, "field 'perfil_btn_salir'", Button.class);
    view7f08010b = view;
    // Debouncing filters a quick double tap on exit before the activity has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfilActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_perfil = null;
    target.perfil_txt_nombre = null;
    target.perfil_txt_correo = null;
    target.perfil_txt_matricula = null;
    target.perfil_txt_programa = null;
    target.perfil_txt_promedio = null;
    target.perfil_txt_porcentaje = null;
    target.perfil_image_foto = null;
    target.perfil_swipe = null;
    target.perfil_btn_salir = null;

    // Removing the listener drops the button's reference to the activity.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
  }
}
