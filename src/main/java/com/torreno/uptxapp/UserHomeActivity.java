/*
 * Home screen for a logged-in student. onCreate binds the views, gives Session this context and
 * fills in the name, email, account number and photo from Session.getUsuario(). onResume closes
 * the screen whenever Session reports that the user is no longer logged in, so returning here
 * after a logout shows nothing stale. A single onClick serves eight grid cards: the uptx card acts
 * as Back, and each of the seven others opens its own activity.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.utils.Session;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHomeActivity extends AppCompatActivity {

    @BindView(R.id.btngrid_uptx)
    CardView btngrid_uptx;
    @BindView(R.id.user_matricula)
    TextView user_matricula;
    @BindView(R.id.user_correo)
    TextView user_correo;
    @BindView(R.id.user_nombre)
    TextView user_nombre;
    @BindView(R.id.user_foto)
    CircleImageView user_foto;
    @BindView(R.id.titulo_home)
    TextView titulo_home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userhome);
        ButterKnife.bind(this);
        Session.setPreferencias(UserHomeActivity.this);
        setTitle("");
        titulo_home.setText("Bienvenido");
        cargaInformacion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, and also right after onCreate.
        if (!Session.isLogged()){
            finish();
        }
    }

    @OnClick({R.id.btngrid_perfil, R.id.btngrid_horario, R.id.btngrid_docentes, R.id.btngrid_tutorias,
            R.id.btngrid_asesorias, R.id.btngrid_calificaciones, R.id.btngrid_uptx, R.id.btngrid_adeudos})
    public void onClick(View view) {
        // Stays null for the uptx card and for any id that matches no case, so nothing is started
        // for them.
        Intent intent = null;
        switch (view.getId()){
            case R.id.btngrid_uptx:
                // Acts like the Back key and leaves this screen instead of opening a new one.
                onBackPressed();
                break;
            case R.id.btngrid_perfil:
                intent = new Intent(this, PerfilActivity.class);
                break;
            case R.id.btngrid_horario:
                intent = new Intent(this, HorarioActivity.class);
                break;
            case R.id.btngrid_calificaciones:
                intent = new Intent(this, CalificacionesActivity.class);
                break;
            case R.id.btngrid_tutorias:
                intent = new Intent(this, TutoriasActivity.class);
                break;
            case R.id.btngrid_adeudos:
                intent = new Intent(this, AdeudosActivity.class);
                break;
            case R.id.btngrid_docentes:
                intent = new Intent(this, DocentesActivity.class);
                break;
            case R.id.btngrid_asesorias:
                intent = new Intent(this, AsesoriasActivity.class);
                break;
        }
        if (intent !=null){
            startActivity(intent);
        }

    }

    public void cargaInformacion(){

        user_nombre.setText(Session.getUsuario().getNombre_alumno());
        user_correo.setText(Session.getUsuario().getCorreo());
        user_matricula.setText(Session.getUsuario().getNocuenta());
        // Glide.with(this) ties the load to this activity's lifecycle; the default icon shows
        // while loading and when the photo fails.
        Glide.with(this)
                .load(Session.getUsuario().getFoto())
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(user_foto);

    }
}
