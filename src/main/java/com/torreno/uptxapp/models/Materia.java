/*
 * Holds one record of fourteen values, ten text, three Integer and a list of Parcial entries, as
 * public fields with getters only and no constructor.
 */
package com.torreno.uptxapp.models;

import java.util.ArrayList;

public class Materia {
    public String materia;
    /**
     * calificacion, idpersonas and evaluaciones are Integer wrappers that may be null; unboxing a
     * null throws NullPointerException.
     */
    public Integer calificacion;
    public String tipo_ex;
    public String fechareg;
    public String clave;
    public Integer idpersonas;
    public String tipo_eval;
    public Integer evaluaciones;
    public String idresultado;
    /**
     * getParcial returns this list itself, not a copy, so changes made by a caller alter this
     * Materia; it is null until assigned.
     */
    public ArrayList<Parcial> parcial;
    public String nom_profe;
    public String grupo;
    public String estatus;
    public String foto;

    public String getMateria() {
        return materia;
    }

    public String getNom_profe() {
        return nom_profe;
    }

    public String getGrupo() {
        return grupo;
    }

    public String getEstatus() {
        return estatus;
    }

    public Integer getCalificacion() {
        return calificacion;
    }

    public String getTipo_ex() {
        return tipo_ex;
    }

    public String getFechareg() {
        return fechareg;
    }

    public String getClave() {
        return clave;
    }

    public Integer getIdpersonas() {
        return idpersonas;
    }

    public String getTipo_eval() {
        return tipo_eval;
    }

    public Integer getEvaluaciones() {
        return evaluaciones;
    }

    public String getIdresultado() {
        return idresultado;
    }

    public ArrayList<Parcial> getParcial() {
        return parcial;
    }

    public String getFoto() {
        return foto;
    }
}
