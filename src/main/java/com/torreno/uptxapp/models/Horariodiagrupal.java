/*
 * Read-only holder of a status text, an error text and a list of Horariogrupal entries.
 */
package com.torreno.uptxapp.models;

import java.util.ArrayList;

public class Horariodiagrupal {
    private String status;
    private String error;
    private ArrayList<Horariogrupal> data;

    public String getStatus() {
        return status;
    }

    public  String getError() {
        return error;
    }

    /**
     * Raw return type, so callers receive elements as Object and must cast each to Horariogrupal.
     */
    public ArrayList getData() {
        return data;
    }
}
