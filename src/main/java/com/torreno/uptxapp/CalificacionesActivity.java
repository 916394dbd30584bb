/*
 * Shows the student's header and the list of subjects with their grades, filterable from a toolbar
 * search field. onCreate binds the views, sets up the toolbar, loads session preferences and
 * prepares the shared progress dialog and snackbar. It then fills the header once from the session
 * through cargar_alumno and requests the grades through cargar_informacion. A reply with status
 * true builds a new adapter, which the search and pull-to-refresh listeners reach through the
 * materiasadapter field. A refresh reloads only the grades, not the header.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.Responses.Respuesta_calificaciones;
import com.torreno.uptxapp.adapters.MateriasAdapterRecyclerView;
import com.torreno.uptxapp.models.Materia;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalificacionesActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // CARGAR RECYCLEVIEW
    private MateriasAdapterRecyclerView materiasadapter;

    @BindView(R.id.titulo_calificaciones)
    TextView titulo_calificaciones;
    @BindView(R.id.calificaciones_recycler)
    RecyclerView calificaciones_recycler;
    /**
     * These header views and the photo below are filled only by cargar_alumno, from session data
     * rather than from the service.
     */
    @BindView(R.id.calificaciones_txt_nombre)
    TextView calificaciones_txt_nombre;
    @BindView(R.id.calificaciones_txt_correo)
    TextView calificaciones_txt_correo;
    @BindView(R.id.calificaciones_txt_matricula)
    TextView calificaciones_txt_matricula;
    @BindView(R.id.calificaciones_periodo)
    TextView calificaciones_periodo;
    @BindView(R.id.calificaciones_image_foto)
    CircleImageView calificaciones_image_foto;
    @BindView(R.id.calificaciones_swipe)
    SwipeRefreshLayout calificaciones_swipe;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // PANTALLA
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calificaciones);
        ButterKnife.bind(this);
        // The toolbar must already be bound here, and the following getSupportActionBar() call
        // depends on this one having run.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Has to run before cargar_alumno and cargar_informacion, which both read
        // Session.getUsuario(), and cargar_alumno also reads Session.getPeriodo().
        Session.setPreferencias(this);

        // Utils keeps the dialog and snackbar that the callbacks fetch again later, so they are
        // set up before the first request.
        Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_calificaciones), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

        setTitle("");

        titulo_calificaciones.setText("Calificaciones");

        // Runs once at creation; the refresh listener does not call it again, so the header keeps
        // what the session held at that moment.
        cargar_alumno();

        cargar_informacion();

        // The request is only enqueued, so the swipe spinner stops at once and the progress dialog
        // covers the wait.
        calificaciones_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Borrar todos los datos del recycler
                if (materiasadapter!=null){
                    // The adapter field is null until a reply with status true arrives; until then
                    // a refresh just sends the request.
                    materiasadapter.clearItemsRecycler();
                }
                cargar_informacion();

                // Indicar que se actualizaron todos los datos en el recycler
                calificaciones_swipe.setRefreshing(false);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The cast below assumes the main menu's action_buscar item has an androidx SearchView as
        // its action view.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_buscar);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each text change, including an empty query, goes to the adapter's filter; before
                // the first successful load the text is ignored.
                if(materiasadapter != null){
                    materiasadapter.getFilter().filter(s);
                }
                // Returning true marks the change as handled, while submit above returns false and
                // keeps the default behaviour.
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Fills the header from the session without a network call; for example, the period line reads
     * "Periodo: " followed by Session.getPeriodo().getPeriodo().
     */
    private void cargar_alumno(){
        calificaciones_txt_nombre.setText(Session.getUsuario().getNombre_alumno());
        calificaciones_txt_correo.setText(Session.getUsuario().getCorreo());
        calificaciones_txt_matricula.setText(Session.getUsuario().getNocuenta());
        calificaciones_periodo.setText("Periodo: "+Session.getPeriodo().getPeriodo());
        // Glide.with(this) ties the image load to this activity's lifecycle; the user icon shows
        // while the photo loads and stays if the load fails.
        Glide.with(this).load(Session.getUsuario().getFoto())
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(calificaciones_image_foto);
    }



    /**
     * The grades are requested by the account number read from the nocuenta field.
     */
    public void cargar_informacion(){

        Utils.getProgressDialog().show();
        SiiAdapter.getApiService().getCalificaciones(Session.getUsuario().nocuenta)
                .enqueue(new Callback<Respuesta_calificaciones>() {
                    @Override
                    public void onResponse(Call<Respuesta_calificaciones> call, Response<Respuesta_calificaciones> response) {
                        Utils.getProgressDialog().dismiss();

                        if (response.isSuccessful()) {

                            Respuesta_calificaciones respuesta = response.body();

                            // Boolean.TRUE.equals sends a null status to the error branch instead
                            // of failing on unboxing.
                            if (Boolean.TRUE.equals(respuesta.status)) {
                                // CREAR EL ADAPTADOR
                                calificaciones_recycler.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

                                // Each success replaces the adapter with a new one; it gets the
                                // colour Programas.getColor returns for the user's course id.
                                materiasadapter = new MateriasAdapterRecyclerView(respuesta.data, R.layout.cardview_materia, getBaseContext(),
                                        Programas.getColor(Session.getUsuario().idcurso));
                                materiasadapter.setOnItemClickListener(new MateriasAdapterRecyclerView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, Materia materia, int pos) {
                                        Log.d("Mensaje de prueba", "Click en "+materia.getClave());
                                    }
                                });
                                calificaciones_recycler.setAdapter(materiasadapter);
                            }
                            else {
                                // Status false puts the server's error text into the shared
                                // snackbar.
                                Utils.textSnackbar(respuesta.error);
                                Utils.getSnackbar().show();
                            }
                        } else {
                            // HTTP errors and network failures both show the generic message,
                            // set again because a status-false reply replaces it.
                            Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                            Utils.getSnackbar().show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Respuesta_calificaciones> call, Throwable t) {
                        // Retrofit calls this on network errors or when the body cannot be
                        // converted, and the generic message is restored and shown.
                        Utils.getProgressDialog().dismiss();
                        Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                        Utils.getSnackbar().show();
                    }
                });

    }

}
