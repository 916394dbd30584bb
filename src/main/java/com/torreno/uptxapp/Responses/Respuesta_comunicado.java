/*
 * Holds a reply with a status flag and one Comunicado record; unlike the list replies, it has no
 * error field.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Comunicado;

public class Respuesta_comunicado {
    public Boolean status;
    public Comunicado data;

    public Boolean getStatus() {
        return status;
    }

    public Comunicado getData() {
        return data;
    }
}
