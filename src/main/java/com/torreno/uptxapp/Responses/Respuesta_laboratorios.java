/*
 * Holds a reply with a status flag and a list of Laboratorio records, exposed as public fields and
 * getters, with no error field.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Laboratorio;

import java.util.ArrayList;

public class Respuesta_laboratorios {
    public Boolean status;
    public ArrayList<Laboratorio> data;

    public Boolean getStatus() {
        return status;
    }
    public ArrayList<Laboratorio> getData() {
        return data;
    }
}
