/*
 * Holds three Integer values and five text values as public fields with getters only, with no
 * constructor or setters.
 */
package com.torreno.uptxapp.models;

public class Documento {
    public Integer idformato;
    public Integer idprograma;
    public String f_titulo;
    public String f_categoria;
    public String f_pdf;
    public String f_formato;
    /**
     * f_activo is an Integer wrapper and may be null; unboxing a null value throws
     * NullPointerException, so check it first.
     */
    public Integer f_activo;
    public String url_formato;


    public Integer getIdformato() {
        return idformato;
    }

    public Integer getIdprograma() {
        return idprograma;
    }

    public String getF_titulo() {
        return f_titulo;
    }

    public String getF_categoria() {
        return f_categoria;
    }

    public String getF_pdf() {
        return f_pdf;
    }

    public String getF_formato() {
        return f_formato;
    }

    public Integer getF_activo() {
        return f_activo;
    }

    public String getUrl_formato() {
        return url_formato;
    }
}
