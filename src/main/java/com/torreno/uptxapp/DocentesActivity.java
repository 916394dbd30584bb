/*
 * Lists the teachers of the logged-in user's course and opens a teacher's timetable on tap.
 * onCreate loads session preferences and registers a progress dialog and an error snackbar with
 * Utils, then calls cargar_informacion. That method shows the dialog and requests the list for the
 * user's course id. A reply whose status is true builds a fresh adapter; any other outcome puts an
 * error text on the shared snackbar. The adapter field links the search box and the
 * swipe-to-refresh handler to the current list, and both test it for null because it exists only
 * after a successful load.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.os.Bundle;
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

import com.torreno.uptxapp.Responses.Respuesta_docentes;
import com.torreno.uptxapp.adapters.ProfesoresAdapterRecyclerView;
import com.torreno.uptxapp.models.Profesor;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocentesActivity extends AppCompatActivity {

    @BindView(R.id.titulo_docentes)
    TextView titulo_docentes;
    @BindView(R.id.docentes_reciclerView)
    RecyclerView docentes_reciclerView;
    @BindView(R.id.docentes_periodo)
    TextView docentes_periodo;
    @BindView(R.id.docentes_swipe)
    SwipeRefreshLayout docentes_swipe;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Replaced by each successful load, so filtering always acts on the latest list.
     */
    private  ProfesoresAdapterRecyclerView profesoresadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docentes);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns an action bar here because setSupportActionBar has just been
        // given the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs before any Session getter on this screen, including the period shown below and the
        // course id read in cargar_informacion.
        Session.setPreferencias(this);
        // The dialog and snackbar must exist in Utils before cargar_informacion runs, because it
        // fetches them through Utils.getProgressDialog and Utils.getSnackbar instead of holding
        // its own.
        Utils.ProgressDialog(this,getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_docentes),
                getResources().getString(R.string.string_alert_error),
                getResources().getColor(R.color.colorPrimary));

        this.setTitle("");
        titulo_docentes.setText("Docentes");
        docentes_periodo.setText("Periodo: "+ Session.getPeriodo().getPeriodo());

        cargar_informacion();

        docentes_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The timetable screen opened from here put its own dialog and snackbar in Utils;
                // this screen's are made again so that the reload shows on it.
                Utils.ProgressDialog(DocentesActivity.this,getResources().getString(R.string.string_alert_progres));
                Utils.Snackbar(findViewById(R.id.activity_docentes),getResources().getString(R.string.string_alert_error),getResources().getColor(R.color.colorPrimary));
                if(profesoresadapter!=null){
                    profesoresadapter.clearItemsRecycler();
                }
                cargar_informacion();
                // The pull-to-refresh spinner stops straight away while the request is still
                // pending; the progress dialog shown by cargar_informacion marks the wait instead.
                docentes_swipe.setRefreshing(false);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_buscar);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling, since
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if(profesoresadapter!=null){
                    // Each keystroke re-filters the adapter's list; before the first successful
                    // load there is nothing to filter, so typing is ignored.
                    profesoresadapter.getFilter().filter(newText);
                }
                return true;
            }

        });
        return super.onCreateOptionsMenu(menu);
    }

    public void cargar_informacion(){
        Utils.getProgressDialog().show();
        // The call runs asynchronously, and both callbacks dismiss the dialog first, so it closes
        // on every outcome.
        SiiAdapter.getApiService().getDocentes(Session.getUsuario().idcurso).enqueue(new Callback<Respuesta_docentes>() {
            @Override
            public void onResponse(Call<Respuesta_docentes> call, Response<Respuesta_docentes> response){

               Utils.getProgressDialog().dismiss();
                if(response.isSuccessful()){
                    Respuesta_docentes respuesta_docentes=response.body();
                    // Boolean.TRUE.equals treats a missing status the same as false, sending it to
                    // the error branch instead of throwing.
                    if(Boolean.TRUE.equals(respuesta_docentes.status)){
                        // The layout manager and adapter are set afresh on every load, so a search
                        // typed earlier is not re-applied to the new list.
                        docentes_reciclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
                        // The card colour comes from Programas for the same course id the list was
                        // requested with.
                        profesoresadapter= new ProfesoresAdapterRecyclerView(respuesta_docentes.data,R.layout.cardview_profesor,getBaseContext(), Programas.getColor(Session.getUsuario().idcurso));
                        profesoresadapter.setOnItemClickListener(new ProfesoresAdapterRecyclerView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Profesor profesor, int position) {
                                Bundle bundle =new Bundle();
                                // The id travels as a String under the key "iddocente", which
                                // HorariodocenteActivity reads back with getString; changing the
                                // key or the type on one side breaks the other.
                                bundle.putString("iddocente",String.valueOf(profesor.getIdpersonas()));
                                Intent intent = new Intent(DocentesActivity.this,HorariodocenteActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        docentes_reciclerView.setAdapter(profesoresadapter);
                    }else{
                        // Shows the error text supplied by the server in place of the generic
                        // message.
                        Utils.textSnackbar(respuesta_docentes.error);
                        Utils.getSnackbar().show();
                    }

                }else{

                    // Non-2xx responses show the generic text, which a status-false reply may
                    // have replaced.
                    Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Respuesta_docentes> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                // Network or parsing failures reset the snackbar to the generic error text before
                // showing it.
                Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                Utils.getSnackbar().show();
            }
        });
    }
}
