/*
 * Holds a reply with a status flag, an error message and a list of Grupo records, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Grupo;

import java.util.ArrayList;

public class Respuesta_grupos {
    public Boolean status;
    public String error;
    public ArrayList<Grupo> data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public ArrayList<Grupo> getData() {
        return data;
    }
}
