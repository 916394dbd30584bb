/*
 * Connects TutoriasActivity's five view fields to the views of a layout and clears them again. The
 * one-argument constructor searches from the activity window's decor view. The two-argument form
 * looks up each id under source and requires it to exist with the given type. unbind nulls the
 * target first, so a second call throws IllegalStateException.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class TutoriasActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what the check in unbind relies on.
     */
    private TutoriasActivity target;

    public TutoriasActivity_ViewBinding( TutoriasActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TutoriasActivity_ViewBinding(TutoriasActivity target,  View source) {
        this.target = target;
        // A missing id or a view of the wrong type makes the lookup fail, and the string names the
        // field in that failure.
        target.titulo_tutorias = Utils.findRequiredViewAsType(source, R.id.titulo_tutorias, "field 'titulo_tutorias'", TextView.class);
        target.tutor_txt_nombre = Utils.findRequiredViewAsType(source, R.id.tutor_txt_nombre, "field 'tutor_txt_nombre'", TextView.class);
        target.tutor_txt_correo = Utils.findRequiredViewAsType(source, R.id.tutor_txt_correo, "field 'tutor_txt_correo'", TextView.class);
        target.tutor_image_foto = Utils.findRequiredViewAsType(source, R.id.tutor_image_foto, "field 'tutor_image_foto'", CircleImageView.class);
        target.citas_reciclerView = Utils.findRequiredViewAsType(source, R.id.citas_reciclerView, "field 'citas_reciclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TutoriasActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titulo_tutorias = null;
        target.tutor_txt_nombre = null;
        target.tutor_txt_correo = null;
        target.tutor_image_foto = null;
        target.citas_reciclerView = null;
    }
}
