/*
 * Read-only holder of a status text, an error text and a list of Horarioalumno entries.
 */
package com.torreno.uptxapp.models;

import java.util.ArrayList;

public class Horariodia {
    private String status;
    private String error;
    private ArrayList<Horarioalumno> data;

    public String getStatus() {
        return status;
    }

    public  String getError() {
        return error;
    }

    /**
     * Raw return type, so callers receive elements as Object and must cast each to Horarioalumno.
     */
    public ArrayList getData() {
        return data;
    }
}
