/*
 * Holds five values, four text and one Integer, readable only through getters.
 */
package com.torreno.uptxapp.models;

public class Cita {
    /**
     * Fields have package access and there are no setters, so only classes in this package or
     * reflection can fill them.
     */
    String fecha_cita;
    String hora_cita;
    String motivo;
    String obervaciones;
    /**
     * Integer may be null; unboxing a null status throws NullPointerException.
     */
    Integer status;

    public String getFecha_cita() {
        return fecha_cita;
    }

    public String getHora_cita() {
        return hora_cita;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMotivo() {
        return motivo;
    }

    public String getObervaciones() {
        return obervaciones;
    }
}
