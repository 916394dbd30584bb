/*
 * Shows the rector's message screen: the layout plus a fixed heading in the bound TextView and an
 * empty window title.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RectorActivity extends AppCompatActivity{

    @BindView(R.id.titulo_rector)
    TextView titulo_rector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rector);
        ButterKnife.bind(this);

        // The window title is cleared because the heading is shown in titulo_rector instead.
        setTitle("");
        titulo_rector.setText("Mensaje del Rector");

    }
}
