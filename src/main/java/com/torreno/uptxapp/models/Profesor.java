package com.torreno.uptxapp.models;

/**
 * One teacher; nombre holds the kind of teacher, shown under the name and email.
 */
public class Profesor {
    /**
     * Integer, not int, so a missing id stays null rather than 0.
     */
    public Integer idpersonas;
    public String nom_profe;
    public String email;
    /**
     * This is the kind of teacher, not the name. The name is nom_profe.
     */
    public String nombre;
    public String foto;

    public Integer getIdpersonas() {
        return idpersonas;
    }

    public String getNom_profe() {
        return nom_profe;
    }

    public String getEmail() {
        return email;
    }

    public String getNombre() {
        return nombre;
    }

    public String getFoto() {
        return foto;
    }
}
