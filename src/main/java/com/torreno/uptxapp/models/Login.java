/*
 * Holds a Boolean status, an error text and one Alumno as data.
 */
package com.torreno.uptxapp.models;

public class Login {

    /**
     * A null status makes if (getStatus()) throw NullPointerException.
     */
    public Boolean status;
    public String error;
    public Alumno data;

    public Boolean getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public Alumno getData() {
        return data;
    }

}
