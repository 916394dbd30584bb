/*
 * Holds one record of seven values, two Integer ids and five text fields, as public fields with
 * matching getters. There is no constructor or setter, so values arrive only by direct field
 * writes or by reflection.
 */
package com.torreno.uptxapp.models;

public class Adeudo {
    public Integer idadeudo;
    public String concepto;
    public String espacio;
    public String observaciones;
    public Integer idperiodo;
    public String ASquiencargo;
    public String fecha_cargo;


    public Integer getIdadeudo() {
        return idadeudo;
    }

    public String getConcepto() {
        return concepto;
    }

    public Integer getIdperiodo() {
        return idperiodo;
    }

    public String getEspacio() {
        return espacio;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public String getASquiencargo() {
        return ASquiencargo;
    }

    public String getFecha_cargo() {
        return fecha_cargo;
    }
}
