/*
 * Lists the teachers of the program stored in Session for the current period. onCreate sets the
 * program's colors, name and icon, shows the period, and loads the list through SiiAdapter into
 * the RecyclerView. Pull-to-refresh rebuilds the shared Utils dialog and snackbar, clears the list
 * and loads again, and the search box filters the current adapter. Tapping a teacher opens
 * HorariodocenteActivity with that teacher's id. Error messages are written into the shared
 * snackbar before each show, because the server's own error text may have replaced the generic
 * one.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ProgramaProfesoresActivity extends AppCompatActivity {
    /**
     * Read from Session in onCreate; it drives the colors, name and icon and is the id sent with
     * getDocentes.
     */
    private Integer idPrograma;
    /**
     * Null until the first successful load, which is why refresh and search check it first.
     */
    private ProfesoresAdapterRecyclerView profesoresadapter;

    @BindView(R.id.programa_profesores_txt_programa)
    TextView programa_profesores_txt_programa;

    @BindView(R.id.profesores_periodo)
    TextView profesores_periodo;

    @BindView(R.id.programa_profesores_icon_icono)
    ImageView programa_profesores_icon_icono;

    @BindView(R.id.programa_profesores_recycler)
    RecyclerView programa_profesores_recycler;

    @BindView(R.id.programa_profesores_banner)
    LinearLayout programa_profesores_banner;

    @BindView(R.id.programa_profesores_swipe)
    SwipeRefreshLayout programa_profesores_swipe;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programa_profesores);
        // Binding must follow setContentView; until then every @BindView field is null.
        ButterKnife.bind(this);

        // Runs before Session.getPrograma and Session.getPeriodo, which read from Session.
        Session.setPreferencias(this);
        idPrograma = Session.getPrograma();

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(Programas.getColor(idPrograma))));

        // Created before cargar_informacion below needs them; onRefresh makes them again.
        Utils.ProgressDialog(this,getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_programa_profesores),getResources().getString(R.string.string_alert_error),getResources().getColor(R.color.colorPrimary));

        setTitle("");

        // Shows the period text from the session object after the "Periodo: " prefix.
        profesores_periodo.setText("Periodo: " + Session.getPeriodo().getPeriodo()) ;
        programa_profesores_txt_programa.setText( Programas.getPrograma(idPrograma) );
        programa_profesores_icon_icono.setImageResource( Programas.getIconos(idPrograma) );
        programa_profesores_banner.setBackgroundColor( getResources().getColor(Programas.getColor(idPrograma)) );

        // Both window flags are needed for setStatusBarColor to show, and that method exists only
        // from API 21.
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(Programas.getColor(idPrograma)));
        }

        cargar_informacion();

        programa_profesores_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The timetable screen opened from here put its own dialog and snackbar in Utils;
                // this screen's are made again so that the reload shows on it.
                Utils.ProgressDialog(ProgramaProfesoresActivity.this,getResources().getString(R.string.string_alert_progres));
                Utils.Snackbar(findViewById(R.id.activity_programa_profesores),getResources().getString(R.string.string_alert_error),getResources().getColor(R.color.colorPrimary));
                // Rows are cleared before the reload, so a failed reload shows an empty list.
                if(profesoresadapter != null){
                    profesoresadapter.clearItemsRecycler();
                }
                cargar_informacion();
                // Stops the swipe spinner immediately; the dialog covers the wait for the
                // response.
                programa_profesores_swipe.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_buscar).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on each text change. Before any load, typing has no effect, and a reload
                // does not reapply the current query.
                if(profesoresadapter != null){
                    profesoresadapter.getFilter().filter(s);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the shared dialog and sends the request asynchronously. Both callbacks dismiss the
     * dialog; a successful HTTP response with status true builds a new layout manager and adapter,
     * and any other outcome shows the snackbar.
     */
    public void cargar_informacion(){

        Utils.getProgressDialog().show();

        SiiAdapter.getApiService().getDocentes(idPrograma).enqueue(new Callback<Respuesta_docentes>() {
            @Override
            public void onResponse(Call<Respuesta_docentes> call, Response<Respuesta_docentes> response) {
                Utils.getProgressDialog().dismiss();
                if(response.isSuccessful()){

                    Respuesta_docentes respuesta_docentes = response.body();

                    // A null status counts as failure through Boolean.TRUE.equals.
                    if(Boolean.TRUE.equals(respuesta_docentes.status)){
                        programa_profesores_recycler.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));

                        profesoresadapter = new ProfesoresAdapterRecyclerView(respuesta_docentes.data,R.layout.cardview_profesor, getBaseContext(),Programas.getColor(idPrograma));

                        profesoresadapter.setOnItemClickListener(new ProfesoresAdapterRecyclerView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Profesor profesor, int pos) {
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(ProgramaProfesoresActivity.this, HorariodocenteActivity.class);
                                // The id goes as a string under "iddocente"; for example, an id of
                                // 42 is sent as "42".
                                bundle.putString("iddocente", String.valueOf(profesor.getIdpersonas()));
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });

                        programa_profesores_recycler.setAdapter(profesoresadapter);

                    }else{
                        // Shows the server's error text. It stays on the shared snackbar, so the
                        // other error paths set the generic text again before showing.
                        Utils.textSnackbar(respuesta_docentes.error);
                        Utils.getSnackbar().show();
                    }

                }else{
                    Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Respuesta_docentes> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                // Covers network errors and responses that cannot be converted.
                Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                Utils.getSnackbar().show();
            }
        });
    }

}
