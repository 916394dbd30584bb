/*
 * Shows one teacher's classes for a single day as hourly rows from 7:00 to 19:00, each labelled
 * with a grade and a group name. newInstance stores the day in the arguments and the teacher
 * identifier in a static field shared by every instance, so the most recent call decides whose
 * schedule each view requests. onCreateView and each swipe-to-refresh call obtenerAPi, whose
 * asynchronous reply is unwrapped to its schedule list and passed to buildMaterias, which refills
 * the rows and installs a new adapter. Failures show the snackbar prepared in onCreateView.
 */
package com.torreno.uptxapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torreno.uptxapp.R;
import com.torreno.uptxapp.adapters.HorarioDiaDocenteAdapterRecyclerView;
import com.torreno.uptxapp.models.Horariodocente;
import com.torreno.uptxapp.models.Horaspordocente;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class HorarioDiaDocenteFragment extends Fragment{

    private static final String KEY_REG_TEXT = "texto";

    /**
     * Rows currently shown; each reply refills this list and a new adapter is built over it.
     */
    ArrayList<Horaspordocente> Materias = new ArrayList<>();

    @BindView(R.id.horariodia_ReciclerView)
    RecyclerView Recicler;
    @BindView(R.id.horariodia_ProgresBar)
    ProgressBar ProgressBar;

    /**
     * Null until the first successful reply, so the refresh listener checks it first.
     */
    HorarioDiaDocenteAdapterRecyclerView Adapter;

    @BindView(R.id.horariodia_swipe)
    SwipeRefreshLayout horariodia_swipe;

    Integer horario_dia;

    /**
     * Group names by index: the third part of a class key picks the entry, so 0 gives
     * "INTERMEDIOS", 1 gives "A", and 14, the highest valid index, gives "N".
     */
    private String[] grupos = {
            "INTERMEDIOS",
            "A", "B", "C", "D",
            "E", "F", "G", "H",
            "I", "J", "K", "L",
            "M", "N"
    };

    /**
     * The day goes into the arguments, but profe is held only in the static field, so a recreated
     * fragment reads whatever the latest call left there, or null if none ran in this process.
     */
    public static HorarioDiaDocenteFragment newInstance(String numero,Integer dia) {
        profe = numero;
        HorarioDiaDocenteFragment fragment = new HorarioDiaDocenteFragment();
        Bundle args = fragment.getArguments();
        if (args == null) args = new Bundle();
        args.putInt(KEY_REG_TEXT, dia);
        fragment.setArguments(args);
        return fragment;
    }

    private static String profe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops rows from an earlier view of this same instance.
        Materias.clear();
        View rootView = inflater.inflate(R.layout.fragment_horariodia, container, false);
        ButterKnife.bind(this, rootView);
        // Relies on the arguments set in newInstance; the day is sent as text with every request.
        horario_dia = getArguments().getInt(KEY_REG_TEXT);
        Session.setPreferencias(getContext());
        // Prepares the shared snackbar before the first request can fail.
        Utils.Snackbar(rootView.findViewById(R.id.fragment_horariodia), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));
        // Asynchronous, so the layout manager set below is in place before the reply is handled.
        obtenerAPi(profe, String.valueOf(horario_dia));
        final LinearLayoutManager LayoutManager = new LinearLayoutManager(getContext());
        LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Recicler.setLayoutManager(LayoutManager);
        horariodia_swipe.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Skipped before the first successful reply, when no adapter exists yet.
                        if (Adapter != null) {
                            Adapter.clearItemsRecycler();
                        }
                        obtenerAPi(profe, String.valueOf(horario_dia));
                        // Stops the swipe spinner at once; the ProgressBar marks the pending
                        // request instead.
                        horariodia_swipe.setRefreshing(false);
                    }
                });
        return rootView;
    }

    // One row per hour from 7:00 to 19:00; the class key holds "_<grade>_<group index>"
    public void buildMaterias(ArrayList<Horaspordocente> listclases, String diadelasemana) {
        // Starts from an empty list, so a second reply to an early refresh doesn't add its rows
        // twice.
        Materias.clear();
        // An empty schedule fills all 13 hours with blank rows through the else branch.
        if (listclases.size() != 0) {
            for (int i = 7; i <= 19; i++) {
                Horaspordocente modelmaterias = null;
                Boolean vacio = false;
                // Every class is compared with every hour, so a later class starting in the same
                // hour replaces an earlier one.
                for (int c = 0; c < listclases.size(); c++) {
                    String horainicial = listclases.get(c).getInicio();
                    String[] parts1 = horainicial.split(":");
                    String duracion = listclases.get(c).getDuracion();
                    String[] parts2 = duracion.split(":");
                    String clase = listclases.get(c).getClave();
                    // The key is split for every class but indexed only when the class matches the
                    // hour; a matching class whose key has fewer than three parts, or a group
                    // index outside 0–14, throws.
                    String[] parts3 = clase.split("_");
                    // End hour adds only the hour parts and drops minutes: inicio "8:00" with
                    // duracion "3:00" gives horafinal "11:00".
                    int suma = Integer.parseInt(parts1[0]) + Integer.parseInt(parts2[0]);
                    String horafinal = String.valueOf(suma)+":00";
                    // A class gets a row only at its start hour; the other hours it spans get
                    // blank rows.
                    if (i == Integer.parseInt(parts1[0])) {
                        // The label joins grade and group name: key "X_4_2" splits into "X", "4"
                        // and "2", giving the label "4° B".
                        modelmaterias = new Horaspordocente(listclases.get(c).getNombre(), Integer.parseInt(parts1[0]) + ":00", listclases.get(c).getDuracion(), horafinal, listclases.get(c).getDia(),parts3[1]+"° "+grupos[Integer.parseInt(parts3[2])]);
                        vacio = true;
                    }
                } if (vacio) {
                    Materias.add(modelmaterias);
                } else {
                    String inicialhora = String.valueOf(i)+":00";
                    String finalhora = String.valueOf(i+1) +":00";
                    // Blank rows leave the duration empty and carry the hour number where real
                    // rows carry the class's day.
                    Materias.add(new Horaspordocente("",inicialhora,"",finalhora,String.valueOf(i),""));
                }
            }
        } else {
            for (int i = 7; i <= 19; i++) {
                String hi = String.valueOf(i)+":00";
                String hf = String.valueOf(i+1) +":00";
                Materias.add(new Horaspordocente("",hi,"",hf,String.valueOf(i),""));
            }
        }
        // A fresh adapter over the same Materias list replaces the old one on each reply.
        Adapter = new HorarioDiaDocenteAdapterRecyclerView(Materias, R.layout.cardview_horariodiadocente, getActivity());
        Recicler.setAdapter(Adapter);
    }

    private void obtenerAPi(String Matricula, String Dia) {
        // Hidden again in both callbacks, so every request ends with the bar gone.
        ProgressBar.setVisibility(View.VISIBLE);
        Call<Horariodocente> call = SiiAdapter.getApiService().postHorariodocente(Matricula,Dia);
        // Retrofit delivers these callbacks on the main thread on Android, so views are updated
        // directly.
        call.enqueue(new Callback<Horariodocente>() {
            @Override
            public void onResponse(Call<Horariodocente> call, retrofit2.Response<Horariodocente> response) {
                ProgressBar.setVisibility(View.GONE);
                Horariodocente materiasModel = response.body();
                // A non-2xx reply has no body and a status-false one no data; both show the error
                // snackbar. The schedule list itself is read with no null check.
                if (materiasModel != null && materiasModel.getData() != null) buildMaterias(materiasModel.getData().getHorario(), Dia);
                else Utils.getSnackbar().show();
            }

            @Override
            public void onFailure(Call<Horariodocente> call, Throwable t) {
                // Network errors and replies that cannot be read end here and show the prepared
                // snackbar.
                ProgressBar.setVisibility(View.GONE);
                Utils.getSnackbar().show();
            }
        });
    }
}
