/*
 * Looks up PagosActivity's single heading view under the given root and nulls it in unbind. With
 * no click handler, no view is kept for later detaching.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PagosActivity_ViewBinding implements Unbinder {
  private PagosActivity target;

  @UiThread
  public PagosActivity_ViewBinding(PagosActivity target) {
    // Uses the window decor view as root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PagosActivity_ViewBinding(PagosActivity target, View source) {
    this.target = target;

    target.titulo_pagos = Utils.findRequiredViewAsType(source, R.id.titulo_pagos, "field 'titulo_pagos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagosActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titulo_pagos = null;
  }
}
