/*
 * Finds the three views that HorarioDiaAlumnoFragment needs in its inflated layout, assigns them
 * to its fields, and sets those fields back to null on unbind.
 */
package com.torreno.uptxapp.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torreno.uptxapp.R;

public class HorarioDiaAlumnoFragment_ViewBinding implements Unbinder {
  private HorarioDiaAlumnoFragment target;

  /**
   * Each lookup throws an exception naming the field when the view is missing or has another type.
   */
  public HorarioDiaAlumnoFragment_ViewBinding(HorarioDiaAlumnoFragment target, View source) {
    this.target = target;

    target.Recicler = Utils.findRequiredViewAsType(source, R.id.horariodia_ReciclerView, "field 'Recicler'", RecyclerView.class);
    target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.horariodia_ProgresBar, "field 'ProgressBar'", ProgressBar.class);
    target.horariodia_swipe = Utils.findRequiredViewAsType(source, R.id.horariodia_swipe, "field 'horariodia_swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HorarioDiaAlumnoFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Recicler = null;
    target.ProgressBar = null;
    target.horariodia_swipe = null;
  }
}
