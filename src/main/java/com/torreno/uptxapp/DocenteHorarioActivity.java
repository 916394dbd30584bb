/*
 * Builds a teacher timetable grid entirely in code. After binding the header views and setting the
 * title text, onCreate adds 19 horizontal rows of six equal-width cells to the
 * docentehorario_horario container. Every cell holds the same fixed label ending in its column
 * number. Nothing is read from Session or the service, and the name, email and type views are
 * bound but not filled here.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DocenteHorarioActivity extends AppCompatActivity {

    @BindView(R.id.titulo_docentehorario)
    TextView titulo_docentehorario;
    @BindView(R.id.docentehorario_nombre)
    TextView docentehorario_nombre;
    @BindView(R.id.docentehorario_correo)
    TextView docentehorario_correo;
    @BindView(R.id.docentehorario_tipo)
    TextView docentehorario_tipo;

    @BindView(R.id.docentehorario_horario)
    ViewGroup docentehorario_horario;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // PANTALLA
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docente_horario);
        ButterKnife.bind(this);


        setTitle("");

        titulo_docentehorario.setText("Horario Docente");

        // Rows run from 1 to 19 and columns from 1 to 6, both inclusive, which gives 19 × 6 = 114
        // cells.
        for (int fila=1; fila<=19;fila++){
            LinearLayout content = new LinearLayout(DocenteHorarioActivity.this);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            content.setLayoutParams(lparams);
            content.setOrientation(LinearLayout.HORIZONTAL);
            // setPadding works in pixels, so each row and cell gets a 5 px top gap whatever the
            // screen density.
            content.setPadding(0, 5, 0, 0);

            for (int columna=1; columna<=6;columna++){
                LinearLayout content_columna = new LinearLayout(DocenteHorarioActivity.this);
                LinearLayout.LayoutParams lparams_columna = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each cell has weight 1 and MATCH_PARENT width, so the row splits its width
                // equally; on a 600 px row each of the six cells ends up 100 px wide.
                lparams_columna.weight = 1;
                content_columna.setLayoutParams(lparams_columna);
                content_columna.setGravity(Gravity.CENTER);
                content_columna.setOrientation(LinearLayout.HORIZONTAL);
                content_columna.setPadding(0, 5, 0, 0);

                TextView valor = new TextView(DocenteHorarioActivity.this);
                // The label text is fixed, and only the column number appended to it changes, so
                // the third cell of every row ends in 3.
                valor.setText("Programación Oentada a Objetos"+columna);
                valor.setTextColor(getResources().getColor(R.color.colorPrimary));
                // setTextSize with a plain number is read as sp, so the labels are 10 sp.
                valor.setTextSize(10);
                content_columna.addView(valor);

                content.addView(content_columna);
            }

            // Rows are added in loop order, so row 1 ends up at the top of the container.
            docentehorario_horario.addView(content);
        }

    }



}
