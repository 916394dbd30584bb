/*
 * Shows the session user's debts in a scrolling list. onCreate binds the views, loads session
 * preferences and prepares the shared progress dialog and snackbar, then calls cargar_informacion.
 * That method asks the service for the debts of the user's account number. When the reply's status
 * is true, it builds a new adapter coloured by the user's course. Pull-to-refresh empties the
 * current adapter and sends the same request again. Server errors, HTTP errors and failures are
 * shown in the snackbar.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torreno.uptxapp.Responses.Respuesta_adeudos;
import com.torreno.uptxapp.adapters.AdeudosAdapterRecyclerView;
import com.torreno.uptxapp.models.Adeudo;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdeudosActivity extends AppCompatActivity {

    // CARGAR RECYCLEVIEW
    private AdeudosAdapterRecyclerView adeudosadapter;

    @BindView(R.id.titulo_adeudos)
    TextView titulo_adeudos;
    @BindView(R.id.adeudos_reciclerView)
    RecyclerView adeudos_reciclerView;
    @BindView(R.id.adeudos_swipe)
    SwipeRefreshLayout adeudos_swipe;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // PANTALLA
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adeudos);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflated; until then the @BindView fields are null.
        ButterKnife.bind(this);

        // Runs before cargar_informacion, which reads the account number and course id through
        // Session.getUsuario().
        Session.setPreferencias(this);

        // Utils keeps this dialog and snackbar, and the callbacks fetch them again with
        // getProgressDialog() and getSnackbar(), so both must exist before the first load; the
        // snackbar starts out with the generic error text.
        Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_adeudos), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

        setTitle("");

        titulo_adeudos.setText("Adeudos");

        cargar_informacion();

        // The request is only enqueued, so setRefreshing(false) hides the swipe spinner at once
        // and the progress dialog shown by cargar_informacion covers the wait.
        adeudos_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Borrar todos los datos del recycler
                if (adeudosadapter!=null){
                    // The adapter field is null until a reply with status true arrives, so a
                    // refresh after only failed loads skips the clear and just requests again.
                    adeudosadapter.clearItemsRecycler();
                }
                cargar_informacion();

                // Indicar que se actualizaron todos los datos en el recycler
                adeudos_swipe.setRefreshing(false);
            }
        });

    }



    /**
     * Shows the progress dialog and enqueues the request; on Android, Retrofit delivers the
     * callbacks on the main thread, so they may touch views directly. Only one of onResponse or
     * onFailure runs, and each dismisses the dialog first.
     */
    public void cargar_informacion(){

        Utils.getProgressDialog().show();
        SiiAdapter.getApiService().getAdeudos(Session.getUsuario().nocuenta)
                .enqueue(new Callback<Respuesta_adeudos>() {
                    @Override
                    public void onResponse(Call<Respuesta_adeudos> call, Response<Respuesta_adeudos> response) {
                        Utils.getProgressDialog().dismiss();

                        if (response.isSuccessful()) {

                            Respuesta_adeudos respuesta = response.body();

                            // Boolean.TRUE.equals treats a null status like false, so a reply
                            // without the field goes to the error branch instead of failing on
                            // unboxing.
                            if (Boolean.TRUE.equals(respuesta.status)) {
                                // CREAR EL ADAPTADOR
                                adeudos_reciclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

                                // Each successful load replaces the adapter field with a new
                                // instance; the colour passed in is what Programas.getColor
                                // returns for the user's course id.
                                adeudosadapter = new AdeudosAdapterRecyclerView(respuesta.data, R.layout.cardview_adeudos, getBaseContext(),
                                        Programas.getColor(Session.getUsuario().idcurso));
                                adeudosadapter.setOnItemClickListener(new AdeudosAdapterRecyclerView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, Adeudo adeudo, int pos) {
                                        Log.d("Mensaje de prueba", "Click en "+adeudo.getIdadeudo());
                                    }
                                });
                                adeudos_reciclerView.setAdapter(adeudosadapter);
                            }
                            else {
                                // A reply with status false puts the server's own error text into
                                // the shared snackbar before showing it.
                                Utils.textSnackbar(respuesta.error);
                                Utils.getSnackbar().show();
                            }
                        } else {
                            // Non-2xx replies and network failures both show the generic error
                            // text, set again because a status-false reply replaces it.
                            Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                            Utils.getSnackbar().show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Respuesta_adeudos> call, Throwable t) {
                        // Retrofit calls this when no usable HTTP reply was obtained, for example
                        // on a network error or when the body cannot be converted.
                        Utils.getProgressDialog().dismiss();
                        Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
                        Utils.getSnackbar().show();
                    }
                });

    }
}
