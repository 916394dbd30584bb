/*
 * Lists the advisory sessions for the session user's course and lets the user filter them from a
 * search field in the toolbar. onCreate binds the views, installs the toolbar as the action bar,
 * loads session preferences, prepares the shared progress dialog and snackbar, and makes the first
 * request through cargar_informacion. A reply with status true creates a new adapter. Both the
 * search listener and the pull-to-refresh listener reach it through the asesoriasadapter field, so
 * neither acts on the list until a load has succeeded.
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

import com.torreno.uptxapp.Responses.Respuesta_asesorias;
import com.torreno.uptxapp.adapters.AsesoriasAdapterRecyclerView;
import com.torreno.uptxapp.models.Asesoria;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AsesoriasActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // CARGAR RECYCLEVIEW
    private AsesoriasAdapterRecyclerView asesoriasadapter;

    @BindView(R.id.titulo_asesorias)
    TextView titulo_asesorias;
    @BindView(R.id.asesorias_reciclerView)
    RecyclerView asesorias_reciclerView;
    @BindView(R.id.asesorias_swipe)
    SwipeRefreshLayout asesorias_swipe;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // PANTALLA
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asesorias);
        ButterKnife.bind(this);
        // The toolbar must already be bound here, and getSupportActionBar() is only backed by it
        // after this call, so these two lines cannot be swapped.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs before cargar_informacion, which reads the course id through Session.getUsuario().
        Session.setPreferencias(this);

        // Both objects are kept by Utils and fetched again in the callbacks, so they must be set
        // up before the first request; the snackbar starts out with the generic error text.
        Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_asesorias), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

        setTitle("");

        titulo_asesorias.setText("Asesorías");

        cargar_informacion();

        // Because the request is only enqueued, the spinner stops right away while the progress
        // dialog stays up until the reply or failure.
        asesorias_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Borrar todos los datos del recycler
                if (asesoriasadapter!=null){
                    // The adapter field stays null while every load so far has failed or returned
                    // status false, hence the null check before clearing.
                    asesoriasadapter.clearItemsRecycler();
                }
                cargar_informacion();

                // Indicar que se actualizaron todos los datos en el recycler
                asesorias_swipe.setRefreshing(false);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The cast and listener below assume the main menu holds an action_buscar item whose
        // action view is an androidx SearchView.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem searchItem = menu.findItem(R.id.action_buscar);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; the
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change, including clearing the field to an empty string, is passed to the
                // adapter's filter; text typed before the first successful load is ignored.
                if(asesoriasadapter != null){
                    asesoriasadapter.getFilter().filter(s);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    public void cargar_informacion(){

        Utils.getProgressDialog().show();
        // This screen keys the request by the user's course id through getIdcurso(), while the
        // debts and grades screens use the account number.
        SiiAdapter.getApiService().getAsesorias(Session.getUsuario().getIdcurso())
                .enqueue(new Callback<Respuesta_asesorias>() {
                    @Override
                    public void onResponse(Call<Respuesta_asesorias> call, Response<Respuesta_asesorias> response) {
                        Utils.getProgressDialog().dismiss();

                        if (response.isSuccessful()) {

                            Respuesta_asesorias respuesta = response.body();

                            // A null status counts as false here, so it ends in the error branch
                            // and never causes an unboxing failure.
                            if (Boolean.TRUE.equals(respuesta.status)) {
                                // CREAR EL ADAPTADOR
                                asesorias_reciclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

                                // A new adapter replaces any earlier one on each successful load;
                                // it gets the colour Programas.getColor returns for the user's
                                // course id.
                                asesoriasadapter = new AsesoriasAdapterRecyclerView(respuesta.data, R.layout.cardview_asesoria, getBaseContext(),
                                        Programas.getColor(Session.getUsuario().idcurso));
                                asesoriasadapter.setOnItemClickListener(new AsesoriasAdapterRecyclerView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, Asesoria asesoria, int pos) {
                                        Log.d("Mensaje de prueba", "Click en "+asesoria.getIdpersonas());
                                    }
                                });
                                asesorias_reciclerView.setAdapter(asesoriasadapter);
                            }
                            else {
                                // Status false shows the server's own error text in the shared
                                // snackbar.
                                Utils.textSnackbar(respuesta.error);
                                Utils.getSnackbar().show();
                            }
                        } else {
                            // HTTP error codes reset the snackbar to the generic text, because a
                            // status-false reply may have replaced it.
                            Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                            Utils.getSnackbar().show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Respuesta_asesorias> call, Throwable t) {
                        // Network errors and bodies that cannot be converted end here with the
                        // same generic message.
                        Utils.getProgressDialog().dismiss();
                        Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                        Utils.getSnackbar().show();
                    }
                });

    }
}
