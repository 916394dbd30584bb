/*
 * Holds three Integer values and four text values as public fields with getters only.
 */
package com.torreno.uptxapp.models;

public class Laboratorio {
    public Integer idlaboratorio;
    public Integer idprograma;
    public String l_nombre;
    public String l_horario;
    public String l_ubicacion;
    /**
     * l_activo is an Integer wrapper and may be null, so check for null before unboxing it to int.
     */
    public Integer l_activo;
    public String url_horario;

    public Integer getIdlaboratorio() {
        return idlaboratorio;
    }

    public Integer getIdprograma() {
        return idprograma;
    }

    public String getL_nombre() {
        return l_nombre;
    }

    public String getL_horario() {
        return l_horario;
    }

    public String getL_ubicacion() {
        return l_ubicacion;
    }

    public Integer getL_activo() {
        return l_activo;
    }

    public String getUrl_horario() {
        return url_horario;
    }
}
