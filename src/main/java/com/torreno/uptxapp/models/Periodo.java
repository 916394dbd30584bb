/*
 * Holds an Integer id and three text values; inicia and termina are Strings, so any date
 * comparison needs parsing first.
 */
package com.torreno.uptxapp.models;

public class Periodo {
    public Integer idperiodo;
    public String periodo;
    public String inicia;
    public String termina;

    public Integer getIdperiodo() {
        return idperiodo;
    }

    public String getPeriodo() {
        return periodo;
    }

    public String getInicia() {
        return inicia;
    }

    public String getTermina() {
        return termina;
    }
}
