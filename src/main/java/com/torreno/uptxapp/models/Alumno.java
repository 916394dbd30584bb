/*
 * Groups one Integer id and six text values as public fields read back through getters; Login
 * carries one instance as its data.
 */
package com.torreno.uptxapp.models;

public class Alumno {

   /**
    * Integer rather than int, so it stays null when never assigned, and unboxing it then throws
    * NullPointerException.
    */
   public Integer idcurso;
    public String nocuenta;
    public String correo;
    public String idpersonas;
    public String nombre_alumno;
    public String curso;
    public String foto;

    public String getNocuenta() {
        return nocuenta;
    }

    public String getCurso() {
        return curso;
    }

    public String getNombre_alumno() {
        return nombre_alumno;
    }

    public String getCorreo() {
        return correo;
    }

    public Integer getIdcurso() {
        return idcurso;
    }

    public String getIdpersonas() {
        return idpersonas;
    }

    public String getFoto() {
        return foto;
    }
}
