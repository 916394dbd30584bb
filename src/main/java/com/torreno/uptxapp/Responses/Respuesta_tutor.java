/*
 * Holds a reply with a status flag, an error message and a single Tutor_Citas record, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Tutor_Citas;

public class Respuesta_tutor {
    public Boolean status;
    public String error;
    public Tutor_Citas data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public Tutor_Citas getData() {
        return data;
    }
}
