/*
 * Shows the logged-in student's tutor and a list of appointments. onCreate binds the views, gives
 * Session this context, and prepares a shared progress dialog and a Snackbar in Utils. It then
 * calls cargar_informacion, which shows the dialog and later rewrites the Snackbar text. The tutor
 * request uses the account number from Session.getUsuario(). A true status fills the name, email
 * and photo and builds the appointment list, tinted with the color Programas returns for the
 * student's course id. A false status shows the server's error text, and HTTP errors and transport
 * failures show the generic error text; each callback dismisses the dialog first.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.Responses.Respuesta_tutor;
import com.torreno.uptxapp.adapters.CitasAdapterRecyclerView;
import com.torreno.uptxapp.models.Cita;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutoriasActivity extends AppCompatActivity {

    @BindView(R.id.tutor_txt_correo)
    TextView tutor_txt_correo;
    @BindView(R.id.tutor_image_foto)
    CircleImageView tutor_image_foto;
    @BindView(R.id.titulo_tutorias)
    TextView titulo_tutorias;
    @BindView(R.id.tutor_txt_nombre)
    TextView tutor_txt_nombre;
    @BindView(R.id.citas_reciclerView)
    RecyclerView citas_reciclerView;

    /**
     * Set only in the success callback, with a new adapter for each reply.
     */
    private CitasAdapterRecyclerView citasadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorias);
        ButterKnife.bind(this);
        setTitle("");
        // The action bar title is blanked and the layout's own TextView carries the title instead.
        titulo_tutorias.setText("Tutorías");

        Session.setPreferencias(TutoriasActivity.this);
        Utils.ProgressDialog(TutoriasActivity.this, getResources().getString(R.string.string_alert_progres));
        // The Snackbar is created here with the generic error text but not shown; the callbacks
        // reuse it through Utils.getSnackbar after replacing its text.
        Utils.Snackbar(findViewById(R.id.activity_tutorias), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

        cargar_informacion();
    }


    public void cargar_informacion(){
        // Both callbacks dismiss this dialog, so it stays up until the request ends one way or the
        // other.
        Utils.getProgressDialog().show();
        Call<Respuesta_tutor> call = SiiAdapter.getApiService().gettutor(Session.getUsuario().getNocuenta());
        call.enqueue(new Callback<Respuesta_tutor>() {
            @Override
            public void onResponse(Call<Respuesta_tutor> call, Response<Respuesta_tutor> response) {
                // Dismissed before the status is checked, so the dialog closes on every HTTP
                // outcome.
                Utils.getProgressDialog().dismiss();
                if (response.isSuccessful()){
                    Respuesta_tutor respuesta = response.body();
                    if (Boolean.TRUE.equals(respuesta.status)){

                        tutor_txt_nombre.setText(respuesta.getData().getTutor().getNom_profe());
                        tutor_txt_correo.setText(respuesta.getData().getTutor().getEmail());
                        // The default user icon shows while the photo loads and stays in its place
                        // when loading fails.
                        Glide.with(getBaseContext())
                                .load(respuesta.getData().getTutor().getFoto())
                                .placeholder(R.drawable.icono_usuario)
                                .error(R.drawable.icono_usuario)
                                .into(tutor_image_foto);

                        // The vertical layout manager is set before the adapter so the list can
                        // lay out its cards.
                        citas_reciclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
                        // The program color comes from the student's course id and is handed to
                        // the adapter for the cards.
                        citasadapter =new CitasAdapterRecyclerView(respuesta.getData().getCitas(),R.layout.cardview_citas, getBaseContext(), Programas.getColor(Session.getUsuario().idcurso));
                        // A listener is still set, with an empty body, so tapping an appointment
                        // does nothing.
                        citasadapter.setOnItemClickListener(new CitasAdapterRecyclerView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, Cita cita, int position) {
                                //sin acción al presionar una cita
                            }
                        });
                        citas_reciclerView.setAdapter(citasadapter);

                    }else{
                        // Shows the server-supplied error string from a reply whose status is not
                        // true.
                        Utils.textSnackbar(respuesta.error);
                        Utils.getSnackbar().show();
                    }
                }else{
                    // Non-2xx responses show the generic error text again, whatever an earlier
                    // status-false reply put there.
                    Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Respuesta_tutor> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                // Transport failures reuse the same generic error text as non-2xx replies.
                Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                Utils.getSnackbar().show();
            }
        });

    }
}
