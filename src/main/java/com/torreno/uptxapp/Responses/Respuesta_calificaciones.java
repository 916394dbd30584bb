/*
 * Holds a reply with a status flag, an error message and a list of Materia records, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Materia;

import java.util.ArrayList;

public class Respuesta_calificaciones {
    public Boolean status;
    public String error;
    public ArrayList<Materia> data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public ArrayList<Materia> getData() {
        return data;
    }
}
