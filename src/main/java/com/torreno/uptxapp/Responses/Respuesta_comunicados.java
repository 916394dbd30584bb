/*
 * Holds a reply with a status flag and a list of Comunicado records, exposed as public fields and
 * getters, with no error field.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Comunicado;

import java.util.ArrayList;

public class Respuesta_comunicados {
    public Boolean status;
    public ArrayList<Comunicado> data;

    public Boolean getStatus() {
        return status;
    }
    public ArrayList<Comunicado> getData() {
        return data;
    }
}
