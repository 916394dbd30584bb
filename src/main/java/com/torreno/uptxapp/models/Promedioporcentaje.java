package com.torreno.uptxapp.models;

/**
 * Reply holding a student's general average and percentage of progress; status is a Boolean and may be null.
 */
public class Promedioporcentaje {
    /**
     * Boolean, so check it for null before unboxing.
     */
    public Boolean status;
    public String error;
    public AvanceAlumno data;

    public AvanceAlumno getData() {
        return data;
    }
}
