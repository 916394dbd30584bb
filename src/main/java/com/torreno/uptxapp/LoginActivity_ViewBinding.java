/*
 * Connects LoginActivity's annotated fields to the views under the given root and wires the start
 * button to the activity's onClick. unbind undoes all of it. Every lookup is required and
 * type-checked, so a missing id or a wrong view class makes construction throw; the activity's
 * content view must therefore be set first.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same button.
   */
  private View view7f08004b;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With one argument, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.input_login_matricula = Utils.findRequiredViewAsType(source, R.id.input_login_matricula, "field 'input_login_matricula'", EditText.class);
    target.input_login_pass = Utils.findRequiredViewAsType(source, R.id.input_login_pass, "field 'input_login_pass'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_login_iniciar, "field 'btn_login_iniciar' and method 'onClick'");
    target.btn_login_iniciar = Utils.castView(view, R.id.btn_login_iniciar, "field 'btn_login_iniciar'", Button.class);
    view7f08004b = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
    // validate and send the login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titutlo_login = Utils.findRequiredViewAsType(source, R.id.titutlo_login, "field 'titutlo_login'", TextView.class);
    target.btn_login_recordar = Utils.findRequiredViewAsType(source, R.id.btn_login_recordar, "field 'btn_login_recordar'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_login_matricula = null;
    target.input_login_pass = null;
    target.btn_login_iniciar = null;
    target.titutlo_login = null;
    target.btn_login_recordar = null;

    // Clearing the listener drops the button's reference back to the activity.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}
