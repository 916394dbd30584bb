package com.torreno.uptxapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import campus.Arranque;

import com.torreno.uptxapp.utils.Utils;

import java.lang.reflect.Field;

/** What a person does on the screens, for the tests: taps, typing, pulling a list, reading rows. */
class Pantallas {

    /**
     * Runs every task due now on the main looper without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the image view shows a loaded image instead of its placeholder. */
    static void imagenCargada(ImageView imagen, int placeholder) {
        // Compares the resource the drawable came from, so any image other than the placeholder
        // ends the wait.
        Arranque.esperar(() -> shadowOf(imagen.getDrawable()).getCreatedFromResId() != placeholder ? true : null);
    }

    /** Taps the view and returns the intent of the activity that the tap started, if any. */
    static Intent clic(Activity activity, int id) {
        // idle lets work posted by the click run before asking which activity was started. The
        // result is null if none was.
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T ir(Activity activity, int id) {
        return (T) Arranque.abrir(clic(activity, id));
    }

    /** The list once its reply is in. */
    static RecyclerView lista(Activity activity, int id) {
        RecyclerView lista = activity.findViewById(id);
        // The wait ends as soon as the list has any adapter.
        Arranque.esperar(() -> lista.getAdapter());
        return lista;
    }

    /** Row pos of the list as its adapter builds and binds it. */
    static View fila(RecyclerView lista, int pos) {
        RecyclerView.Adapter adapter = lista.getAdapter();
        // Builds a detached holder of the row's view type and binds it, so rows off screen can be
        // read too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(lista, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static String texto(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Pulls the screen down, as a person does to reload it. */
    static void tirar(Activity activity, int swipe) throws Exception {
        // SwipeRefreshLayout exposes no getter for its listener, so the private field mListener is
        // read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(swipe))).onRefresh();
    }

    /** Pulls the list down and waits for the new list. */
    static RecyclerView refrescar(Activity activity, int swipe, int id) throws Exception {
        RecyclerView lista = activity.findViewById(id);
        // The reload counts as done only when the adapter object changes, so the screen must set a
        // new adapter on each reload.
        RecyclerView.Adapter antes = lista.getAdapter();
        tirar(activity, swipe);
        Arranque.esperar(() -> lista.getAdapter() != antes ? lista.getAdapter() : null);
        return lista;
    }

    /** Types the query in the toolbar's search box and returns how many rows the list then shows. */
    static int buscar(Activity activity, String query, int id) {
        RecyclerView lista = activity.findViewById(id);
        SearchView buscador = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_buscar).getActionView();
        // An array, so the anonymous observer can change it.
        boolean[] filtrada = {false};
        RecyclerView.AdapterDataObserver observador = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                filtrada[0] = true;
            }
        };
        // Registered before the query so the change the query causes cannot be missed.
        lista.getAdapter().registerAdapterDataObserver(observador);
        // false: the query is typed, not submitted.
        buscador.setQuery(query, false);
        Arranque.esperar(() -> filtrada[0] ? true : null);
        // Removed again so later searches do not trip a stale observer.
        lista.getAdapter().unregisterAdapterDataObserver(observador);
        return lista.getAdapter().getItemCount();
    }

    static String snackbar() {
        // Fails at once if the snackbar is neither shown nor queued.
        assertEquals(true, Utils.getSnackbar().isShownOrQueued());
        return ((TextView) Utils.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Logs in from the home screen's profile button and returns the student's home. */
    static UserHomeActivity entrar(String nocuenta, String password, boolean recordar) throws Exception {
        // Starts from a fresh home screen. The profile button must lead to login, so call this
        // only with no remembered session.
        LoginActivity login = ir(Arranque.iniciar(), R.id.inicio_btn_perfil);
        ((TextView) login.findViewById(R.id.input_login_matricula)).setText(nocuenta);
        ((TextView) login.findViewById(R.id.input_login_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.btn_login_recordar)).setChecked(recordar);
        login.findViewById(R.id.btn_login_iniciar).performClick();
        // Waits for the login to start the next activity, then opens it. A login that starts
        // nothing keeps the wait going.
        return (UserHomeActivity) Arranque.abrir(Arranque.esperar(() -> shadowOf(login).getNextStartedActivity()));
    }
}
