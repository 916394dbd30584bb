/*
 * Keeps three private text values with a getter and setter each; InfoHorario holds one instance as
 * its datos value.
 */
package com.torreno.uptxapp.models;

public class Datosdocentehorario {
    /**
     * A String here, unlike the Integer idpersonas in Asesoria, Tutor, Materia and Alumno's
     * sibling models.
     */
    private String idpersonas;
    private String email;
    private String nom_profe;

    public String getNom_profe() {
        return nom_profe;
    }

    public void setNom_profe(String nom_profe) {
        this.nom_profe = nom_profe;
    }

    public String getIdpersonas() {
        return idpersonas;
    }

    public void setIdpersonas(String idpersonas) {
        this.idpersonas = idpersonas;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
