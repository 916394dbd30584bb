/*
 * Binds RadioActivity's single TextView by id, under the window's decor view or a given root, and
 * unbinds it once; a second unbind throws.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RadioActivity_ViewBinding implements Unbinder {
  private RadioActivity target;

  @UiThread
  public RadioActivity_ViewBinding(RadioActivity target) {
    // Uses the decor view as the search root for the layout's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioActivity_ViewBinding(RadioActivity target, View source) {
    this.target = target;

    // Throws if titulo_radio is missing or is not a TextView.
    target.titulo_radio = Utils.findRequiredViewAsType(source, R.id.titulo_radio, "field 'titulo_radio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioActivity target = this.target;
    // After the first unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_radio = null;
  }
}
