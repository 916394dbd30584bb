/*
 * Shows the radio screen's layout with a fixed heading in the bound TextView and an empty window
 * title.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RadioActivity extends AppCompatActivity{

    @BindView(R.id.titulo_radio)
    TextView titulo_radio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        ButterKnife.bind(this);

        // The title is left empty and the heading is set in the layout's own TextView instead.
        setTitle("");
        titulo_radio.setText("Radio UPTx");

    }

}
