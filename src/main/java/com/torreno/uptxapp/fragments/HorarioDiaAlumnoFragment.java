/*
 * Shows one student's classes for a single day as a fixed list of hourly rows, fetched from the
 * school service with an account number and a day number. newInstance puts the day into the
 * fragment arguments but keeps the account number in a static field shared by every instance, so
 * the most recent call decides which account each view requests. onCreateView and each
 * swipe-to-refresh call obtenerAPi, whose asynchronous reply feeds buildMaterias, which refills
 * the row list and installs a new adapter. Both failure paths show the error snackbar that
 * onCreateView prepares before the first request.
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
import com.torreno.uptxapp.adapters.HorarioDiaAdapterRecyclerView;
import com.torreno.uptxapp.models.Horarioalumno;
import com.torreno.uptxapp.models.Horariodia;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class HorarioDiaAlumnoFragment extends Fragment{

    /**
     * Arguments key under which newInstance stores the day number and onCreateView reads it back.
     */
    private static final String KEY_REG_TEXT = "texto";

    /**
     * Rows currently shown; buildMaterias refills this list and the adapter is built over the same
     * list.
     */
    ArrayList<Horarioalumno> Materias = new ArrayList<>();

    @BindView(R.id.horariodia_ReciclerView)
    RecyclerView Recicler;
    @BindView(R.id.horariodia_ProgresBar)
    ProgressBar ProgressBar;

    /**
     * Null until the first successful reply, which is why the refresh listener checks it before
     * clearing items.
     */
    HorarioDiaAdapterRecyclerView Adapter;

    @BindView(R.id.horariodia_swipe)
    SwipeRefreshLayout horariodia_swipe;

    /**
     * Day number read from the arguments; it is sent as text with the first request and with every
     * refresh.
     */
    Integer horario_dia;

    private String[] grupos = {
            "INTERMEDIOS",
            "A", "B", "C", "D",
            "E", "F", "G", "H",
            "I", "J", "K", "L",
            "M", "N"
    };

    /**
     * The day survives fragment recreation through the arguments bundle, but numero does not: it
     * lives only in the static field, so a recreated fragment uses whatever the latest newInstance
     * call stored there, or null if none ran in this process.
     */
    public static HorarioDiaAlumnoFragment newInstance(String numero,Integer dia) {
        numerodecuenta = numero;
        HorarioDiaAlumnoFragment fragment = new HorarioDiaAlumnoFragment();
        Bundle args = fragment.getArguments();
        if (args == null) args = new Bundle();
        args.putInt(KEY_REG_TEXT, dia);
        fragment.setArguments(args);
        return fragment;
    }

    private static String numerodecuenta;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drops rows left from an earlier view of this same instance, since onCreateView can run
        // more than once.
        Materias.clear();
        View rootView = inflater.inflate(R.layout.fragment_horariodia, container, false);
        // Recicler, ProgressBar and horariodia_swipe stay null until this binding, so it has to
        // come before any use of them.
        ButterKnife.bind(this, rootView);
        horario_dia = getArguments().getInt(KEY_REG_TEXT);
        Session.setPreferencias(getContext());
        // Sets up the shared snackbar that Utils.getSnackbar() shows later; it runs before the
        // request, so the failure paths have a snackbar to show.
        Utils.Snackbar(rootView.findViewById(R.id.fragment_horariodia), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));
        // The request is asynchronous, so the layout manager set just below is in place before any
        // reply reaches buildMaterias.
        obtenerAPi(numerodecuenta, String.valueOf(horario_dia));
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
                        obtenerAPi(numerodecuenta, String.valueOf(horario_dia));
                        // Turns the swipe spinner off at once; the ProgressBar shown by obtenerAPi
                        // marks the pending request instead.
                        horariodia_swipe.setRefreshing(false);
                    }
                });
        return rootView;
    }

    // One row per hour from 7:00 to 19:00; hours without a class get an empty row
    public void buildMaterias(ArrayList<Horarioalumno> listclases, String diadelasemana) {
        // Starts from an empty list, so a second reply to an early refresh doesn't add its rows
        // twice.
        Materias.clear();
        // With no classes at all, the else branch fills all 13 hours from 7 to 19 with empty rows.
        if (listclases.size() != 0) {
            // Only classes whose start hour lies in 7–19 get a row; a class starting at 6:00 or
            // 20:00 matches no hour.
            for (int i = 7; i <= 19; i++) {
                Horarioalumno modelmaterias = null;
                Boolean vacio = false;
                // Each class is checked against every hour, so when two classes start in the same
                // hour the later one in the list wins.
                for (int c = 0; c < listclases.size(); c++) {
                    String horainicial = listclases.get(c).getInicio();
                    String[] parts1 = horainicial.split(":");
                    String duracion = listclases.get(c).getDuracion();
                    String[] parts2 = duracion.split(":");
                    // End hour is the start hour plus the hour part of the duration, with both
                    // minute parts dropped: inicio "9:30" and duracion "2:00" give 9 + 2, so
                    // horafinal "11:00" and a row start of "9:00".
                    int suma = Integer.parseInt(parts1[0]) + Integer.parseInt(parts2[0]);
                    String horafinal = String.valueOf(suma)+":00";
                    // Only the start hour is matched, so in that example the class fills the 9:00
                    // row and the 10:00 row still gets an empty row of its own.
                    if (i == Integer.parseInt(parts1[0])) {
                        modelmaterias = new Horarioalumno(listclases.get(c).getNombre(), listclases.get(c).getNom_profe(), listclases.get(c).getFoto(), Integer.parseInt(parts1[0]) + ":00", listclases.get(c).getDuracion(), horafinal, listclases.get(c).getDia());
                        vacio = true;
                    }
                } if (vacio) {
                    Materias.add(modelmaterias);
                } else {
                    String inicialhora = String.valueOf(i)+":00";
                    String finalhora = String.valueOf(i+1) +":00";
                    // Empty rows last one hour and carry the hour number where real rows carry the
                    // class's day value.
                    Materias.add(new Horarioalumno("","","",inicialhora,"1:00",finalhora,String.valueOf(i)));
                }
            }
        } else {
            for (int i = 7; i <= 19; i++) {
                String hi = String.valueOf(i)+":00";
                String hf = String.valueOf(i+1) +":00";
                Materias.add(new Horarioalumno("","","",hi,"1:00",hf,String.valueOf(i)));
            }
        }
        // Each reply gets a new adapter over Materias instead of updating the previous one.
        Adapter = new HorarioDiaAdapterRecyclerView(Materias, R.layout.cardview_horariodia, getActivity());
        Recicler.setAdapter(Adapter);
    }

    private void obtenerAPi(String Matricula, String Dia) {
        // Hidden again in both callbacks, so every request ends with the bar gone.
        ProgressBar.setVisibility(View.VISIBLE);
        Call<Horariodia> call = SiiAdapter.getApiService().posthorario(Matricula, Dia);
        // Retrofit on Android runs the call off the main thread and delivers these callbacks on
        // it, so they can touch views directly.
        call.enqueue(new Callback<Horariodia>() {
            @Override
            public void onResponse(Call<Horariodia> call, retrofit2.Response<Horariodia> response) {
                ProgressBar.setVisibility(View.GONE);
                Horariodia materiasModel = response.body();
                // response.body() is null for non-2xx replies and the data is null for status
                // false; both show the error snackbar instead.
                if (materiasModel != null && materiasModel.getData() != null) buildMaterias(materiasModel.getData(),Dia);
                else Utils.getSnackbar().show();
            }

            @Override
            public void onFailure(Call<Horariodia> call, Throwable t) {
                // Network errors and replies that cannot be read land here and show the snackbar
                // prepared in onCreateView.
                ProgressBar.setVisibility(View.GONE);
                Utils.getSnackbar().show();
            }
        });
    }
}
