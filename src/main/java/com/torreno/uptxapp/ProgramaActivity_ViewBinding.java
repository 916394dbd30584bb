/*
 * Binds the views of ProgramaActivity's layout to the activity's fields and routes clicks on four
 * card buttons to its single onClick method, and unbind undoes both. The constructor looks each
 * view up by id in the given root, casts it to the field's type and stores it on the target. It
 * also keeps the four clickable views in fields of its own. Those copies exist so that unbind can
 * detach the listeners it installed. After that the binding is spent, and a second unbind throws.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProgramaActivity_ViewBinding implements Unbinder {
    private ProgramaActivity target;

    private View viewProgramaBtnGrupos;
    private View viewProgramaBtnProfesores;
    private View viewProgamaBtnLaboratorios;
    private View viewProgramaBtnDocumentos;

    public ProgramaActivity_ViewBinding(ProgramaActivity target) {
        // The window's decor view is the root that is searched, so the activity's content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProgramaActivity_ViewBinding(final ProgramaActivity target, View source) {
        this.target = target;

        View view;
        target.programa_txt_programa = Utils.findRequiredViewAsType(source, R.id.programa_txt_programa, "field 'programa_txt_programa'", TextView.class);
        target.programa_icon_icono = Utils.findRequiredViewAsType(source, R.id.programa_icon_icono, "field 'programa_icon_icono'", ImageView.class);
        target.programa_banner = Utils.findRequiredViewAsType(source, R.id.programa_banner, "field 'programa_banner'", LinearLayout.class);
        
        // Views that also get a listener are fetched untyped first, so one lookup serves both the
        // listener and the cast into the CardView field. The quoted text names the field and the
        // method in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.programa_btn_grupos, "field 'programa_btn_grupos' and method 'onClick'");
        target.programa_btn_grupos = Utils.castView(view, R.id.programa_btn_grupos, "field 'programa_btn_grupos'", CardView.class);
        viewProgramaBtnGrupos = view;
        // The debouncing listener ignores a click on this or any other debounced view until the
        // main thread has moved past the previous click. It passes the tapped view on, so one
        // onClick serves all four cards and receives the card that was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.programa_btn_profesores, "field 'programa_btn_profesores' and method 'onClick'");
        target.programa_btn_profesores = Utils.castView(view, R.id.programa_btn_profesores, "field 'programa_btn_profesores'", CardView.class);
        viewProgramaBtnProfesores = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.progama_btn_laboratorios, "field 'progama_btn_laboratorios' and method 'onClick'");
        target.progama_btn_laboratorios = Utils.castView(view, R.id.progama_btn_laboratorios, "field 'progama_btn_laboratorios'", CardView.class);
        viewProgamaBtnLaboratorios = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.programa_btn_documentos, "field 'programa_btn_documentos' and method 'onClick'");
        target.programa_btn_documentos = Utils.castView(view, R.id.programa_btn_documentos, "field 'programa_btn_documentos'", CardView.class);
        viewProgramaBtnDocumentos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind() {
        ProgramaActivity target = this.target;
        // Because target is set to null just below, a repeated unbind stops here instead of
        // clearing the activity's fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.programa_txt_programa = null;
        target.programa_icon_icono = null;
        target.programa_banner = null;
        target.programa_btn_grupos = null;
        target.programa_btn_profesores = null;
        target.progama_btn_laboratorios = null;
        target.programa_btn_documentos = null;

        // Removing each listener drops the anonymous object that holds the activity, so the views
        // no longer keep the activity reachable through it.
        viewProgramaBtnGrupos.setOnClickListener(null);
        viewProgramaBtnGrupos = null;
        viewProgramaBtnProfesores.setOnClickListener(null);
        viewProgramaBtnProfesores = null;
        viewProgamaBtnLaboratorios.setOnClickListener(null);
        viewProgamaBtnLaboratorios = null;
        viewProgramaBtnDocumentos.setOnClickListener(null);
        viewProgramaBtnDocumentos = null;
    }
}
