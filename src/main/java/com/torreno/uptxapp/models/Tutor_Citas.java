/*
 * Pairs one Tutor with a list of Cita entries in package-access fields, read through getters.
 */
package com.torreno.uptxapp.models;

import java.util.ArrayList;

public class Tutor_Citas {
    Tutor tutor;
    ArrayList<Cita> citas;

    public Tutor getTutor() {
        return tutor;
    }

    public ArrayList<Cita> getCitas() {
        return citas;
    }
}
