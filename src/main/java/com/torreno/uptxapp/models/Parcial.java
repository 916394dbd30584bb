/*
 * Holds one text value and three Integer values as public fields with getters only; Materia keeps
 * a list of these.
 */
package com.torreno.uptxapp.models;

public class Parcial {
    public String idresultado;
    public Integer calificacion;
    public Integer num_eval;
    public Integer porcentaje;

    public String getIdresultado() {
        return idresultado;
    }

    public Integer getCalificacion() {
        return calificacion;
    }

    public Integer getNum_eval() {
        return num_eval;
    }

    public Integer getPorcentaje() {
        return porcentaje;
    }
}
