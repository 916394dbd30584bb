/*
 * Home screen: loads announcements from KioscoAdapter into an auto-advancing ViewPager and routes
 * its buttons to program, radio, rector, profile or login screens. onCreate binds views, prepares
 * the Utils dialog and snackbar, and starts loading the list. If the Intent has an "idmensaje"
 * extra, it also fetches that one announcement and opens its image full screen. onResume refreshes
 * the login label and photo from Session, and onDestroy stops the slider's Handler loop.
 */
package com.torreno.uptxapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torreno.uptxapp.Responses.Respuesta_comunicado;
import com.torreno.uptxapp.Responses.Respuesta_comunicados;
import com.torreno.uptxapp.adapters.NoticiasAdapter;
import com.torreno.uptxapp.models.Comunicado;
import com.torreno.uptxapp.services.KioscoAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InicioActivity extends AppCompatActivity {

    @BindView(R.id.slide_noticias)
    ViewPager slide_noticias;
    @BindView(R.id.inicio_img_foto)
    CircleImageView inicio_img_foto;
    @BindView(R.id.inicio_txt_login)
    TextView inicio_txt_login;
    @BindView(R.id.inicio_btn_perfil)
    FloatingActionButton inicio_btn_perfil;
    NoticiasAdapter viewPagerAdapter;


    /**
     * Holds the slider step so it can repost itself; set only by startAutoSlider.
     */
    private Runnable runnable = null;
    /**
     * Created with the activity on the main thread, so posted steps run on the main looper and may
     * touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio);
        ButterKnife.bind(this);
        Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_inicio), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));
        Session.setPreferencias(this);


        // The single announcement request runs alongside cargar_comunicados; neither waits for the
        // other, so the dialog may appear before or after the carousel fills.
        if (getIntent() != null) {
            if (getIntent().hasExtra("idmensaje")) {
                // Bundle.getString with a default returns null when the value is missing, null or
                // not a String, so only a real String id triggers the fetch.
                String idmensaje = getIntent().getExtras().getString("idmensaje",null);
                if (idmensaje!= null) {
                    mostrar_comunicado(idmensaje);

                }
            }
        }

        cargar_comunicados();
    }

    @OnClick({R.id.inicio_btn_perfil, R.id.inicio_btn_quimica, R.id.inicio_btn_financiera, R.id.inicio_btn_biotecnologia, R.id.inicio_btn_automitriz, R.id.inicio_btn_tecnologias, R.id.inicio_btn_industrial, R.id.inicio_btn_mecatronica, R.id.inicio_btn_maestria, R.id.inicio_btn_elearing, R.id.inicio_btn_radio, R.id.inicio_btn_rector})
    public void onClick(View view) {
        // Stays null for an id with no case, and then nothing is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.inicio_btn_rector:
                intent = new Intent(this, RectorActivity.class);
                break;
            case R.id.inicio_btn_perfil:
                // The profile screen opens only when the user is both logged in and remembered;
                // any other combination goes to LoginActivity.
                if (Session.isLogged() && Session.isRecordar()) {
                    intent = new Intent(this, UserHomeActivity.class);
                } else
                    intent = new Intent(this, LoginActivity.class);
                break;

            case R.id.inicio_btn_quimica:
                intent = new Intent(this, ProgramaActivity.class);
                // Each program button stores its own program number in Session before starting the
                // shared ProgramaActivity; the number set here is the only thing that differs
                // between these cases.
                Session.setPrograma(3);
                break;
            case R.id.inicio_btn_financiera:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(4);
                break;
            case R.id.inicio_btn_tecnologias:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(6);
                break;
            case R.id.inicio_btn_automitriz:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(8);
                break;
            case R.id.inicio_btn_biotecnologia:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(5);
                break;
            case R.id.inicio_btn_industrial:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(2);
                break;
            case R.id.inicio_btn_mecatronica:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(1);
                break;
            case R.id.inicio_btn_maestria:
                intent = new Intent(this, ProgramaActivity.class);
                Session.setPrograma(7);
                break;
            case R.id.inicio_btn_radio:
                intent = new Intent(this, RadioActivity.class);
                break;

            case R.id.inicio_btn_elearing:
                // Leaves the app: ACTION_VIEW with a web URI is handled by whichever installed app
                // accepts it.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://elearning.campus.example/"));
                break;
        }
        if (intent != null){
            startActivity(intent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Three cases: logged and remembered shows the welcome text and the user's photo; not
        // logged shows the login text and default icon; logged but not remembered changes neither
        // view.
        if (Session.isLogged() && Session.isRecordar()) {
            inicio_txt_login.setText("Bienvenido, ver perfil ");

            // If the photo URL fails to load, Glide falls back to the same default icon used as
            // placeholder.
            Glide.with(this).load(Session.getUsuario().getFoto()).placeholder(R.drawable.icono_usuario).error(R.drawable.icono_usuario).into(inicio_img_foto);
        }else if (!Session.isLogged()){
            inicio_txt_login.setText("Iniciar sesión ");
            Glide.with(this).load(R.drawable.icono_usuario).placeholder(R.drawable.icono_usuario).error(R.drawable.icono_usuario).into(inicio_img_foto);

        }



    }

    /**
     * Shows the progress dialog, then requests the list asynchronously; both callbacks dismiss the
     * dialog first so it never stays open after a reply or failure.
     */
    private void cargar_comunicados() {
        Utils.getProgressDialog().show();
        KioscoAdapter.getApiService().getComunicados().enqueue(new Callback<Respuesta_comunicados>() {
            @Override
            public void onResponse(Call<Respuesta_comunicados> call, Response<Respuesta_comunicados> response) {
                Utils.getProgressDialog().dismiss();
                if (response.isSuccessful()) {
                    Respuesta_comunicados respuesta = response.body();
                    // Boolean.TRUE.equals treats a null status like false, so a missing status
                    // shows the error snackbar instead of throwing.
                    if (Boolean.TRUE.equals(respuesta.status)) {
                        viewPagerAdapter = new NoticiasAdapter(getBaseContext(), respuesta.data);
                        slide_noticias.setAdapter(viewPagerAdapter);
                        // Starting at page 0 matches the slider's first step, which then moves to
                        // page 1.
                        slide_noticias.setCurrentItem(0);
                        viewPagerAdapter.setOnItemClickListener(new NoticiasAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Comunicado comunicado, int pos) {
                                // Tapping a slide opens a cancelable full-screen dialog with the
                                // image in a zoomable PhotoView; back and the close button both
                                // dismiss it.
                                final Dialog nagDialog = new Dialog(InicioActivity.this, R.style.FullScreenDialogStyle);
                                nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                nagDialog.setContentView(R.layout.dialog_noticias);
                                nagDialog.setCancelable(true);
                                PhotoView imagen = nagDialog.findViewById(R.id.imagen_noticia);

                                Glide.with(getBaseContext()).load(comunicado.url_imagen).placeholder(R.drawable.icon_imagen).error(R.drawable.icon_imagen).into(imagen);
                                nagDialog.show();

                                FloatingActionButton btn = nagDialog.findViewById(R.id.btn_cerrar);

                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        nagDialog.dismiss();
                                    }
                                });
                            }
                        });


                        // Only a successful, true-status reply starts the slider, using the page
                        // count of the adapter just built.
                        startAutoSlider(viewPagerAdapter.getCount());
                    } else {
                        Utils.getSnackbar().show();
                    }

                } else {
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Respuesta_comunicados> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                Utils.getSnackbar().show();
            }
        });
    }

    /**
     * Unlike cargar_comunicados, no progress dialog is shown here; the outcome is either the image
     * dialog or the error snackbar.
     */
    private void mostrar_comunicado(String idmensaje) {

        KioscoAdapter.getApiService().getcomunicado(idmensaje).enqueue(new Callback<Respuesta_comunicado>() {
            @Override
            public void onResponse(Call<Respuesta_comunicado> call, Response<Respuesta_comunicado> response) {
                if (response.isSuccessful()){
                    Respuesta_comunicado respuesta = response.body();
                    if (Boolean.TRUE.equals(respuesta.status)) {
                        final Dialog nagDialog = new Dialog(InicioActivity.this, R.style.FullScreenDialogStyle);
                        nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        nagDialog.setContentView(R.layout.dialog_noticias);
                        nagDialog.setCancelable(true);
                        PhotoView imagen = nagDialog.findViewById(R.id.imagen_noticia);

                        Glide.with(getBaseContext()).load(respuesta.getData().url_imagen).placeholder(R.drawable.icon_imagen).error(R.drawable.icon_imagen).into(imagen);
                        nagDialog.show();

                        FloatingActionButton btn = nagDialog.findViewById(R.id.btn_cerrar);

                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                nagDialog.dismiss();
                            }
                        });
                    }else Utils.getSnackbar().show();
                }else Utils.getSnackbar().show();

            }

            @Override
            public void onFailure(Call<Respuesta_comunicado> call, Throwable t) {
                Utils.getSnackbar().show();
            }
        });

    }


    /**
     * First step after 3 seconds, then one every 4 seconds; with count 3 pages run 0→1→2→0.
     */
    private void startAutoSlider(final int count) {

        runnable = new Runnable() {
            @Override
            public void run() {
                int pos = slide_noticias.getCurrentItem();
                pos = pos + 1;
                // Wraps to the first page when moving past the last; with count 0 the position is
                // reset to 0 each time.
                if (pos >= count) pos = 0;
                slide_noticias.setCurrentItem(pos);
                // The runnable posts itself again each time, so the loop keeps going until
                // onDestroy removes the handler's callbacks. Calling this a second time starts a
                // second loop.
                handler.postDelayed(runnable, 1000 * 4);

            }
        };
        handler.postDelayed(runnable, 1000 * 3);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post on this handler, ending the slider loop so no
        // step touches views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
