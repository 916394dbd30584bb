/*
 * Binds six views of the documents screen's layout, the toolbar included, to the matching fields
 * of ProgramaDocumentosActivity, and unbind sets them all back to null. Each lookup is by id
 * within the given root and is cast to the field's type. A missing id, or a different kind of
 * widget in the layout, therefore fails while binding rather than later.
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

public class ProgramaDocumentosActivity_ViewBinding implements Unbinder {
    private ProgramaDocumentosActivity target;

    public ProgramaDocumentosActivity_ViewBinding(ProgramaDocumentosActivity target) {
        // Binding from the window's decor view requires setContentView to have run first, which
        // onCreate does before it calls ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ProgramaDocumentosActivity_ViewBinding(ProgramaDocumentosActivity target, View source) {
        this.target = target;

        target.programa_documentos_txt_programa = Utils.findRequiredViewAsType(source, R.id.programa_documentos_txt_programa, "field 'programa_documentos_txt_programa'", TextView.class);
        target.programa_documentos_icon_icono = Utils.findRequiredViewAsType(source, R.id.programa_documentos_icon_icono, "field 'programa_documentos_icon_icono'", ImageView.class);
        target.programa_documentos_banner = Utils.findRequiredViewAsType(source, R.id.programa_documentos_banner, "field 'programa_documentos_banner'", LinearLayout.class);
        target.programa_documentos_recycler = Utils.findRequiredViewAsType(source, R.id.programa_documentos_recycler, "field 'programa_documentos_recycler'", RecyclerView.class);
        target.programa_documentos_swipe = Utils.findRequiredViewAsType(source, R.id.programa_documentos_swipe, "field 'programa_documentos_swipe'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override public void unbind() {
        ProgramaDocumentosActivity target = this.target;
        // Because target is cleared just below, a second unbind stops here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.programa_documentos_txt_programa = null;
        target.programa_documentos_icon_icono = null;
        target.programa_documentos_banner = null;
        target.programa_documentos_recycler = null;
        target.programa_documentos_swipe = null;
        target.toolbar = null;
    }
}
