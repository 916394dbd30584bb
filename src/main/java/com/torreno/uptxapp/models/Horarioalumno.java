/*
 * Holds twelve text values for one schedule entry; the constructor fills seven of them, and
 * idgrupo, idprofesor, idmateria, idprofadj and idpersonas stay null unless written directly
 * through the public fields. Horariodia keeps a list of these.
 */
package com.torreno.uptxapp.models;

public class Horarioalumno {
    public String idgrupo;
    public String nombre;
    public String idprofesor;
    public String idmateria;
    public String dia;
    public String inicio;
    public String duracion;
    public String idprofadj;
    public String nom_profe;
    public String idpersonas;
    public String fin;
    public String foto;

    public String getIdgrupo() {
        return idgrupo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getIdprofesor() {
        return idprofesor;
    }

    public String getIdmateria() {
        return idmateria;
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

    public String getIdprofadj() {
        return idprofadj;
    }

    public String getNom_profe() {
        return nom_profe;
    }

    public String getIdpersonas() {
        return idpersonas;
    }

    public String getFin() {
        return fin;
    }

    public String getFoto() {
        return foto;
    }

    /**
     * Parameter order differs from field order: nombre, nom_profe, foto, inicio, duracion, fin,
     * dia. All are Strings, so swapping two arguments still compiles and silently stores values in
     * the wrong fields.
     */
    public Horarioalumno(String nombre, String nom_profe, String foto, String inicio, String duracion, String fin, String dia) {
        this.nombre = nombre;
        this.nom_profe = nom_profe;
        this.foto = foto;
        this.inicio = inicio;
        this.duracion = duracion;
        this.fin = fin;
        this.dia = dia;
    }

}
