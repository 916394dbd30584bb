/*
 * Holds nine text values for one schedule entry; the constructor sets seven, leaving clave and
 * idpersonas null until assigned directly. Horariodiagrupal keeps a list of these.
 */
package com.torreno.uptxapp.models;

public class Horariogrupal {
    public String clave;
    public String idpersonas;
    public String materia;
    public String profesor;
    public String dia;
    public String inicio;
    public String duracion;
    public String foto;
    public String fin;

    public String getProfesor() {
        return profesor;
    }

    public String getMateria() {
        return materia;
    }

    public String getDia() {
        return dia;
    }

    public String getInicio() {
        return inicio;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getClave() {
        return clave;
    }

    public String getIdpersonas() {
        return idpersonas;
    }

    public String getFoto() {
        return foto;
    }

    public String getFin() {
        return fin;
    }

    /**
     * Arguments run materia, profesor, foto, inicio, duracion, fin, dia, not field order; all are
     * Strings, so a swapped pair compiles and stores values in the wrong fields.
     */
    public Horariogrupal(String materia, String profesor, String foto, String inicio, String duracion, String fin, String dia) {
        this.materia = materia;
        this.profesor = profesor;
        this.foto = foto;
        this.inicio = inicio;
        this.duracion = duracion;
        this.fin = fin;
        this.dia = dia;
    }

}
