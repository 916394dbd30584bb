/*
 * Binds NetworkActivity's message text and button under the given root, routes button taps to its
 * onClick through a debounced listener, and reverses both in unbind. Each lookup is required and
 * type-checked, so a missing id or a wrong view class makes construction throw.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NetworkActivity_ViewBinding implements Unbinder {
  private NetworkActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view7f0800fd;

  @UiThread
  public NetworkActivity_ViewBinding(NetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkActivity_ViewBinding(final NetworkActivity target, View source) {
    this.target = target;

    View view;
    // The button is looked up once and used for both the field and the handler.
    view = Utils.findRequiredView(source, R.id.network_btn, "field 'network_btn' and method 'onClick'");
    target.network_btn = Utils.castView(view, R.id.network_btn, "field 'network_btn'", Button.class);
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alerta_mensaje = Utils.findRequiredViewAsType(source, R.id.alerta_mensaje, "field 'alerta_mensaje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkActivity target = this.target;
    // Calling unbind twice throws instead of touching fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.network_btn = null;
    target.alerta_mensaje = null;

    // Detaching the listener drops the button's reference to the activity.
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
