/*
 * Maps a program number to its display name, white icon drawable and color resource through three
 * parallel arrays that share one index order.
 */
package com.torreno.uptxapp.utils;

import com.torreno.uptxapp.R;

public class Programas {
    private static String [] programas= {"Ing. Mecatrónica","Ing. Industrial","Ing. Química","Ing. Financiera","Ing. en Biotecnología","Ing. en Tecnologías de la Información","Maestría en Ingeniería","Ing. en Sistemas Automotrices"};
    /**
     * The order must match programas and colores entry for entry. The trailing comma adds no
     * element, so each of the three arrays holds eight entries.
     */
    private static Integer [] iconos= {R.drawable.icon_mecatronica_white,R.drawable.icon_insdutrial_white,
            R.drawable.icon_quimica_white,R.drawable.icon_financiera_white,R.drawable.icon_biotecnologia_white
    ,R.drawable.icon_tecnologias_white,R.drawable.icon_maestria_white,R.drawable.icon_automotriz_white,};
    private static Integer [] colores={R.color.color_mecatronica,R.color.color_industrial,R.color.color_quimica,R.color.color_financiera
    ,R.color.color_biotecnologia,R.color.color_tecnologias,R.color.color_maestria,R.color.color_automotriz};

    /**
     * Program numbers are 1-based: getPrograma(1) reads index 0, "Ing. Mecatrónica". The same
     * shift applies to all three getters, so 0, a negative number or anything above 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getPrograma(int i) {
        return programas[i-1];
    }
    public static Integer getIconos(int i){
        return iconos[i-1];
    }
    public static Integer getColor(int i){
        return colores[i-1];
    }
}
