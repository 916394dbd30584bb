/*
 * Connects UserHomeActivity to its layout. Five display fields and the btngrid_uptx card are
 * looked up under source, and eight grid views get a click listener that forwards to
 * target.onClick. Each listener is a DebouncingOnClickListener, so rapid repeated taps collapse
 * into one onClick call. The clicked views are kept in the view7f08… fields so unbind can remove
 * their listeners. unbind clears the fields and listeners and throws IllegalStateException when
 * called a second time.
 */
package com.torreno.uptxapp;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHomeActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind checks this to reject a repeated call.
     */
    private UserHomeActivity target;
    /**
     * Each of these fields holds one clicked view so that unbind can detach its listener later.
     */
    private View view7f08004f;
    private View view7f08004e;
    private View view7f08004d;
    private View view7f080051;
    private View view7f080050;
    private View view7f080054;
    private View view7f080052;
    private View view7f080053;

    public UserHomeActivity_ViewBinding( UserHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserHomeActivity_ViewBinding( UserHomeActivity target,  View source) {
        this.target = target;
        target.titulo_home = Utils.findRequiredViewAsType(source, R.id.titulo_home, "field 'titulo_home'", TextView.class);
        target.user_nombre = Utils.findRequiredViewAsType(source, R.id.user_nombre, "field 'user_nombre'", TextView.class);
        target.user_correo = Utils.findRequiredViewAsType(source, R.id.user_correo, "field 'user_correo'", TextView.class);
        target.user_matricula = Utils.findRequiredViewAsType(source, R.id.user_matricula, "field 'user_matricula'", TextView.class);
        target.user_foto = Utils.findRequiredViewAsType(source, R.id.user_foto, "field 'user_foto'", CircleImageView.class);
        // btngrid_uptx is both a bound field and a click target, so it is found once with
        // findRequiredView and then cast to CardView for the field.
        View view = Utils.findRequiredView(source, R.id.btngrid_uptx, "field 'btngrid_uptx' and method 'onClick'");
        target.btngrid_uptx = (CardView) Utils.castView(view, R.id.btngrid_uptx, "field 'btngrid_uptx'", CardView.class);
        this.view7f080054 = view;
        // The listener passes the clicked view on, and target.onClick switches on v.getId() to
        // pick the destination.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining seven views are click-only and are never stored on target, so no type is
        // needed; the lookup only requires that the view exists.
        View view2 = Utils.findRequiredView(source, R.id.btngrid_perfil, "method 'onClick'");
        this.view7f080052 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btngrid_calificaciones, "method 'onClick'");
        this.view7f08004f = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btngrid_horario, "method 'onClick'");
        this.view7f080051 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.btngrid_docentes, "method 'onClick'");
        this.view7f080050 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.btngrid_tutorias, "method 'onClick'");
        this.view7f080053 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.btngrid_asesorias, "method 'onClick'");
        this.view7f08004e = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.btngrid_adeudos, "method 'onClick'");
        this.view7f08004d = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserHomeActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titulo_home = null;
        target.user_nombre = null;
        target.user_correo = null;
        target.user_matricula = null;
        target.user_foto = null;
        // Only the field is cleared here; the card's listener is removed below with the other
        // views.
        target.btngrid_uptx = null;
        // Each anonymous listener captures target, so removing it drops that last reference from
        // the views to the activity.
        this.view7f080054.setOnClickListener((View.OnClickListener) null);
        this.view7f080054 = null;
        this.view7f080052.setOnClickListener((View.OnClickListener) null);
        this.view7f080052 = null;
        this.view7f08004f.setOnClickListener((View.OnClickListener) null);
        this.view7f08004f = null;
        this.view7f080051.setOnClickListener((View.OnClickListener) null);
        this.view7f080051 = null;
        this.view7f080050.setOnClickListener((View.OnClickListener) null);
        this.view7f080050 = null;
        this.view7f080053.setOnClickListener((View.OnClickListener) null);
        this.view7f080053 = null;
        this.view7f08004e.setOnClickListener((View.OnClickListener) null);
        this.view7f08004e = null;
        this.view7f08004d.setOnClickListener((View.OnClickListener) null);
        this.view7f08004d = null;
    }
}
