/*
 * Keeps two values as text with a getter and setter each; both are Strings, so any arithmetic on
 * them needs parsing first.
 */
package com.torreno.uptxapp.models;

public class AvanceAlumno {
    public String porcentaje;
    public String promediogeneral;

    public String getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(String porcentaje) {
        this.porcentaje = porcentaje;
    }

    public String getPromediogeneral() {
        return promediogeneral;
    }

    public void setPromediogeneral(String promediogeneral) {
        this.promediogeneral = promediogeneral;
    }
}
