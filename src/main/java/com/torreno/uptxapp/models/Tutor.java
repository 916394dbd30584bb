/*
 * Holds one Integer and three text values in package-access fields with getters only, so only
 * same-package code or reflection can set them.
 */
package com.torreno.uptxapp.models;

public class Tutor {
    Integer idpersonas;
    String nom_profe;
    String email;
    String foto;

    public String getNom_profe() {
        return nom_profe;
    }



    public Integer getIdpersonas() {
        return idpersonas;
    }



    public String getEmail() {
        return email;
    }

    public String getFoto() {
        return foto;
    }
}
