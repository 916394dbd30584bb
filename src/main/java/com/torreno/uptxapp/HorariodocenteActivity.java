/*
 * Shows one teacher's timetable, identified by the "iddocente" extra that DocentesActivity sends.
 * onCreate reads the id, fills the period from Session and registers a progress dialog and an
 * error snackbar with Utils. It then starts obtenerAPi, which fetches the teacher's name, email,
 * type text and photo into the header. Without waiting for that reply, it builds a six-page pager
 * of HorarioDiaDocenteFragment, one per day from Monday to Saturday, each given the same id and
 * its day order.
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
import com.torreno.uptxapp.fragments.HorarioDiaDocenteFragment;
import com.torreno.uptxapp.models.Docente;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HorariodocenteActivity extends AppCompatActivity {

    @BindView(R.id.docenteh_foto)
    CircleImageView docenteh_foto;
    @BindView(R.id.docenteh_nombre)
    TextView docenteh_nombre;
    @BindView(R.id.docenteh_correo)
    TextView docenteh_correo;
    @BindView(R.id.docenteh_tipo)
    TextView docenteh_tipo;
    @BindView(R.id.docenteh_tabs)
    TabLayout docenteh_tabs;
    @BindView(R.id.docenteh_viewpager)
    ViewPager docenteh_viewpager;
    @BindView(R.id.docenteh_periodo)
    TextView docenteh_periodo;
    @BindView(R.id.docenteh_titulo)
    TextView docenteh_titulo;
    /**
     * The teacher id exactly as received in the extra; the same text goes to the request and to
     * every day fragment.
     */
    String docente_string;
    private String[] dias = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes","Sabado"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horariodocente);
        ButterKnife.bind(this);
        Session.setPreferencias(this);
        // getExtras must not be null here, so this screen expects to be started with the bundle
        // DocentesActivity puts on its intent.
        docente_string = getIntent().getExtras().getString("iddocente");
        docenteh_periodo.setText("Periodo: "+ Session.getPeriodo().getPeriodo());
        this.setTitle("");
        docenteh_titulo.setText("Horario docente");
        // Replaces the dialog and snackbar held in Utils with ones tied to this screen's layout;
        // obtenerAPi relies on them existing before it runs.
        Utils.ProgressDialog(this,getResources().getString(R.string.string_alert_progres));
        Utils.Snackbar(findViewById(R.id.activity_horariodocente),
                getResources().getString(R.string.string_alert_error),
                getResources().getColor(R.color.colorPrimary));
        obtenerAPi(docente_string);


        SectionsPagerAdapter adapter =
                new SectionsPagerAdapter(getSupportFragmentManager());
       // Day order runs from 1 to 6 and indexes dias at order minus one for the tab title.
       for(int orden=1;orden<=6;orden++){
           adapter.addFragment(HorarioDiaDocenteFragment.newInstance(docente_string,orden),dias[orden-1]);
       }

        docenteh_viewpager.setAdapter(adapter);
        docenteh_tabs.setupWithViewPager(docenteh_viewpager);
    }

    /**
     * Both callbacks dismiss the dialog before anything else, so it closes whether the call
     * succeeds, returns no body or fails.
     */
    private void obtenerAPi(String docente){
        Utils.getProgressDialog().show();
        SiiAdapter.getApiService().postdocente(docente).enqueue(new Callback<Docente>() {
            @Override
            public void onResponse(Call<Docente> call, Response<Docente> response) {
                Utils.getProgressDialog().dismiss();
                Docente docente = response.body();
                // An empty body, as with a non-2xx reply, shows the generic error text set in
                // onCreate and leaves the header fields as the layout defines them.
                if (docente == null) {
                    Utils.getSnackbar().show();
                    return;
                }
                // Name, email and type text all come from the nested data object of the reply.
                docenteh_nombre.setText(docente.getData().getNom_profe());
                docenteh_correo.setText(docente.getData().getEmail());
                docenteh_tipo.setText(docente.getData().getNombre());
                Glide.with(getBaseContext())
                        .load(docente.getData().getFoto())
                        .placeholder(R.drawable.icono_usuario)
                        .error(R.drawable.icono_usuario)
                        .into(docenteh_foto);
            }

            @Override
            public void onFailure(Call<Docente> call, Throwable t) {
                Utils.getProgressDialog().dismiss();
                Utils.getSnackbar().show();
            }
        });
    }

    /**
     * Same parallel-list adapter as the student screen: addFragment appends fragment and title
     * together, so their positions stay aligned.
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
