/*
 * Decides which screen the app opens on. onCreate gives Session this context and then checks the
 * active network. With no network, or one that is not connected, it opens NetworkActivity with the
 * network alert text. Otherwise it keeps any IdPushMessage extra from the launch intent and calls
 * cargar_informacion, which fetches the period asynchronously. A true status stores the period in
 * Session and, after a pause, opens InicioActivity with the message id; every other outcome opens
 * NetworkActivity with the generic error text. Each path ends with finish(), so Back does not
 * return to the splash.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.torreno.uptxapp.Responses.Respuesta_periodo;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Milliseconds postDelayed waits after a successful period reply before opening
     * InicioActivity.
     */
    private final int DURACION_SPLASH = 2000;
    /**
     * Stays null when the launch intent has no IdPushMessage extra, and is forwarded as the
     * "idmensaje" extra either way.
     */
    private String idmensaje = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash theme is set before super.onCreate and setContentView so the window is built
        // with it.
        setTheme(R.style.SplashTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Session gets this context before the callback later writes the period through it.
        Session.setPreferencias(this);
        //valida si existe conexion a internet
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null network and a network that is not connected lead to the same screen with the same
        // message, and no request is sent in either case.
        if (activeNetwork == null){
            Intent intent=new Intent(Splash_Activity.this, NetworkActivity.class);
            intent.putExtra("mensaje", getResources().getString(R.string.string_alert_network));
            startActivity(intent);
            finish();
        }else if(!activeNetwork.isConnected()){
            Intent intent=new Intent(Splash_Activity.this, NetworkActivity.class);
            intent.putExtra("mensaje", getResources().getString(R.string.string_alert_network));
            startActivity(intent);
            finish();
        }
        else {
            //idpushmessage recibido notifiacion
            if (getIntent()!=null && getIntent().hasExtra("IdPushMessage")){
                // getExtras cannot be null here because hasExtra has just returned true.
                idmensaje = getIntent().getExtras().getString("IdPushMessage");
            }
            //carga el periodo
            cargar_informacion();
        }



    }

    public void cargar_informacion(){
        // The call is enqueued, so the callbacks run later on the main thread rather than blocking
        // onCreate.
        Call<Respuesta_periodo> call = SiiAdapter.getApiService().getPeriodo();
        call.enqueue(new Callback<Respuesta_periodo>() {
            @Override
            public void onResponse(Call<Respuesta_periodo> call, Response<Respuesta_periodo> response) {
                if (response.isSuccessful()){
                    Respuesta_periodo respuesta = response.body();
                    // An unsuccessful response, an empty body or a status that is not true is
                    // reported as onFailure reports a transport failure.
                    if (respuesta != null && Boolean.TRUE.equals(respuesta.status)){
                        Session.setPeriodo(respuesta.data);
                        // Handler() binds to the current thread's looper, here the main thread
                        // that runs the callback, so the delayed Runnable can start the next
                        // activity.
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                Intent intent = new Intent(Splash_Activity.this, InicioActivity.class);
                                // Put even when null, so InicioActivity receives the key with a
                                // null value when no push message launched the app.
                                intent.putExtra("idmensaje",idmensaje);
                                startActivity(intent);
                                finish();
                            }
                        }, DURACION_SPLASH);
                    } else onFailure(call, null);


                } else onFailure(call, null);
            }

            @Override
            public void onFailure(Call<Respuesta_periodo> call, Throwable t) {
                // Any transport failure or refused reply routes to NetworkActivity with the generic
                // error message instead of the network one.
                Intent intent=new Intent(Splash_Activity.this, NetworkActivity.class);
                intent.putExtra("mensaje", getResources().getString(R.string.string_alert_error));
                startActivity(intent);
                finish();
            }
        });

    }
}
