/*
 * Drives the student screens under Robolectric against the stub server, and most cases start from
 * a fresh login made through Pantallas.entrar. Each case taps a card or button with clic or ir and
 * waits on asynchronous replies with Arranque.esperar, whose supplier returns null until the
 * awaited state appears. Rows are read by building and binding them through fila, not by layout.
 * Session carries the login, so a case that switches accounts within one method calls
 * Session.logout first. Messages are read from the single snackbar in Utils, which belongs to
 * whichever screen made it last.
 */
package com.torreno.uptxapp;

import static com.torreno.uptxapp.Pantallas.buscar;
import static com.torreno.uptxapp.Pantallas.clic;
import static com.torreno.uptxapp.Pantallas.entrar;
import static com.torreno.uptxapp.Pantallas.fila;
import static com.torreno.uptxapp.Pantallas.ir;
import static com.torreno.uptxapp.Pantallas.lista;
import static com.torreno.uptxapp.Pantallas.refrescar;
import static com.torreno.uptxapp.Pantallas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import campus.Arranque;
import campus.Servidor;

import com.google.android.material.tabs.TabLayout;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The student side, each job from the home screen's profile button and the student home's cards. */
@RunWith(RobolectricTestRunner.class)
public class AlumnoTest {

    /**
     * Finds a TextView by id anywhere in the activity's window, searching from its decor view.
     */
    private static String en(Activity activity, int id) {
        return texto(activity.getWindow().getDecorView(), id);
    }

    /**
     * Covers three paths: empty fields rejected on the device, a wrong password rejected by the
     * server, and a remembered login that later skips the form.
     */
    @Test
    public void elInicioDeSesionValidaRechazaYRecuerda() throws Exception {
        LoginActivity login = ir(Arranque.iniciar(), R.id.inicio_btn_perfil);
        // Tapping with both fields empty starts no activity, sets an error on each input, and
        // leaves the progress dialog hidden.
        assertNull(clic(login, R.id.btn_login_iniciar));
        assertNotNull(((EditText) login.findViewById(R.id.input_login_matricula)).getError());
        assertNotNull(((EditText) login.findViewById(R.id.input_login_pass)).getError());
        assertFalse(com.torreno.uptxapp.utils.Utils.getProgressDialog().isShowing());

        ((TextView) login.findViewById(R.id.input_login_matricula)).setText("2023001");
        ((TextView) login.findViewById(R.id.input_login_pass)).setText("otra");
        login.findViewById(R.id.btn_login_iniciar).performClick();
        // The rejection arrives asynchronously, so the test waits until the snackbar is shown or
        // queued before reading its text.
        Arranque.esperar(() -> com.torreno.uptxapp.utils.Utils.getSnackbar().isShownOrQueued() ? true : null);
        assertEquals("La contraseña es incorrecta", Pantallas.snackbar());
        // A failed login must not open the student home.
        assertNull(shadowOf(login).getNextStartedActivity());

        // With remember checked, a LoginActivity opened later forwards straight to
        // UserHomeActivity and finishes itself.
        entrar("2023001", "uptx2023", true);
        Intent otraVez = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity recordado = (LoginActivity) Arranque.abrir(otraVez);
        assertEquals(UserHomeActivity.class.getName(), shadowOf(recordado).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recordado.isFinishing());
        // Once a session exists, the start screen changes its login label and its profile button
        // leads to the student home instead of the login form.
        InicioActivity inicio = Arranque.iniciar();
        assertEquals("Bienvenido, ver perfil", en(inicio, R.id.inicio_txt_login).trim());
        assertEquals(UserHomeActivity.class.getName(), clic(inicio, R.id.inicio_btn_perfil).getComponent().getClassName());

        // After logout, a successful login without remember must leave the next LoginActivity on
        // its form: it forwards nowhere and does not finish.
        Session.logout();
        entrar("2023002", "clave456", false);
        LoginActivity preguntado = (LoginActivity) Arranque.abrir(otraVez);
        assertNull(shadowOf(preguntado).getNextStartedActivity());
        assertFalse(preguntado.isFinishing());
    }

    @Test
    public void elInicioDelAlumnoMuestraSusDatosYAbreCadaSeccion() throws Exception {
        UserHomeActivity home = entrar("2023001", "uptx2023", true);
        assertEquals("Daniel García Rojas", en(home, R.id.user_nombre));
        assertEquals("daniel.garcia@alumnos.campus.example", en(home, R.id.user_correo));
        assertEquals("2023001", en(home, R.id.user_matricula));
        Pantallas.imagenCargada(home.findViewById(R.id.user_foto), R.drawable.icono_usuario);
        // The two arrays are parallel, so card i must open screen i, checked in order.
        int[] tarjetas = {R.id.btngrid_perfil, R.id.btngrid_horario, R.id.btngrid_calificaciones, R.id.btngrid_tutorias,
                R.id.btngrid_adeudos, R.id.btngrid_docentes, R.id.btngrid_asesorias};
        Class<?>[] pantallas = {PerfilActivity.class, HorarioActivity.class, CalificacionesActivity.class, TutoriasActivity.class,
                AdeudosActivity.class, DocentesActivity.class, AsesoriasActivity.class};
        for (int i = 0; i < tarjetas.length; i++) {
            assertEquals(pantallas[i].getName(), clic(home, tarjetas[i]).getComponent().getClassName());
        }
        // The last card starts no activity through this activity, but it finishes the home.
        assertNull(clic(home, R.id.btngrid_uptx));
        assertTrue(home.isFinishing());
    }

    @Test
    public void elPerfilMuestraElPromedioYSalirCierraLaSesion() throws Exception {
        // The start screen is kept so its login label can be checked again after logout.
        InicioActivity inicio = Arranque.iniciar();
        UserHomeActivity home = entrar("2023001", "uptx2023", true);
        PerfilActivity perfil = ir(home, R.id.btngrid_perfil);
        assertEquals("Ing. Mecatrónica", en(perfil, R.id.perfil_txt_programa));
        TextView promedio = perfil.findViewById(R.id.perfil_txt_promedio);
        // The average comes from a later reply, so the test waits for non-empty text.
        Arranque.esperar(() -> promedio.length() > 0 ? promedio : null);
        assertEquals("69.5", promedio.getText().toString());
        assertEquals("50%", en(perfil, R.id.perfil_txt_porcentaje));
        // Clearing the text and then pulling to refresh proves that the reload fetches and sets
        // the average again.
        promedio.setText("");
        Pantallas.tirar(perfil, R.id.perfil_swipe);
        assertEquals("69.5", Arranque.esperar(() -> promedio.length() > 0 ? promedio.getText().toString() : null));

        // Logging out finishes the profile and clears Session, and resuming the home that was held
        // then finishes it too, because no session remains.
        assertNull(clic(perfil, R.id.perfil_btn_salir));
        assertTrue(perfil.isFinishing());
        assertFalse(Session.isLogged());
        new Instrumentation().callActivityOnResume(home);
        assertTrue(home.isFinishing());
        // Resuming the start screen resets its label to the login prompt.
        new Instrumentation().callActivityOnResume(inicio);
        assertEquals("Iniciar sesión", en(inicio, R.id.inicio_txt_login).trim());
    }

    /**
     * Expects six day tabs with thirteen hourly rows each, so row 0 is 7:00 and row 12 is 7 + 12 =
     * 19:00.
     */
    @Test
    public void elHorarioTieneSeisDiasDeTreceHoras() throws Exception {
        HorarioActivity horario = ir(entrar("2023001", "uptx2023", true), R.id.btngrid_horario);
        TabLayout tabs = horario.findViewById(R.id.horario_tabs);
        assertEquals(6, tabs.getTabCount());
        // PublicoTest.dia returns null until the first day page's list has an adapter, which lets
        // esperar poll it.
        RecyclerView lunes = Arranque.esperar(() -> PublicoTest.dia(horario, R.id.horario_viewpager));
        assertEquals(13, lunes.getAdapter().getItemCount());
        View primera = fila(lunes, 0);
        assertEquals("Cálculo Integral", texto(primera, R.id.cardhorariodia_txt_materia));
        assertEquals("Laura Méndez Ruiz", texto(primera, R.id.cardhorariodia_txt_docente));
        assertEquals("7:00", texto(primera, R.id.cardhorariodia_txt_hora));
        assertEquals("Programación Orientada a Objetos", texto(fila(lunes, 2), R.id.cardhorariodia_txt_materia));
        assertEquals("19:00", texto(fila(lunes, 12), R.id.cardhorariodia_txt_hora));
    }

    /**
     * Reads the background color of cell i in a grade row; the cast expects each cell background
     * to be a plain ColorDrawable.
     */
    private static int fondo(ViewGroup fila, int i) {
        return ((ColorDrawable) fila.getChildAt(i).getBackground()).getColor();
    }

    @Test
    public void lasCalificacionesPorParcialConSusColores() throws Exception {
        CalificacionesActivity calificaciones = ir(entrar("2023001", "uptx2023", true), R.id.btngrid_calificaciones);
        RecyclerView lista = lista(calificaciones, R.id.calificaciones_recycler);
        assertEquals(4, lista.getAdapter().getItemCount());
        android.content.res.Resources r = calificaciones.getResources();

        // Row 1 has four columns, three partials plus a final headed C., and its third percentage
        // reads 40%.
        View poo = fila(lista, 1);
        assertEquals("Programación Orientada a Objetos", texto(poo, R.id.materia_materia));
        ViewGroup parciales = poo.findViewById(R.id.materia_linear_parciales);
        ViewGroup porcentajes = poo.findViewById(R.id.materia_linear_porcentajes);
        ViewGroup notas = poo.findViewById(R.id.materia_linear_calificaciones);
        assertEquals(4, parciales.getChildCount());
        assertEquals("P1", ((TextView) ((ViewGroup) parciales.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("C.", ((TextView) ((ViewGroup) parciales.getChildAt(3)).getChildAt(0)).getText().toString());
        assertEquals("40%", ((TextView) ((ViewGroup) porcentajes.getChildAt(2)).getChildAt(0)).getText().toString());
        // A partial of 70 gets the higher color, while 69 below gets the lower one, so the partial
        // threshold lies between 69 and 70. A missing grade shows - in the lower color.
        assertEquals(r.getColor(R.color.cali_menor), fondo(notas, 0));
        assertEquals(r.getColor(R.color.cali_mayor), fondo(notas, 1));
        assertEquals("70", ((TextView) ((ViewGroup) notas.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("-", ((TextView) ((ViewGroup) notas.getChildAt(2)).getChildAt(0)).getText().toString());
        assertEquals(r.getColor(R.color.cali_menor), fondo(notas, 2));
        assertEquals("41", ((TextView) ((ViewGroup) notas.getChildAt(3)).getChildAt(0)).getText().toString());
        // A final of 41 takes the separate lower-final color, not the partial one.
        assertEquals(r.getColor(R.color.califinal_menor), fondo(notas, 3));
        assertEquals(r.getColor(R.color.cali_capturado), ((TextView) poo.findViewById(R.id.materia_status)).getCurrentTextColor());

        View dinamica = fila(lista, 2);
        assertEquals("69", ((TextView) ((ViewGroup) ((ViewGroup) dinamica.findViewById(R.id.materia_linear_calificaciones)).getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(r.getColor(R.color.cali_menor), fondo(dinamica.findViewById(R.id.materia_linear_calificaciones), 0));
        // This row's status text uses the pending color, while row 1 above uses the captured
        // color.
        assertEquals(r.getColor(R.color.cali_pendiente), ((TextView) dinamica.findViewById(R.id.materia_status)).getCurrentTextColor());
        // Row 0 shows the other end: a higher-final cell and a status in the higher color.
        assertEquals(r.getColor(R.color.califinal_mayor), fondo(fila(lista, 0).findViewById(R.id.materia_linear_calificaciones), 3));
        assertEquals(r.getColor(R.color.cali_mayor), ((TextView) fila(lista, 0).findViewById(R.id.materia_status)).getCurrentTextColor());

        // Search ignores case and also matches text beyond the subject, since a lower-case surname
        // query leaves two rows; an empty query restores all four.
        assertEquals(1, buscar(calificaciones, "DINÁMICA", R.id.calificaciones_recycler));
        assertEquals(2, buscar(calificaciones, "ramírez", R.id.calificaciones_recycler));
        assertEquals(4, buscar(calificaciones, "", R.id.calificaciones_recycler));
        assertEquals(4, refrescar(calificaciones, R.id.calificaciones_swipe, R.id.calificaciones_recycler).getAdapter().getItemCount());

        // The second account's rows are bound one after another into the same holder, so the grade
        // cells left by row 0 must be cleared. Row 1 has no grades and must end with zero cells.
        Session.logout();
        RecyclerView otra = lista(ir(entrar("2022010", "industria1", true), R.id.btngrid_calificaciones), R.id.calificaciones_recycler);
        RecyclerView.ViewHolder tarjeta = otra.getAdapter().createViewHolder(otra, 0);
        otra.getAdapter().bindViewHolder(tarjeta, 0);
        otra.getAdapter().bindViewHolder(tarjeta, 1);
        assertEquals("Ergonomía", texto(tarjeta.itemView, R.id.materia_materia));
        assertEquals(0, ((ViewGroup) tarjeta.itemView.findViewById(R.id.materia_linear_calificaciones)).getChildCount());
    }

    @Test
    public void lasTutoriasMuestranAlTutorYSusCitas() throws Exception {
        TutoriasActivity tutorias = ir(entrar("2023001", "uptx2023", true), R.id.btngrid_tutorias);
        RecyclerView citas = lista(tutorias, R.id.citas_reciclerView);
        assertEquals("Laura Méndez Ruiz", en(tutorias, R.id.tutor_txt_nombre));
        assertEquals("laura.mendez@campus.example", en(tutorias, R.id.tutor_txt_correo));
        Pantallas.imagenCargada(tutorias.findViewById(R.id.tutor_image_foto), R.drawable.icono_usuario);
        // Two appointments are expected, and row 1 holds the follow-up reason.
        assertEquals(2, citas.getAdapter().getItemCount());
        assertEquals("Seguimiento de calificaciones", texto(fila(citas, 1), R.id.cita_motivo));

        // The tutor endpoint is made to answer 200 with an object that has no status, and the
        // screen must show the generic error in the snackbar.
        Servidor.averiar("/APPREST/rest/tutor", 200, "{}");
        try {
            Activity sinEstado = Arranque.abrir(new Intent(tutorias, TutoriasActivity.class));
            Arranque.esperar(() -> Utils.getSnackbar().isShownOrQueued() ? true : null);
            assertEquals(sinEstado.getString(R.string.string_alert_error), Pantallas.snackbar());
        } finally {
            // Restoring in finally keeps later tests on normal replies even when an assertion
            // fails.
            Servidor.reparar();
        }
    }

    @Test
    public void losAdeudosDelAlumno() throws Exception {
        // Two debts are expected, row 0's fields are checked, and a refresh still yields two rows.
        AdeudosActivity adeudos = ir(entrar("2023001", "uptx2023", true), R.id.btngrid_adeudos);
        RecyclerView lista = lista(adeudos, R.id.adeudos_reciclerView);
        assertEquals(2, lista.getAdapter().getItemCount());
        View libro = fila(lista, 0);
        assertEquals("Libro no devuelto", texto(libro, R.id.adeudo_tipo));
        assertEquals("Biblioteca", texto(libro, R.id.adeudo_espacio));
        assertEquals("Mtra. Rosa Aguilar", texto(libro, R.id.adeudo_persona));
        assertEquals("2026-10-14", texto(libro, R.id.adeudo_fecha));
        assertEquals(2, refrescar(adeudos, R.id.adeudos_swipe, R.id.adeudos_reciclerView).getAdapter().getItemCount());
    }

    @Test
    public void losDocentesDelCursoYElHorarioDeUno() throws Exception {
        // Uses the second account. After the search and refresh checks, tapping row 0 must start
        // the teacher schedule with iddocente passed as the string 103.
        DocentesActivity docentes = ir(entrar("2023002", "clave456", true), R.id.btngrid_docentes);
        RecyclerView lista = lista(docentes, R.id.docentes_reciclerView);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals(1, buscar(docentes, "ana", R.id.docentes_reciclerView));
        assertEquals(2, refrescar(docentes, R.id.docentes_swipe, R.id.docentes_reciclerView).getAdapter().getItemCount());
        fila(lista, 0).performClick();
        Intent horario = shadowOf(docentes).getNextStartedActivity();
        assertEquals("103", horario.getStringExtra("iddocente"));
        HorariodocenteActivity docente = (HorariodocenteActivity) Arranque.abrir(horario);
        TextView nombre = docente.findViewById(R.id.docenteh_nombre);
        // The opened schedule fills the teacher's name from its own request, so the test waits for
        // non-empty text.
        assertEquals("Ana López Hernández", Arranque.esperar(() -> nombre.length() > 0 ? nombre.getText().toString() : null));
    }

    @Test
    public void lasAsesoriasDelCursoYSuBusqueda() throws Exception {
        // Three advisories are expected; search matches an upper-case subject and a lower-case
        // first name, and an empty query restores all three.
        AsesoriasActivity asesorias = ir(entrar("2023001", "uptx2023", true), R.id.btngrid_asesorias);
        RecyclerView lista = lista(asesorias, R.id.asesorias_reciclerView);
        assertEquals(3, lista.getAdapter().getItemCount());
        View primera = fila(lista, 0);
        assertEquals("Cálculo Integral", texto(primera, R.id.asesoria_materia));
        assertEquals("Laura Méndez Ruiz", texto(primera, R.id.asesoria_profesor_nombre));
        assertEquals("laura.mendez@campus.example", texto(primera, R.id.asesoria_profesor_correo));
        assertEquals("Asesora de Ciencias Básicas", texto(primera, R.id.asesoria_profesor_tipo));
        assertEquals(1, buscar(asesorias, "PROGRAMACIÓN", R.id.asesorias_reciclerView));
        assertEquals(1, buscar(asesorias, "jorge", R.id.asesorias_reciclerView));
        assertEquals(3, buscar(asesorias, "", R.id.asesorias_reciclerView));
        assertEquals(3, refrescar(asesorias, R.id.asesorias_swipe, R.id.asesorias_reciclerView).getAdapter().getItemCount());
    }
}
