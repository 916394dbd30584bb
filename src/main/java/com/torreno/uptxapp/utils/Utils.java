package com.torreno.uptxapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Holds the one progress dialog and the one snackbar of the screen that made them last, and names
 * the groups by their index.
 */
public class Utils {

    private static ProgressDialog progressDialog;
    private static Snackbar snackbar;

    /**
     * Index 0 is INTERMEDIOS, so index 1 is A and index 14 is N.
     */
    private static String[] grupos = {
            "INTERMEDIOS",
            "A", "B", "C", "D",
            "E", "F", "G", "H",
            "I", "J", "K", "L",
            "M", "N"
    };

    public static void ProgressDialog(Context context, String mensaje) {
        // Each call replaces the stored dialog. getProgressDialog returns the one from the latest
        // call, bound to that call's context.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(mensaje);
        progressDialog.setCancelable(false);
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static void Snackbar(View view, String mensaje, int color) {
        snackbar = Snackbar.make(view, mensaje, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(color);
    }

    public static Snackbar getSnackbar() {
        return snackbar;
    }

    /** A reply without an error text keeps the message that the snackbar holds. */
    public static void textSnackbar(String mensaje) {
        // Snackbar must have run first, or snackbar is still null here.
        if (mensaje != null) snackbar.setText(mensaje);
    }

    public static String getGrupo(int i) {
        // Valid indices are 0 to 14. Any other index throws ArrayIndexOutOfBoundsException.
        return grupos[i];
    }
}
