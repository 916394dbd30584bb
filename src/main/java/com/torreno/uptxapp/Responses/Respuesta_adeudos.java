/*
 * Holds a reply with a status flag, an error message and a list of Adeudo records, exposed as
 * public fields and matching getters.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Adeudo;

import java.util.ArrayList;

public class Respuesta_adeudos {
    public Boolean status;
    public String error;
    public ArrayList<Adeudo> data;

    public Boolean getStatus() {
        return status;
    }
    public String getError() {
        return error;
    }
    public ArrayList<Adeudo> getData() {
        return data;
    }
}
