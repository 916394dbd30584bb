/*
 * Shows the timetable of one grupo within a carrera for a single day, as hourly rows from 7:00 to
 * 19:00. newInstance keeps grupo and carrera in static fields shared by every instance and puts
 * only the day in the arguments, so every view requests with the values from the most recent call.
 * onCreateView and swipe-to-refresh both call obtenerAPi, whose asynchronous reply goes to
 * buildMaterias, which refills the rows and sets a new adapter. Failures show the snackbar
 * prepared in onCreateView.
 */
package com.torreno.uptxapp.fragments;

import android.os.Bundle;
import android.util.Log;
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
import com.torreno.uptxapp.adapters.HorarioGrupalAdapterRecyclerView;
import com.torreno.uptxapp.models.Horariodiagrupal;
import com.torreno.uptxapp.models.Horariogrupal;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class HorarioGrupalAlumnoFragment extends Fragment{

    /**
     * Key for the day number in the arguments bundle.
     */
    private static final String KEY_REG_TEXT = "texto";

    /**
     * Row list shared with the adapter; buildMaterias refills it on each reply.
     */
    ArrayList<Horariogrupal> Materias = new ArrayList<>();

    @BindView(R.id.horariodia_ReciclerView)
    RecyclerView Recicler;
    @BindView(R.id.horariodia_ProgresBar)
    ProgressBar ProgressBar;

    /**
     * Null until the first successful reply, which the refresh listener checks for.
     */
    HorarioGrupalAdapterRecyclerView Adapter;

    @BindView(R.id.horariodia_swipe)
    SwipeRefreshLayout horariodia_swipe;

    Integer horario_dia;

    private String[] grupos = {
            "INTERMEDIOS",
            "A", "B", "C", "D",
            "E", "F", "G", "H",
            "I", "J", "K", "L",
            "M", "N"
    };

    /**
     * Unlike the day, grupo and carrera are not in the arguments, so a recreated fragment uses
     * whatever the last newInstance call stored, or null if none ran in this process.
     */
    public static HorarioGrupalAlumnoFragment newInstance(String grupo, Integer dia, String carrera) {
        HorarioGrupalAlumnoFragment.grupo = grupo;
        HorarioGrupalAlumnoFragment.carrera = carrera;
        HorarioGrupalAlumnoFragment fragment = new HorarioGrupalAlumnoFragment();
        Bundle args = fragment.getArguments();
        if (args == null) args = new Bundle();
        args.putInt(KEY_REG_TEXT, dia);
        fragment.setArguments(args);
        return fragment;
    }

    private static String grupo, carrera;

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
        obtenerAPi(grupo, String.valueOf(horario_dia), carrera);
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
                        obtenerAPi(grupo, String.valueOf(horario_dia), carrera);
                        // Stops the swipe spinner at once; the ProgressBar marks the pending
                        // request instead.
                        horariodia_swipe.setRefreshing(false);
                    }
                });
        return rootView;
    }

    // One row per hour from 7:00 to 19:00; hours without a class get an empty row
    public void buildMaterias(ArrayList<Horariogrupal> listclases, String diadelasemana) {
        // Starts from an empty list, so a second reply to an early refresh doesn't add its rows
        // twice.
        Materias.clear();
        // With no classes, all 13 hours get blank rows in the else branch.
        if (listclases.size() != 0) {
            for (int i = 7; i <= 19; i++) {
                Horariogrupal modelmaterias = null;
                Boolean vacio = false;
                // Every class is compared with every hour, so a later class starting in the same
                // hour replaces an earlier one.
                for (int c = 0; c < listclases.size(); c++) {
                    String horainicial = listclases.get(c).getInicio();
                    String[] parts1 = horainicial.split(":");
                    String duracion = listclases.get(c).getDuracion();
                    String[] parts2 = duracion.split(":");
                    // End hour adds only the hour parts and drops minutes: inicio "13:00" with
                    // duracion "2:00" gives "15:00".
                    int suma = Integer.parseInt(parts1[0]) + Integer.parseInt(parts2[0]);
                    String horafinal = String.valueOf(suma)+":00";
                    // Runs once per class for each of the 13 hours, so n classes write 13 × n log
                    // lines per reply.
                    Log.d("vacio","vacio"+listclases.get(c).getMateria());
                    // A class gets a row only at its start hour, and only if that hour is in 7–19;
                    // the other hours it spans get blank rows.
                    if (i == Integer.parseInt(parts1[0])) {
                        modelmaterias = new Horariogrupal(listclases.get(c).getMateria(), listclases.get(c).getProfesor(), listclases.get(c).getFoto(), Integer.parseInt(parts1[0]) + ":00", listclases.get(c).getDuracion(), horafinal, listclases.get(c).getDia());
                        vacio = true;
                    }
                } if (vacio) {
                    Materias.add(modelmaterias);
                } else {
                    String inicialhora = String.valueOf(i)+":00";
                    String finalhora = String.valueOf(i+1) +":00";
                    // Blank rows are one hour long and carry the hour number where real rows carry
                    // the class's day.
                    Materias.add(new Horariogrupal("","","",inicialhora,"1:00",finalhora,String.valueOf(i)));
                }
            }
        } else {
            for (int i = 7; i <= 19; i++) {
                String hi = String.valueOf(i)+":00";
                String hf = String.valueOf(i+1) +":00";
                Materias.add(new Horariogrupal("","","",hi,"1:00",hf,String.valueOf(i)));
            }
        }
        Adapter = new HorarioGrupalAdapterRecyclerView(Materias, R.layout.cardview_horariodia, getActivity());
        Recicler.setAdapter(Adapter);
    }

    /**
     * Matricula holds the grupo here; the service call takes Carrera first, then the grupo, then
     * the day.
     */
    private void obtenerAPi(String Matricula, String Dia, String Carrera) {
        ProgressBar.setVisibility(View.VISIBLE);
        Call<Horariodiagrupal> call = SiiAdapter.getApiService().posthorariosgrupales(Carrera, Matricula, Dia);
        call.enqueue(new Callback<Horariodiagrupal>() {
            @Override
            public void onResponse(Call<Horariodiagrupal> call, retrofit2.Response<Horariodiagrupal> response) {
                // Hidden in both callbacks, so every request ends with the bar gone.
                ProgressBar.setVisibility(View.GONE);
                Horariodiagrupal materiasModel = response.body();
                // A null body (non-2xx) or null data (status false) shows the error snackbar.
                if (materiasModel != null && materiasModel.getData() != null) buildMaterias(materiasModel.getData(),Dia);
                else Utils.getSnackbar().show();
            }

            @Override
            public void onFailure(Call<Horariodiagrupal> call, Throwable t) {
                // Network errors and replies that cannot be read come here and show the prepared
                // snackbar.
                ProgressBar.setVisibility(View.GONE);
                Utils.getSnackbar().show();
            }
        });
    }
}
