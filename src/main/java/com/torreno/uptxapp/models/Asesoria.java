/*
 * Holds one Integer id and five text values as public fields with getters only and no constructor,
 * so each instance is filled by direct field assignment or reflection.
 */
package com.torreno.uptxapp.models;

public class Asesoria {
    public Integer idpersonas;
    public String profesor;
    public String correo;
    public String foto;
    public String puesto;
    public String materia;

    public Integer getIdpersonas() {
        return idpersonas;
    }

    public String getProfesor() {
        return profesor;
    }

    public String getCorreo() {
        return correo;
    }

    public String getFoto() {
        return foto;
    }

    public String getPuesto() {
        return puesto;
    }

    public String getMateria() {
        return materia;
    }
}
