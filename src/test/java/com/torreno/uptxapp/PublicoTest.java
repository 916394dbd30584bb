/*
 * Drives the public screens under Robolectric: the splash with its period request and timed
 * hand-off, the start screen's notice carousel and push notices, the program buttons, and each
 * program's lists and schedules. Time is moved by idling the main looper for given milliseconds,
 * so delays are checked exactly without real waiting. Failure paths come from stopping the stub
 * server or from averiar on one endpoint, and each is undone in a finally block so later tests get
 * normal replies. The static dia helper is shared with AlumnoTest to reach the first day's hour
 * list.
 */
package com.torreno.uptxapp;

import static com.torreno.uptxapp.Pantallas.buscar;
import static com.torreno.uptxapp.Pantallas.clic;
import static com.torreno.uptxapp.Pantallas.fila;
import static com.torreno.uptxapp.Pantallas.ir;
import static com.torreno.uptxapp.Pantallas.lista;
import static com.torreno.uptxapp.Pantallas.refrescar;
import static com.torreno.uptxapp.Pantallas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import campus.Arranque;
import campus.Servidor;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.android.material.tabs.TabLayout;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The public side, each job from its start: splash, home, notices, programs and their lists. */
@RunWith(RobolectricTestRunner.class)
public class PublicoTest {

    /**
     * Runs each main-looper task that falls due within ms of simulated time, which is what fires
     * postDelayed timers.
     */
    private static void avanzar(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the next activity the given one started, or null when there is none.
     */
    private static Intent siguiente(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A non-null id is added as the IdPushMessage extra, the way a push notice opens the splash.
     */
    private static Intent splash(String idPush) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Splash_Activity.class);
        if (idPush != null) intent.putExtra("IdPushMessage", idPush);
        return intent;
    }

    @Test
    public void splashGuardaElPeriodoYAbreElInicioDosSegundosDespues() throws Exception {
        // The port comes from the stub.port system property, which Integer.getInteger reads.
        Servidor.arrancar(Integer.getInteger("stub.port"));
        Activity splash = Arranque.abrir(splash(null));
        // Session reads its preferences through the splash, and the stored period appears once the
        // request answers.
        Session.setPreferencias(splash);
        assertNotNull(Arranque.esperar(Session::getPeriodo).getPeriodo());
        // The hand-off is timed: nothing has started after 1800 ms, and the start screen is
        // requested after 200 ms more.
        avanzar(1800);
        assertNull(siguiente(splash));
        avanzar(200);
        assertEquals(InicioActivity.class.getName(), siguiente(splash).getComponent().getClassName());
    }

    @Test
    public void splashConElServidorCaidoAvisaYSuBotonVuelveAEmpezar() throws Exception {
        Servidor.detener();
        try {
            Activity splash = Arranque.abrir(splash(null));
            NetworkActivity aviso = (NetworkActivity) Arranque.abrir(Arranque.esperar(() -> siguiente(splash)));
            assertEquals(aviso.getString(R.string.string_alert_error), texto(aviso.getWindow().getDecorView(), R.id.alerta_mensaje));
            assertEquals(Splash_Activity.class.getName(), clic(aviso, R.id.network_btn).getComponent().getClassName());
        } finally {
            // Restarting in finally leaves the server up for later tests.
            Servidor.arrancar(Integer.getInteger("stub.port"));
        }
    }

    @Test
    public void splashConUnPeriodoRechazadoOSinEstadoAvisaDelError() throws Exception {
        Servidor.arrancar(Integer.getInteger("stub.port"));
        // Three bad replies: a 500, a false status with its own error text, and a 200 without
        // status. Each must end at the network notice with the generic message, even the one that
        // carries a server error text.
        String[][] respuestas = {{"500", "{}"}, {"200", "{\"status\":false,\"error\":\"No hay un periodo en curso\"}"}, {"200", "{}"}};
        try {
            for (String[] respuesta : respuestas) {
                Servidor.averiar("/APPREST/rest/periodo", Integer.parseInt(respuesta[0]), respuesta[1]);
                Activity splash = Arranque.abrir(splash(null));
                Intent aviso = Arranque.esperar(() -> siguiente(splash));
                assertEquals(NetworkActivity.class.getName(), aviso.getComponent().getClassName());
                assertEquals(splash.getString(R.string.string_alert_error), aviso.getStringExtra("mensaje"));
            }
        } finally {
            Servidor.reparar();
        }
    }

    @Test
    public void elCarruselAvanzaSoloYUnToqueAbreLaNoticia() throws Exception {
        InicioActivity inicio = Arranque.iniciar();
        ViewPager slider = inicio.findViewById(R.id.slide_noticias);
        assertEquals(0, slider.getCurrentItem());
        avanzar(2800);
        assertEquals(0, slider.getCurrentItem());
        avanzar(200);
        assertEquals(1, slider.getCurrentItem());
        avanzar(4000);
        assertEquals(2, slider.getCurrentItem());
        avanzar(4000);
        assertEquals(0, slider.getCurrentItem());

        ((ViewGroup) slider.getChildAt(0)).getChildAt(0).performClick();
        Pantallas.idle();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        Pantallas.imagenCargada(dialogo.findViewById(R.id.imagen_noticia), R.drawable.icon_imagen);
        dialogo.findViewById(R.id.btn_cerrar).performClick();
        assertFalse(dialogo.isShowing());

        // A second start screen taken through pause, stop and destroy must stop its timer, so it
        // still shows page 0 after 8000 ms, two full periods.
        ActivityController<InicioActivity> dejada = Robolectric.buildActivity(InicioActivity.class).setup();
        ViewPager suyo = dejada.get().findViewById(R.id.slide_noticias);
        Arranque.esperar(() -> suyo.getAdapter());
        dejada.pause().stop().destroy();
        avanzar(8000);
        assertEquals(0, suyo.getCurrentItem());
    }

    @Test
    public void unAvisoPushAbreEsaNoticiaYUnoDesconocidoMuestraElError() throws Exception {
        Servidor.arrancar(Integer.getInteger("stub.port"));
        Activity splash = Arranque.abrir(splash("12"));
        Intent inicio = Arranque.esperar(() -> siguiente(splash));
        assertEquals("12", inicio.getStringExtra("idmensaje"));
        Arranque.abrir(inicio);
        assertTrue(Arranque.esperar(() -> ShadowDialog.getLatestDialog()).isShowing());

        Activity otro = Arranque.abrir(splash("99"));
        InicioActivity sinNoticia = (InicioActivity) Arranque.abrir(Arranque.esperar(() -> siguiente(otro)));
        // The snackbar is checked only after the slider has its adapter.
        Arranque.esperar(() -> ((ViewPager) sinNoticia.findViewById(R.id.slide_noticias)).getAdapter());
        Arranque.esperar(() -> Utils.getSnackbar().isShownOrQueued() ? true : null);
        assertEquals(sinNoticia.getString(R.string.string_alert_error), Pantallas.snackbar());
    }

    @Test
    public void losBotonesDelInicio() throws Exception {
        InicioActivity inicio = Arranque.iniciar();
        int[] programas = {R.id.inicio_btn_mecatronica, R.id.inicio_btn_industrial, R.id.inicio_btn_quimica, R.id.inicio_btn_financiera,
                R.id.inicio_btn_biotecnologia, R.id.inicio_btn_tecnologias, R.id.inicio_btn_maestria, R.id.inicio_btn_automitriz};
        for (int i = 0; i < programas.length; i++) {
            assertEquals(ProgramaActivity.class.getName(), clic(inicio, programas[i]).getComponent().getClassName());
            assertEquals(i + 1, (int) Session.getPrograma());
        }
        assertEquals(RadioActivity.class.getName(), clic(inicio, R.id.inicio_btn_radio).getComponent().getClassName());
        assertEquals(RectorActivity.class.getName(), clic(inicio, R.id.inicio_btn_rector).getComponent().getClassName());
        // E-learning opens an ACTION_VIEW intent for an outside page instead of an activity.
        Intent elearning = clic(inicio, R.id.inicio_btn_elearing);
        assertEquals(Intent.ACTION_VIEW, elearning.getAction());
        assertEquals("http://elearning.campus.example/", elearning.getDataString());
        assertEquals(LoginActivity.class.getName(), clic(inicio, R.id.inicio_btn_perfil).getComponent().getClassName());
    }

    @Test
    public void elProgramaLlevaSuNombreIconoYColorYSusCuatroTarjetas() throws Exception {
        ProgramaActivity programa = ir(Arranque.iniciar(), R.id.inicio_btn_tecnologias);
        int color = programa.getResources().getColor(R.color.color_tecnologias);
        assertEquals("Ing. en Tecnologías de la Información", texto(programa.getWindow().getDecorView(), R.id.programa_txt_programa));
        assertEquals(R.drawable.icon_tecnologias_white, shadowOf(((ImageView) programa.findViewById(R.id.programa_icon_icono)).getDrawable()).getCreatedFromResId());
        assertEquals(color, ((ColorDrawable) programa.findViewById(R.id.programa_banner).getBackground()).getColor());
        assertEquals(color, programa.getWindow().getStatusBarColor());
        assertEquals(ProgramaGruposActivity.class.getName(), clic(programa, R.id.programa_btn_grupos).getComponent().getClassName());
        assertEquals(ProgramaProfesoresActivity.class.getName(), clic(programa, R.id.programa_btn_profesores).getComponent().getClassName());
        assertEquals(ProgramaDocumentosActivity.class.getName(), clic(programa, R.id.programa_btn_documentos).getComponent().getClassName());
        assertEquals(ProgramaLaboratoriosActivity.class.getName(), clic(programa, R.id.progama_btn_laboratorios).getComponent().getClassName());
    }

    @Test
    public void losGruposDelProgramaSuBusquedaYSuHorario() throws Exception {
        ProgramaGruposActivity grupos = ir(ir(Arranque.iniciar(), R.id.inicio_btn_mecatronica), R.id.programa_btn_grupos);
        RecyclerView lista = lista(grupos, R.id.programa_grupos_recycler);
        assertEquals(4, lista.getAdapter().getItemCount());
        assertEquals("3° A", texto(fila(lista, 0), R.id.programa_grupo_grupo));
        assertEquals("MEC_3_1", texto(fila(lista, 0), R.id.programa_grupo_clave));
        assertEquals("9° INTERMEDIOS", texto(fila(lista, 3), R.id.programa_grupo_grupo));
        assertEquals("3", ((TextDrawable) ((ImageView) fila(lista, 0).findViewById(R.id.programa_grupo_letra)).getDrawable()).getText());
        // The grade with its letter leaves one row and the grade followed by a space leaves two;
        // an empty query restores all four.
        assertEquals(1, buscar(grupos, "3 a", R.id.programa_grupos_recycler));
        assertEquals(2, buscar(grupos, "3 ", R.id.programa_grupos_recycler));
        assertEquals(4, buscar(grupos, "", R.id.programa_grupos_recycler));
        assertEquals(4, refrescar(grupos, R.id.programa_grupos_swipe, R.id.programa_grupos_recycler).getAdapter().getItemCount());

        // The list is fetched again after the refresh. Unlike fila, a click needs a real laid-out
        // child, so the list is measured and laid out at 1000 by 2000 before the first row is
        // tapped.
        lista = grupos.findViewById(R.id.programa_grupos_recycler);
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 2000);
        lista.getChildAt(0).performClick();
        HorariogrupalActivity horario = (HorariogrupalActivity) Arranque.abrir(shadowOf(grupos).getNextStartedActivity());
        assertEquals("3° A", texto(horario.getWindow().getDecorView(), R.id.programa_grupos_txt_grupo));
        TabLayout tabs = horario.findViewById(R.id.horario_tabs);
        assertEquals(6, tabs.getTabCount());
        // Tabs run from Lunes at index 0 to Sabado at index 5.
        assertEquals("Lunes", tabs.getTabAt(0).getText().toString());
        assertEquals("Sabado", tabs.getTabAt(5).getText().toString());
        RecyclerView lunes = Arranque.esperar(() -> dia(horario, R.id.horario_viewpager));
        assertEquals(13, lunes.getAdapter().getItemCount());
        assertEquals("Cálculo Integral", texto(fila(lunes, 0), R.id.cardhorariodia_txt_materia));
        assertEquals("Laura Méndez Ruiz", texto(fila(lunes, 0), R.id.cardhorariodia_txt_docente));
        // Rows are hourly, so row 2 at 9:00 puts row 0 at 7:00; row 1 is a free hour with an empty
        // subject.
        assertEquals("9:00", texto(fila(lunes, 2), R.id.cardhorariodia_txt_hora));
        assertEquals("Programación Orientada a Objetos", texto(fila(lunes, 2), R.id.cardhorariodia_txt_materia));
        assertEquals("", texto(fila(lunes, 1), R.id.cardhorariodia_txt_materia));

        // Refreshing builds a new progress dialog whose context wraps the groups screen, so the
        // single dialog in Utils belongs to the screen that refreshed last.
        refrescar(grupos, R.id.programa_grupos_swipe, R.id.programa_grupos_recycler);
        assertSame(grupos, ((ContextWrapper) Utils.getProgressDialog().getContext()).getBaseContext());
    }

    /** The hour list of the day tab shown in the pager, once it is filled. */
    static RecyclerView dia(Activity activity, int pager) {
        // Uses the pager's first child, and returns null until its hour list has an adapter so
        // that esperar can poll it.
        ViewPager paginas = activity.findViewById(pager);
        RecyclerView lista = paginas.getChildAt(0).findViewById(R.id.horariodia_ReciclerView);
        return lista.getAdapter() == null ? null : lista;
    }

    @Test
    public void losProfesoresDelProgramaYElHorarioDeUno() throws Exception {
        ProgramaProfesoresActivity profesores = ir(ir(Arranque.iniciar(), R.id.inicio_btn_mecatronica), R.id.programa_btn_profesores);
        RecyclerView lista = lista(profesores, R.id.programa_profesores_recycler);
        assertEquals(3, lista.getAdapter().getItemCount());
        assertEquals("Laura Méndez Ruiz", texto(fila(lista, 0), R.id.programa_profesor_nombre));
        assertEquals(1, buscar(profesores, "RAMÍREZ", R.id.programa_profesores_recycler));
        assertEquals(3, refrescar(profesores, R.id.programa_profesores_swipe, R.id.programa_profesores_recycler).getAdapter().getItemCount());

        fila(lista, 0).performClick();
        HorariodocenteActivity horario = (HorariodocenteActivity) Arranque.abrir(shadowOf(profesores).getNextStartedActivity());
        TextView nombre = horario.findViewById(R.id.docenteh_nombre);
        Arranque.esperar(() -> nombre.length() > 0 ? nombre : null);
        assertEquals("Laura Méndez Ruiz", nombre.getText().toString());
        assertEquals("laura.mendez@campus.example", texto(horario.getWindow().getDecorView(), R.id.docenteh_correo));
        assertEquals("Profesora de tiempo completo", texto(horario.getWindow().getDecorView(), R.id.docenteh_tipo));
        Pantallas.imagenCargada(horario.findViewById(R.id.docenteh_foto), R.drawable.icono_usuario);
        assertEquals(6, ((TabLayout) horario.findViewById(R.id.docenteh_tabs)).getTabCount());
        RecyclerView lunes = Arranque.esperar(() -> dia(horario, R.id.docenteh_viewpager));
        assertEquals(13, lunes.getAdapter().getItemCount());
        assertEquals("Cálculo Integral", texto(fila(lunes, 0), R.id.cardhorariodocente_txt_materianombre));
        assertEquals("3° A", texto(fila(lunes, 0), R.id.cardhorariodocente_txt_grupo));
        assertEquals("3° B", texto(fila(lunes, 4), R.id.cardhorariodocente_txt_grupo));
    }

    @Test
    public void documentosYLaboratoriosActivosDelPrograma() throws Exception {
        ProgramaActivity programa = ir(Arranque.iniciar(), R.id.inicio_btn_mecatronica);
        ProgramaDocumentosActivity documentos = ir(programa, R.id.programa_btn_documentos);
        RecyclerView lista = lista(documentos, R.id.programa_documentos_recycler);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Solicitud de estadía", texto(fila(lista, 0), R.id.programa_documento_nombre));
        assertEquals(1, buscar(documentos, "servicio", R.id.programa_documentos_recycler));
        assertEquals(2, refrescar(documentos, R.id.programa_documentos_swipe, R.id.programa_documentos_recycler).getAdapter().getItemCount());
        fila(lista, 0).performClick();
        Intent pdf = shadowOf(documentos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("http://campus.example/kiosko/formatos/solicitud_estadia.pdf", pdf.getDataString());

        ProgramaLaboratoriosActivity laboratorios = ir(programa, R.id.progama_btn_laboratorios);
        lista = lista(laboratorios, R.id.programa_laboratorios_recycler);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals(1, buscar(laboratorios, "robót", R.id.programa_laboratorios_recycler));
        assertEquals(2, refrescar(laboratorios, R.id.programa_laboratorios_swipe, R.id.programa_laboratorios_recycler).getAdapter().getItemCount());
        fila(lista, 1).performClick();
        assertEquals("http://campus.example/kiosko/laboratorios/manufactura.pdf", shadowOf(laboratorios).getNextStartedActivity().getDataString());
    }

    @Test
    public void lasPantallasQueNadaAbreSeAbrenConSuIntent() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertEquals("Radio UPTx", texto(Arranque.abrir(new Intent(app, RadioActivity.class)).getWindow().getDecorView(), R.id.titulo_radio));
        assertEquals("Mensaje del Rector", texto(Arranque.abrir(new Intent(app, RectorActivity.class)).getWindow().getDecorView(), R.id.titulo_rector));
        assertEquals("Pagos UPTx", texto(Arranque.abrir(new Intent(app, PagosActivity.class)).getWindow().getDecorView(), R.id.titulo_pagos));
        ViewGroup rejilla = Arranque.abrir(new Intent(app, DocenteHorarioActivity.class)).findViewById(R.id.docentehorario_horario);
        assertEquals(19, rejilla.getChildCount());
        assertEquals(6, ((ViewGroup) rejilla.getChildAt(0)).getChildCount());
        HomeActivity home = (HomeActivity) Arranque.abrir(new Intent(app, HomeActivity.class));
        // HomeActivity's toolbar must have become the support action bar.
        assertNotNull(home.getSupportActionBar());
    }
}
