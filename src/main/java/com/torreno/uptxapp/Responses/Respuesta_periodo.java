/*
 * Holds a reply with a status flag, an error message and a single Periodo record, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Periodo;

public class Respuesta_periodo {
    public Boolean status;
    public String error;
    public Periodo data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public Periodo getData() {
        return data;
    }
}
