/*
 * Pairs one Datosdocentehorario with a list of Horaspordocente entries, each reached through a
 * getter and setter.
 */
package com.torreno.uptxapp.models;

import java.util.ArrayList;

public class InfoHorario {
    private Datosdocentehorario datos;
    private ArrayList<Horaspordocente> horario;

    public Datosdocentehorario getDatos() {
        return datos;
    }

    public void setDatos(Datosdocentehorario datos) {
        this.datos = datos;
    }

    public ArrayList<Horaspordocente> getHorario() {
        return horario;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * getHorario.
     */
    public void setHorario(ArrayList<Horaspordocente> horario) {
        this.horario = horario;
    }
}
