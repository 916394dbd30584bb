/*
 * Holds a reply with a status flag, an error message and a list of Asesoria records, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Asesoria;

import java.util.ArrayList;

public class Respuesta_asesorias {
    public Boolean status;
    public String error;
    public ArrayList<Asesoria> data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public ArrayList<Asesoria> getData() {
        return data;
    }
}
