/*
 * Wraps a single text value, clave, as a public field with a getter.
 */
package com.torreno.uptxapp.models;

public class Grupo {
    public String clave;

    public String getClave() {
        return clave;
    }
}
