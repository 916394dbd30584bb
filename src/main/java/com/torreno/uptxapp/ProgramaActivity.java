/*
 * Shows the program page themed by the id stored in Session. That id picks the name, icon and
 * colour from Programas, and the colour is applied to the banner, the action bar and, from
 * Lollipop on, the status bar. Four cards open the groups, teachers, documents and labs screens,
 * and this activity stays on the back stack beneath each one.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;

public class ProgramaActivity extends AppCompatActivity {

    @BindView(R.id.programa_banner)
    LinearLayout programa_banner;
    @BindView(R.id.programa_icon_icono)
    ImageView programa_icon_icono;
    @BindView(R.id.programa_txt_programa)
    TextView programa_txt_programa;
    @BindView(R.id.programa_btn_grupos)
    CardView programa_btn_grupos;
    @BindView(R.id.programa_btn_profesores)
    CardView programa_btn_profesores;
    @BindView(R.id.programa_btn_documentos)
    CardView programa_btn_documentos;
    @BindView(R.id.progama_btn_laboratorios)
    CardView progama_btn_laboratorios;

    /**
     * Set from Session in onCreate and passed to every Programas lookup, so text, icon and colours
     * all follow the same id.
     */
    private Integer idPrograma = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programa);
        ButterKnife.bind(this);
        // Must run before Session.getPrograma is read below.
        Session.setPreferencias(this);
        setTitle("");

        idPrograma = Session.getPrograma();
        programa_txt_programa.setText(Programas.getPrograma(idPrograma));
        programa_icon_icono.setImageResource(Programas.getIconos(idPrograma));
        programa_banner.setBackgroundColor(this.getResources().getColor(Programas.getColor(idPrograma)));
        // The colour resource from Programas tints the action bar as well, so banner and bar
        // match.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(Programas.getColor(idPrograma))));

        // setStatusBarColor exists from API 21. The added flag lets the window draw the bar
        // background, and clearing translucency lets the colour show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(Programas.getColor(idPrograma)));
        }
    }

    /**
     * One handler serves all four cards; the clicked view's id selects the target screen.
     */
    @OnClick({R.id.programa_btn_grupos, R.id.programa_btn_profesores, R.id.programa_btn_documentos, R.id.progama_btn_laboratorios})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.programa_btn_grupos:
                intent = new Intent(this, ProgramaGruposActivity.class);
                break;
            case R.id.programa_btn_profesores:
                intent = new Intent(this, ProgramaProfesoresActivity.class);
                break;
            case R.id.programa_btn_documentos:
                intent = new Intent(this, ProgramaDocumentosActivity.class);
                break;
            case R.id.progama_btn_laboratorios:
                intent = new Intent(this, ProgramaLaboratoriosActivity.class);
                break;
        }

        // An id outside the switch leaves intent null and starts nothing. Without finish(), this
        // page remains beneath the opened screen.
        if(intent != null){
            startActivity(intent);
        }
    }
}
