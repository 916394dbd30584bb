/*
 * Keeps the login flags, the signed-in user, the chosen program and the period in one private
 * SharedPreferences file, storing objects as Gson JSON strings. setPreferencias must run with a
 * Context before any other method, because every method reads or edits the static preferencias
 * field. Writes use commit, so each setter blocks until the file is saved.
 */
package com.torreno.uptxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.uptxapp.models.Alumno;
import com.torreno.uptxapp.models.Login;
import com.torreno.uptxapp.models.Periodo;

public class Session {

    protected static SharedPreferences preferencias;

    public static void setPreferencias(Context context)
    {
        preferencias = context.getSharedPreferences("pref_usuario", Context.MODE_PRIVATE);

    }

    public static void setPreferenciasLogin(Login login,Boolean recordar){
        SharedPreferences.Editor editor = Session.preferencias.edit();
        Gson gson= new Gson();
        // recordar is unboxed here, so passing null throws NullPointerException.
        if(recordar){
            editor.putBoolean("recordar",true);
        }else{
            editor.putBoolean("recordar",false);
        }
        // Only login.data is serialized. getUsuario reads that JSON back as an Alumno, so the two
        // shapes must stay field-compatible.
        editor.putString("usuario",gson.toJson(login.data));
        editor.putBoolean("logged",true);
        editor.commit();
    }

    public static Boolean isLogged(){
        return preferencias.getBoolean("logged",false);
    }

    public static Boolean isRecordar(){
        return preferencias.getBoolean("recordar",false);
    }

    public static Alumno getUsuario(){
        Gson gson= new Gson();
        // Returns null when no user is stored, because fromJson yields null for a null string.
        // After logout the user is always absent in this way.
        return gson.fromJson(preferencias.getString("usuario",null),Alumno.class);
    }

    public static void logout(){
        SharedPreferences.Editor editor = Session.preferencias.edit();
        editor.putBoolean("recordar",false);
        // Putting a null string removes the key from SharedPreferences, which is why getUsuario
        // then falls back to its null default.
        editor.putString("usuario",null);
        editor.putBoolean("logged",false);
        editor.commit();
    }

    public static void setPrograma(Integer programa){
        SharedPreferences.Editor editor = Session.preferencias.edit();
        editor.putInt("idPrograma",programa);
        editor.commit();
    }

    public static Integer getPrograma(){
        // Returns 0 when no program was ever set, which is outside the 1-based range that
        // Programas accepts.
        return preferencias.getInt("idPrograma",0);
    }

    public static void setPeriodo(Periodo periodo){
        SharedPreferences.Editor editor = Session.preferencias.edit();
        Gson gson= new Gson();
        editor.putString("periodo",gson.toJson(periodo));
        editor.commit();
    }

    public static Periodo getPeriodo(){
        Gson gson= new Gson();
        return gson.fromJson(preferencias.getString("periodo",null),Periodo.class);
    }
}
