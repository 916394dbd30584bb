package com.torreno.uptxapp.models;

/**
 * Reply holding one teacher; status is a Boolean and may be null.
 */
public class Docente {
    /**
     * Boolean, not boolean, so a reply without a status leaves it null instead of false.
     */
    public Boolean status;
    public String error;
    public Profesor data;

    public Profesor getData() {
        return data;
    }
}
