/*
 * Inflates the PagosActivity layout, binds its heading view, blanks the action bar title and puts
 * fixed text in the heading instead.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PagosActivity extends AppCompatActivity {

    @BindView(R.id.titulo_pagos)
    TextView titulo_pagos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagos);
        ButterKnife.bind(this);
        // The empty window title leaves titulo_pagos as the only visible heading.
        setTitle("");
        titulo_pagos.setText("Pagos UPTx");
    }
}
