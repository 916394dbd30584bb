/*
 * Holds a reply with a status flag, an error message and a list of Profesor records, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Profesor;

import java.util.ArrayList;

public class Respuesta_docentes {
    public Boolean status;
    public String error;
    public ArrayList<Profesor> data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public ArrayList<Profesor> getData() {
        return data;
    }
}
