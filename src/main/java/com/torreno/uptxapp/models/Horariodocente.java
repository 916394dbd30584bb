package com.torreno.uptxapp.models;

/**
 * Response wrapper whose data holds a teacher's details and hour list.
 */
public class Horariodocente {
    /**
     * Here status is a String, not the Boolean used by the other replies.
     */
    private String status;
    private String error;
    private InfoHorario data;

    public InfoHorario getData() {
        return data;
    }
}
