/*
 * Runs the app's helper rules under Robolectric against the local Servidor: how each of the three
 * schedule fragments pads one day into fixed hour rows, how the screens react when a schedule
 * request fails, the program tables, and the Session store. Before each test, the server is
 * started and Session is filled with a period and a login that does not ask to be remembered. So
 * every test starts logged in as account 2023001. Screens are opened through Arranque, which
 * builds the activity and runs the main looper until a condition is met.
 */
package com.torreno.uptxapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import campus.Arranque;
import campus.Servidor;

import com.google.gson.Gson;
import com.torreno.uptxapp.HorarioActivity;
import com.torreno.uptxapp.HorariodocenteActivity;
import com.torreno.uptxapp.HorariogrupalActivity;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Horarioalumno;
import com.torreno.uptxapp.models.Horariogrupal;
import com.torreno.uptxapp.models.Horaspordocente;
import com.torreno.uptxapp.models.Login;
import com.torreno.uptxapp.models.Periodo;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the jobs rest on: hour rows of the day tabs, group names, programs, the session. */
@RunWith(RobolectricTestRunner.class)
public class ReglasTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void sesion() throws Exception {
        // Integer.getInteger gives null when stub.port is unset, and unboxing it into arrancar's
        // int parameter then throws; arrancar returns at once when a server is already running, so
        // repeated setups share one server.
        Servidor.arrancar(Integer.getInteger("stub.port"));
        Session.setPreferencias(app);
        Session.setPeriodo(new Gson().fromJson("{\"idperiodo\":3,\"periodo\":\"Septiembre - Diciembre 2026\"}", Periodo.class));
        // The false argument is the remember choice; the session test checks that isRecordar() is
        // false after it and true after a later login with true.
        Session.setPreferenciasLogin(new Gson().fromJson("{\"status\":true,\"data\":{\"nocuenta\":\"2023001\",\"idcurso\":1}}", Login.class), false);
    }

    /** The first day tab of the screen, once its own reply has filled it. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T primerDia(Intent intent) {
        // The cast fails with a ClassCastException unless the screen the intent names is a
        // FragmentActivity.
        FragmentActivity pantalla = (FragmentActivity) Arranque.abrir(intent);
        Fragment dia = pantalla.getSupportFragmentManager().getFragments().get(0);
        RecyclerView horas = dia.getView().findViewById(R.id.horariodia_ReciclerView);
        // Waits until the day's RecyclerView has an adapter, which marks the fragment's own reply
        // as bound; esperar throws an AssertionError if that never happens.
        Arranque.esperar(() -> horas.getAdapter());
        return (T) dia;
    }

    @Test
    public void lasFilasDeHoraDeLosTresHorarios() {
        HorarioDiaAlumnoFragment alumno = primerDia(new Intent(app, HorarioActivity.class));
        // buildMaterias adds to this list, so the asserted count of 13 only holds once the rows
        // built from the fragment's own reply are cleared.
        alumno.Materias.clear();
        // Worked case: a class at 9:30 lasting 2:00 lands in row 2, which shows start 9:00 and end
        // 11:00, so rows are hourly from 7:00 and the start is floored to its hour. The covered
        // 10:00 hour still gets its own blank row (row 3, end 11:00), so the day keeps 13 rows,
        // 7:00 to 20:00.
        alumno.buildMaterias(new ArrayList<>(Arrays.asList(new Horarioalumno("Física", "Laura", "", "9:30", "2:00", "", "1"))), "1");
        assertEquals(13, alumno.Materias.size());
        assertEquals("Física", alumno.Materias.get(2).getNombre());
        assertEquals("9:00", alumno.Materias.get(2).getInicio());
        assertEquals("11:00", alumno.Materias.get(2).getFin());
        assertEquals("", alumno.Materias.get(3).getNombre());
        assertEquals("10:00", alumno.Materias.get(3).getInicio());
        assertEquals("11:00", alumno.Materias.get(3).getFin());
        alumno.Materias.clear();
        // An empty list still yields all 13 blank rows; day "6" is padded the same way, and the
        // last row runs 19:00 to 20:00.
        alumno.buildMaterias(new ArrayList<>(), "6");
        assertEquals(13, alumno.Materias.size());
        assertEquals("19:00", alumno.Materias.get(12).getInicio());
        assertEquals("20:00", alumno.Materias.get(12).getFin());

        Intent grupo = new Intent(app, HorariogrupalActivity.class).putExtra("clave", "MEC_3_1").putExtra("programa", "1");
        HorarioGrupalAlumnoFragment grupal = primerDia(grupo);
        grupal.Materias.clear();
        // The group schedule uses the same grid: 18:00 is 11 hours after 7:00, so the class sits
        // in row 11, ending 20:00, while row 0 stays empty.
        grupal.buildMaterias(new ArrayList<>(Arrays.asList(new Horariogrupal("Dinámica", "Jorge", "", "18:00", "2:00", "", "2"))), "2");
        assertEquals("Dinámica", grupal.Materias.get(11).getMateria());
        assertEquals("20:00", grupal.Materias.get(11).getFin());
        assertEquals("", grupal.Materias.get(0).getMateria());

        HorarioDiaDocenteFragment docente = primerDia(new Intent(app, HorariodocenteActivity.class).putExtra("iddocente", "101"));
        docente.Materias.clear();
        // Cálculo at 7:00 for 2:00 takes row 0 and Control at 8:00 takes row 1, so a longer class
        // does not block the next hour's row. The group column shows the middle part of the key as
        // a semester, with "INTERMEDIOS" for MEC_3_0 and "N" for MEC_6_14.
        docente.buildMaterias(new ArrayList<>(Arrays.asList(
                new Horaspordocente("Cálculo", "7:00", "2:00", "", "1", "MEC_3_0"),
                new Horaspordocente("Control", "8:00", "1:00", "", "1", "MEC_6_14"))), "1");
        assertEquals("3° INTERMEDIOS", docente.Materias.get(0).getClave());
        assertEquals("Control", docente.Materias.get(1).getNombre());
        assertEquals("6° N", docente.Materias.get(1).getClave());
        assertEquals("", docente.Materias.get(2).getClave());
        assertEquals("9:00", docente.Materias.get(2).getInicio());
    }

    @Test
    public void unHorarioQueElServidorRechazaMuestraElError() {
        // Routes and screens are paired by index: each screen fetches its schedule from the route
        // at the same position.
        String[] rutas = {"horario", "horariodocentes", "horariosgrupales"};
        Intent[] pantallas = {new Intent(app, HorarioActivity.class), new Intent(app, HorariodocenteActivity.class).putExtra("iddocente", "101"),
                new Intent(app, HorariogrupalActivity.class).putExtra("clave", "MEC_3_1").putExtra("programa", "1")};
        try {
            for (int i = 0; i < rutas.length; i++) {
                // Every request to that path now gets HTTP 500 with an empty body instead of JSON,
                // which drives the screen down its failure path.
                Servidor.averiar("/APPREST/rest/" + rutas[i], 500, "");
                FragmentActivity pantalla = (FragmentActivity) Arranque.abrir(pantallas[i]);
                List<Fragment> dias = pantalla.getSupportFragmentManager().getFragments();
                // esperar stops only on a non-null value, so the ternary turns false into null;
                // the wait ends once every day tab has hidden its progress bar, meaning each tab's
                // request has finished.
                Arranque.esperar(() -> dias.stream().allMatch(d -> d.getView().findViewById(R.id.horariodia_ProgresBar).getVisibility() == View.GONE) ? true : null);
                // isShownOrQueued also counts a snackbar still waiting behind an earlier one,
                // since several tabs may report the failure.
                assertTrue(Utils.getSnackbar().isShownOrQueued());
                // No adapter means no rows were bound from the failed reply.
                assertNull(((RecyclerView) dias.get(0).getView().findViewById(R.id.horariodia_ReciclerView)).getAdapter());
            }
        } finally {
            // reparar clears every fault but leaves the server running, so later tests get normal
            // replies from the same server.
            Servidor.reparar();
        }
    }

    @Test
    public void nombreIconoYColorDeLosOchoProgramas() {
        String[] nombres = {"Ing. Mecatrónica", "Ing. Industrial", "Ing. Química", "Ing. Financiera", "Ing. en Biotecnología",
                "Ing. en Tecnologías de la Información", "Maestría en Ingeniería", "Ing. en Sistemas Automotrices"};
        // Keys follow program numbers 1 to 8; the icon names use the spelling "insdutrial" while
        // the color name uses "industrial", hence the replace in the color check.
        String[] claves = {"mecatronica", "insdutrial", "quimica", "financiera", "biotecnologia", "tecnologias", "maestria", "automotriz"};
        for (int i = 1; i <= 8; i++) {
            assertEquals(nombres[i - 1], Programas.getPrograma(i));
            // getResourceEntryName turns the returned id back into its resource name, so the check
            // concerns which resource is returned rather than a numeric id.
            assertEquals("icon_" + claves[i - 1] + "_white", app.getResources().getResourceEntryName(Programas.getIconos(i)));
            assertEquals("color_" + claves[i - 1].replace("insdutrial", "industrial"), app.getResources().getResourceEntryName(Programas.getColor(i)));
        }
    }

    @Test
    public void laSesionRecuerdaSoloSiSePideYSalirLaBorra() {
        // These hold only because of the setup: logged in as 2023001 without remember.
        assertTrue(Session.isLogged());
        assertFalse(Session.isRecordar());
        assertEquals("2023001", Session.getUsuario().getNocuenta());
        // A second login replaces the stored user and, with true, turns remember on.
        Session.setPreferenciasLogin(new Gson().fromJson("{\"status\":true,\"data\":{\"nocuenta\":\"2023002\"}}", Login.class), true);
        assertTrue(Session.isRecordar());
        assertEquals("2023002", Session.getUsuario().getNocuenta());
        Session.logout();
        assertFalse(Session.isLogged());
        assertFalse(Session.isRecordar());
        assertNull(Session.getUsuario());
    }
}
