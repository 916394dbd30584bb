/*
 * Binds seven views of the groups screen's layout, including the period label and the toolbar, to
 * the fields of ProgramaGruposActivity, and unbind sets them back to null. Each lookup is by id
 * within the given root and is cast to the field's type. A missing id, or a different kind of
 * widget, therefore fails while binding.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramaGruposActivity_ViewBinding implements Unbinder {
    private ProgramaGruposActivity target;

    public ProgramaGruposActivity_ViewBinding(ProgramaGruposActivity target) {
        // The decor view is the root searched, so the activity must have called setContentView
        // beforehand, as its onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public ProgramaGruposActivity_ViewBinding(ProgramaGruposActivity target, View source) {
        this.target = target;

        target.programa_grupos_txt_programa = Utils.findRequiredViewAsType(source, R.id.programa_grupos_txt_programa, "field 'programa_grupos_txt_programa'", TextView.class);
        target.grupos_periodo = Utils.findRequiredViewAsType(source, R.id.grupos_periodo, "field 'grupos_periodo'", TextView.class);
        target.programa_grupos_icon_icono = Utils.findRequiredViewAsType(source, R.id.programa_grupos_icon_icono, "field 'programa_grupos_icon_icono'", ImageView.class);
        target.programa_grupos_banner = Utils.findRequiredViewAsType(source, R.id.programa_grupos_banner, "field 'programa_grupos_banner'", LinearLayout.class);
        target.programa_grupos_recycler = Utils.findRequiredViewAsType(source, R.id.programa_grupos_recycler, "field 'programa_grupos_recycler'", RecyclerView.class);
        target.programa_grupos_swipe = Utils.findRequiredViewAsType(source, R.id.programa_grupos_swipe, "field 'programa_grupos_swipe'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override public void unbind() {
        ProgramaGruposActivity target = this.target;
        // Because target is set to null just after this check, a second unbind throws here instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.programa_grupos_txt_programa = null;
        target.grupos_periodo = null;
        target.programa_grupos_icon_icono = null;
        target.programa_grupos_banner = null;
        target.programa_grupos_recycler = null;
        target.programa_grupos_swipe = null;
        target.toolbar = null;
    }
}
