/*
 * Shows the profile of the Alumno stored in Session. Name, email, nocuenta, course and photo are
 * filled locally from that object, while promedio and porcentaje come from a network call keyed by
 * nocuenta. Swipe-to-refresh reruns both loaders, and the exit button logs Session out and closes
 * the screen. Session, the progress dialog and the snackbar must be set up before alumno is read
 * and the loaders run.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.models.Alumno;
import com.torreno.uptxapp.models.Promedioporcentaje;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerfilActivity extends AppCompatActivity {

    @BindView(R.id.titulo_perfil)
    TextView titulo_perfil;
    @BindView(R.id.perfil_txt_nombre)
    TextView perfil_txt_nombre;
    @BindView(R.id.perfil_txt_correo)
    TextView perfil_txt_correo;
    @BindView(R.id.perfil_txt_matricula)
    TextView perfil_txt_matricula;
    @BindView(R.id.perfil_txt_programa)
    TextView perfil_txt_programa;
    @BindView(R.id.perfil_txt_promedio)
    TextView perfil_txt_promedio;
    @BindView(R.id.perfil_txt_porcentaje)
    TextView perfil_txt_porcentaje;
    @BindView(R.id.perfil_image_foto)
    CircleImageView perfil_image_foto;
    @BindView(R.id.perfil_swipe)
    SwipeRefreshLayout perfil_swipe;
    @BindView(R.id.perfil_btn_salir)
    Button perfil_btn_salir;

    /**
     * Read from Session in onCreate; both loaders dereference it, so it must be assigned before
     * they are called.
     */
    private Alumno alumno = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        ButterKnife.bind(this);
        setTitle("");
        titulo_perfil.setText("Perfil de usuario");
        Session.setPreferencias(this);
        Utils.ProgressDialog(this,getResources().getString(R.string.string_alert_progres));
        // The snackbar is built with the generic error text, and both error paths below show it
        // unchanged.
        Utils.Snackbar(findViewById(R.id.activity_perfil),getResources().getString(R.string.string_alert_error),getResources().getColor(R.color.colorPrimary));
        alumno = Session.getUsuario();
        cargar_información();
        cargar_información_porcentaje();

        // setRefreshing(false) runs right after the request is enqueued, so the swipe spinner
        // stops before the reply arrives. The progress dialog covers the wait instead.
        perfil_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                cargar_información();
                cargar_información_porcentaje();
                perfil_swipe.setRefreshing(false);
            }
        });
    }

    private void cargar_información() {
        perfil_txt_nombre.setText(alumno.getNombre_alumno());
        perfil_txt_correo.setText(alumno.getCorreo());
        perfil_txt_matricula.setText(alumno.getNocuenta());
        perfil_txt_programa.setText(alumno.getCurso());
        // Glide loads the photo asynchronously. icono_usuario shows while loading and stays if the
        // load fails.
        Glide.with(this)
                .load(alumno.getFoto())
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(perfil_image_foto);
    }

    @OnClick({R.id.perfil_btn_salir})
    public void onClick(View view){
        // The session is cleared first, then only this activity closes, revealing whatever
        // activity lies beneath it.
        Session.logout();
        finish();
    }

    public void cargar_información_porcentaje(){
        // Shown before each request and dismissed in both callbacks, including on a refresh.
        Utils.getProgressDialog().show();
        SiiAdapter.getApiService().postpromedioporcentaje(alumno.getNocuenta()).enqueue(new Callback<Promedioporcentaje>() {
            @Override
            public void onResponse(Call<Promedioporcentaje> call, Response<Promedioporcentaje> response) {
                Utils.getProgressDialog().dismiss();

                if (response.isSuccessful()) {

                    Promedioporcentaje promedioporcentaje = response.body();
                    // A false or null status leaves the previous values on screen and shows no
                    // error.
                    if(Boolean.TRUE.equals(promedioporcentaje.status)){
                        // String concatenation appends the sign, so a porcentaje of 85 displays as
                        // "85%".
                        perfil_txt_porcentaje.setText(promedioporcentaje.getData().porcentaje + "%");
                        perfil_txt_promedio.setText(promedioporcentaje.getData().promediogeneral);
                    }
                } else {
                    // A non-2xx reply shows the generic error snackbar.
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Promedioporcentaje> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                Utils.getSnackbar().show();
            }
        });
    }
}
