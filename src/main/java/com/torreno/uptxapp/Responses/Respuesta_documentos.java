/*
 * Holds a reply with a status flag and a list of Documento records, exposed as public fields and
 * getters, with no error field.
 */
package com.torreno.uptxapp.Responses;

import com.torreno.uptxapp.models.Documento;

import java.util.ArrayList;

public class Respuesta_documentos {
    public Boolean status;
    public ArrayList<Documento> data;

    public Boolean getStatus() {
        return status;
    }
    public ArrayList<Documento> getData() {
        return data;
    }
}
