/*
 * Holds one class slot of a teacher as plain strings, set once by the constructor and read back
 * through getters.
 */
package com.torreno.uptxapp.models;

/**
 * One class slot of a teacher; clave names the group as "<x>_<grade>_<group index>".
 */
public class Horaspordocente {
    public String nombre;
    public String inicio;
    public String duracion;
    public String fin;
    public String dia;
    /**
     * Utils.getGrupo turns the group index into a name, with 0 giving INTERMEDIOS and 1 giving A,
     * so a key ending in _3_1 reads as grade 3, group A.
     */
    public String clave;

    public String getNombre() {
        return nombre;
    }

    public String getInicio() {
        return inicio;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getDia() {
        return dia;
    }

    public String getClave() {
        return clave;
    }

    /**
     * Arguments come in the same order as the fields are declared.
     */
    public Horaspordocente(String nombre, String inicio, String duracion, String fin, String dia, String clave) {
        this.nombre = nombre;
        this.inicio = inicio;
        this.duracion = duracion;
        this.fin = fin;
        this.dia = dia;
        this.clave = clave;
    }
}
