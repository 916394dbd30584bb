/*
 * Shows one group's weekly timetable as six swipeable day tabs, coloured by the program number
 * passed in the launching Intent. onCreate reads the "clave" and "programa" extras and fills the
 * header from Programas, Session and the group parsed out of clave. It then builds one
 * HorarioGrupalAlumnoFragment per day into SectionsPagerAdapter and links the tabs to the pager.
 * Views must be bound and both extras read before any of the header or pager steps run.
 */
package com.torreno.uptxapp;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.torreno.uptxapp.fragments.HorarioGrupalAlumnoFragment;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HorariogrupalActivity extends AppCompatActivity {

    /**
     * Header views assigned by ButterKnife.bind in onCreate; they stay null until that call.
     */
    @BindView(R.id.programa_gruposhorario_programa)
    TextView programa_gruposhorario_programa;
    @BindView(R.id.programa_grupos_txt_grupo)
    TextView programa_grupos_txt_grupo;
    @BindView(R.id.programa_gruposhorario_icono)
    ImageView programa_gruposhorario_icono;
    @BindView(R.id.programa_gruposhorario_banner)
    LinearLayout programa_gruposhorario_banner;
    @BindView(R.id.programa_gruposhorario_periodo)
    TextView programa_gruposhorario_periodo;


    @BindView(R.id.horario_tabs)
    TabLayout horario_tabs;
    @BindView(R.id.horario_viewpager)
    ViewPager horario_viewpager;


    /**
     * Both come from the Intent extras; programa must be a decimal integer string, since every use
     * goes through Integer.parseInt, which throws NumberFormatException otherwise.
     */
    String clave,programa;
    /**
     * Tab titles indexed by day number minus one: day 1 is index 0 ("Lunes") and day 6 is index 5
     * ("Sabado"); the loop in onCreate reads exactly these six entries.
     */
    private String[] dias = {
            "Lunes",
            "Martes",
            "Miércoles",
            "Jueves",
            "Viernes",
            "Sabado"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horario_grupal);
        setTitle("");
        // Must run after setContentView and before any bound field is touched below, or those
        // fields are still null.
        ButterKnife.bind(this);
        Session.setPreferencias(this);

        // getExtras() is dereferenced directly, so the launching Intent must carry extras; a
        // missing "clave" yields null, which fails later in cargar_alumno's split.
        clave = getIntent().getExtras().getString("clave");
        programa = getIntent().getExtras().getString("programa");
        // Prepares the shared progress dialog and error snackbar through Utils before anything on
        // this screen could need them.
        Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_programa_grupos), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

        programa_gruposhorario_periodo.setText("Periodo: "+ Session.getPeriodo().getPeriodo());
        programa_gruposhorario_programa.setText(Programas.getPrograma(Integer.parseInt(programa)));
        programa_gruposhorario_icono.setImageResource(Programas.getIconos(Integer.parseInt(programa)));
        programa_gruposhorario_banner.setBackgroundColor(getResources().getColor(Programas.getColor(Integer.parseInt(programa))));
        // The same program color is used for the banner, action bar, status bar and tab text, so
        // the whole screen takes one color per program.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(Programas.getColor(Integer.parseInt(programa)))));

        // Window.setStatusBarColor exists only from API 21; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // without FLAG_TRANSLUCENT_STATUS is what lets that color show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(Programas.getColor(Integer.parseInt(programa))));
        }


        cargar_alumno();
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // i runs 1..6 and is passed to the fragment as the day number, while dias[i-1] gives its
        // title: i=3 adds day 3 titled "Miércoles" as the third tab.
        for (int i = 1; i <= 6; i++) {
            adapter.addFragment(HorarioGrupalAlumnoFragment.newInstance(clave,i,programa), dias[i-1],programa);
        }

        horario_viewpager.setAdapter(adapter);
        // First argument is the unselected text color (the program color), second is the selected
        // color (overlay_dark_70).
        horario_tabs.setTabTextColors(getResources().getColor(Programas.getColor(Integer.parseInt(programa))),getResources().getColor(R.color.overlay_dark_70));

        // Called after setAdapter so the tabs are created from the adapter's pages, each labeled
        // by getPageTitle.
        horario_tabs.setupWithViewPager(horario_viewpager);


    }

    /**
     * Keeps pages and titles in two parallel lists; the same index in both describes one tab, and
     * getCount follows the fragment list.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so positions stay paired; pages must be added before the
         * adapter is set on the pager.
         */
        public void addFragment(Fragment fragment, String title,String tag) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * clave is split on "_" and fields 1 and 2 are parsed as integers: for "x_3_2" the label
     * becomes "3° " followed by Utils.getGrupo(2); fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private void cargar_alumno() {
        String[] datos = clave.split("_");
        programa_grupos_txt_grupo.setText(Integer.parseInt(datos[1]) + "° " + Utils.getGrupo(Integer.parseInt(datos[2])));
    }
}
