/*
 * Holds four Integer values and three text values as public fields with getters only.
 */
package com.torreno.uptxapp.models;

public class Comunicado {
    public Integer idcomunicado;
    public Integer idprograma;
    public String c_imagen;
    /**
     * c_activo and C_todos are Integer wrappers, so either may be null; compare with equals or
     * check for null before unboxing to int.
     */
    public Integer c_activo;
    public String c_fecha;
    public Integer C_todos;
    public String url_imagen;

    public Integer getIdcomunicado() {
        return idcomunicado;
    }

    public Integer getIdprograma() {
        return idprograma;
    }

    public String getC_imagen() {
        return c_imagen;
    }

    public Integer getC_activo() {
        return c_activo;
    }

    public String getC_fecha() {
        return c_fecha;
    }

    public Integer getC_todos() {
        return C_todos;
    }

    public String getUrl_imagen() {
        return url_imagen;
    }
}
