/*
 * Shows the logged-in student's weekly timetable. A header holds the name, account number, photo
 * and period read from Session, and a tabbed pager holds one HorarioDiaAlumnoFragment per day from
 * Monday to Saturday. onCreate loads session preferences before any Session getter and fills the
 * header. It then attaches the pager adapter to the ViewPager before linking the tabs, so that tab
 * titles come from the adapter. Each fragment receives the account number and a day order from 1
 * to 6.
 */
package com.torreno.uptxapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.torreno.uptxapp.fragments.HorarioDiaAlumnoFragment;
import com.torreno.uptxapp.utils.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HorarioActivity extends AppCompatActivity {

    @BindView(R.id.horarioalumno_foto)
    CircleImageView horarioalumno_foto;
    @BindView(R.id.horarioalumno_nombre)
    TextView horarioalumno_nombre;
    @BindView(R.id.horarioalumno_matricula)
    TextView horarioalumno_matricula;
    @BindView(R.id.horario_tabs)
    TabLayout horario_tabs;
    @BindView(R.id.horario_viewpager)
    ViewPager horario_viewpager;
    @BindView(R.id.horarioalumno_titulo)
    TextView horarioalumno_titulo;
    @BindView(R.id.horarioalumno_periodo)
    TextView horarioalumno_periodo;
    String nocuenta_string;


    /**
     * Tab titles indexed by day order minus one, so order 1 gives "Lunes" and order 6 gives
     * "Sabado"; the loop below needs exactly six entries.
     */
    private String[] dias = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes","Sabado"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horario_alumno);
        ButterKnife.bind(this);
        this.setTitle("");
        horarioalumno_titulo.setText("Horario");
        Session.setPreferencias(this);
        horarioalumno_periodo.setText("Periodo: "+ Session.getPeriodo().getPeriodo());
        nocuenta_string= Session.getUsuario().nocuenta;
        cargar_alumno();

        SectionsPagerAdapter adapter =
                new SectionsPagerAdapter(getSupportFragmentManager());
        for(int orden=1;orden<=6;orden++){
            adapter.addFragment(HorarioDiaAlumnoFragment.newInstance(nocuenta_string,orden),dias[orden-1]);
        }

        horario_viewpager.setAdapter(adapter);
        // setupWithViewPager builds one tab per page, labelled through getPageTitle.
        horario_tabs.setupWithViewPager(horario_viewpager);
    }

   private void cargar_alumno(){
       horarioalumno_nombre.setText(Session.getUsuario().getNombre_alumno());
       horarioalumno_matricula.setText(Session.getUsuario().getNocuenta());
       // The placeholder shows while the photo loads, and the same icon replaces it when loading
       // fails.
       Glide.with(getBaseContext())
               .load(Session.getUsuario().getFoto())
               .placeholder(R.drawable.icono_usuario)
               .error(R.drawable.icono_usuario)
               .into(horarioalumno_foto);
   }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both together, so
     * position n in each refers to the same page.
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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
