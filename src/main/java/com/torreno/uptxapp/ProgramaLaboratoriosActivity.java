/*
 * Shows the laboratories of the program stored in Session. onCreate reads the program id and uses
 * it to tint the toolbar, banner and status bar and to fill the banner text and icon. It then
 * calls cargar_informacion, which fetches the list through KioscoAdapter and shows it in the
 * RecyclerView. Pull-to-refresh clears the list and fetches it again, the search box filters the
 * current adapter as the text changes, and tapping a row opens that laboratory's timetable URL.
 * The progress dialog and snackbar live in Utils, so onCreate must create them before
 * cargar_informacion shows them.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.torreno.uptxapp.Responses.Respuesta_laboratorios;
import com.torreno.uptxapp.adapters.LaboratoriosAdapterRecyclerView;
import com.torreno.uptxapp.models.Laboratorio;
import com.torreno.uptxapp.services.KioscoAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramaLaboratoriosActivity extends AppCompatActivity{
    /**
     * Set once from Session in onCreate; it picks the title, icon and color and is the id sent to
     * the API.
     */
    private Integer idPrograma;
    /**
     * Null until the first successful response, so the refresh and search handlers check it first.
     * Each successful load replaces it with a new adapter.
     */
    private LaboratoriosAdapterRecyclerView laboratoriosadapter;

    @BindView(R.id.programa_laboratorios_txt_programa)
    TextView programa_laboratorios_txt_programa;

    @BindView(R.id.programa_laboratorios_icon_icono)
    ImageView programa_laboratorios_icon_icono;

    @BindView(R.id.programa_laboratorios_recycler)
    RecyclerView programa_laboratorios_recycler;

    @BindView(R.id.programa_laboratorios_banner)
    LinearLayout programa_laboratorios_banner;

    @BindView(R.id.programa_laboratorios_swipe)
    SwipeRefreshLayout programa_laboratorios_swipe;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programa_laboratorios);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout; the @BindView fields stay null until this runs.
        ButterKnife.bind(this);

        // Runs before Session.getPrograma so the session can be read with this context.
        Session.setPreferencias(this);
        idPrograma = Session.getPrograma();

        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(Programas.getColor(idPrograma))));

        // These Utils objects are the ones cargar_informacion and its callbacks later fetch with
        // getProgressDialog and getSnackbar, so they must exist before cargar_informacion runs
        // below.
        Utils.ProgressDialog(this,getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_programa_laboratorios),getResources().getString(R.string.string_alert_error),getResources().getColor(R.color.colorPrimary));

        // Empty title, because the program name is shown in the banner text instead.
        setTitle("");

        programa_laboratorios_txt_programa.setText( Programas.getPrograma(idPrograma) );
        programa_laboratorios_icon_icono.setImageResource( Programas.getIconos(idPrograma) );
        programa_laboratorios_banner.setBackgroundColor( getResources().getColor(Programas.getColor(idPrograma)) );

        // setStatusBarColor exists only from API 21. It takes effect only while the window draws
        // the system bar backgrounds and the status bar is not translucent, hence the two flag
        // calls first.
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(Programas.getColor(idPrograma)));
        }

        cargar_informacion();

        programa_laboratorios_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the old rows first, so a failed reload leaves an empty list rather than
                // stale rows.
                if(laboratoriosadapter != null){
                    laboratoriosadapter.clearItemsRecycler();
                }
                cargar_informacion();
                // The spinner stops at once, before the response arrives; the progress dialog
                // shows the load instead.
                programa_laboratorios_swipe.setRefreshing(false);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Submitting returns false, so SearchView keeps its default handling; filtering happens on
        // every text change instead.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_buscar).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing before the first load does nothing, and the query is not applied again to
                // an adapter made by a later reload.
                if(laboratoriosadapter  != null){
                    laboratoriosadapter.getFilter().filter(s);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the dialog and enqueues an asynchronous request. Retrofit delivers the callbacks on
     * the main thread on Android, so they can touch views. Both callbacks dismiss the dialog; only
     * a successful HTTP response with status true builds the list.
     */
    public void cargar_informacion(){

        Utils.getProgressDialog().show();

        KioscoAdapter.getApiService().getLaboratorios(idPrograma).enqueue(new Callback<Respuesta_laboratorios>() {
            @Override
            public void onResponse(Call<Respuesta_laboratorios> call, Response<Respuesta_laboratorios> response) {
                Utils.getProgressDialog().dismiss();
                if(response.isSuccessful()){

                    Respuesta_laboratorios respuesta_laboratorios = response.body();

                    // Boolean.TRUE.equals treats a null status the same as false.
                    if(Boolean.TRUE.equals(respuesta_laboratorios.status)){

                        programa_laboratorios_recycler.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));

                        // The adapter gets the program's color resource id, the same one used for
                        // the bars.
                        laboratoriosadapter = new LaboratoriosAdapterRecyclerView(respuesta_laboratorios.data,R.layout.cardview_laboratorio, getBaseContext(),Programas.getColor(idPrograma));

                        laboratoriosadapter.setOnItemClickListener(new LaboratoriosAdapterRecyclerView.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Laboratorio laboratorio, int pos) {
                                Intent launch = new Intent(Intent.ACTION_VIEW);
                                // The stored URL is handed to whatever app handles ACTION_VIEW for
                                // it.
                                launch.setData(Uri.parse(laboratorio.getUrl_horario()));
                                startActivity(launch);
                            }
                        });

                        programa_laboratorios_recycler.setAdapter(laboratoriosadapter);

                    }else{
                        // Shows the generic error text set on the snackbar in onCreate.
                        Utils.getSnackbar().show();
                    }

                }else{
                    Utils.getSnackbar().show();
                }
            }

            @Override
            public void onFailure(Call<Respuesta_laboratorios> call, Throwable t) {
                // Reached on a network error or when the response cannot be converted.
                Utils.getProgressDialog().dismiss();
                Utils.getSnackbar().show();
            }
        });
    }

}
