/*
 * Binds RectorActivity's one TextView by id, under the decor view or a given root, and clears it
 * in unbind, which may run only once.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RectorActivity_ViewBinding implements Unbinder {
  private RectorActivity target;

  @UiThread
  public RectorActivity_ViewBinding(RectorActivity target) {
    // The decor view is the root that contains the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectorActivity_ViewBinding(RectorActivity target, View source) {
    this.target = target;

    // Throws if titulo_rector is absent or not a TextView.
    target.titulo_rector = Utils.findRequiredViewAsType(source, R.id.titulo_rector, "field 'titulo_rector'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectorActivity target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_rector = null;
  }
}
