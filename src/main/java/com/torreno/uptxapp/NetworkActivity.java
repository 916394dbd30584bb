/*
 * Shows the text passed in the starting intent's "mensaje" extra, with one button that opens
 * Splash_Activity and closes this screen.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NetworkActivity extends AppCompatActivity {

    @BindView(R.id.alerta_mensaje)
    TextView alerta_mensaje;
    @BindView(R.id.network_btn)
    Button network_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        ButterKnife.bind(this);

        // The null default keeps the layout's own text when the extra is absent.
        String mensaje = getIntent().getExtras().getString("mensaje",null);
        if(mensaje != null){
            alerta_mensaje.setText(mensaje);
        }
    }

    @OnClick({R.id.network_btn})
    public void onClick(View view){
        // finish() removes this screen, so Back from the splash does not return here.
        startActivity(new Intent(this,Splash_Activity.class));
        finish();
    }
}
