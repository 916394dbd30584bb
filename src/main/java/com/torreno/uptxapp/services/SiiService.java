/*
 * Declares the SII endpoints as Retrofit calls. Nearly all of them are form-encoded POSTs keyed by
 * student account number, staff idpersonas or course, and one GET returns the period. Each method
 * returns an unexecuted Call, and the caller chooses execute or enqueue. Gson maps the JSON body
 * onto the declared response or model type. Retrofit ignores the order of @POST and
 * @FormUrlEncoded, so the mixed order across methods has no effect.
 */
package com.torreno.uptxapp.services;

import com.torreno.uptxapp.Responses.Respuesta_adeudos;
import com.torreno.uptxapp.Responses.Respuesta_asesorias;
import com.torreno.uptxapp.Responses.Respuesta_calificaciones;
import com.torreno.uptxapp.Responses.Respuesta_docentes;
import com.torreno.uptxapp.Responses.Respuesta_grupos;
import com.torreno.uptxapp.Responses.Respuesta_periodo;
import com.torreno.uptxapp.Responses.Respuesta_tutor;
import com.torreno.uptxapp.models.Docente;
import com.torreno.uptxapp.models.Horariodia;
import com.torreno.uptxapp.models.Horariodiagrupal;
import com.torreno.uptxapp.models.Horariodocente;
import com.torreno.uptxapp.models.Login;
import com.torreno.uptxapp.models.Promedioporcentaje;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SiiService {
    /**
     * Sends the account number and password as form fields nocuenta and password in the request
     * body. Session.setPreferenciasLogin stores the data part of the returned Login.
     */
    @POST("login")
    @FormUrlEncoded
    Call<Login> Login(@Field("nocuenta") String nocuenta, @Field("password") String pass);

    @POST("calificaciones")
    @FormUrlEncoded
    Call<Respuesta_calificaciones> getCalificaciones(@Field("nocuenta") String nocuenta);

    @POST("promedioporcentaje")
    @FormUrlEncoded
    Call<Promedioporcentaje> postpromedioporcentaje(@Field("nocuenta") String nocuenta);

    /**
     * Returns one account's schedule for one day. dia is passed through as a String with no
     * conversion, so its format is fixed by the server, not here.
     */
    @POST("horario")
    @FormUrlEncoded
    Call<Horariodia> posthorario(@Field("nocuenta") String nocuenta,@Field("dia")String dia);

    /**
     * Uses the same dia field as horario but is keyed by the staff idpersonas instead of a student
     * account.
     */
    @POST("horariodocentes")
    @FormUrlEncoded
    Call<Horariodocente> postHorariodocente(@Field("idpersonas") String idpersonas,@Field("dia")String dia);

    @GET("periodo")
    Call<Respuesta_periodo> getPeriodo();

    @POST("adeudo")
    @FormUrlEncoded
    Call<Respuesta_adeudos> getAdeudos(@Field("nocuenta")String nocuenta);

    @FormUrlEncoded
    @POST("tutor")
    Call<Respuesta_tutor> gettutor(@Field("nocuenta")String nocuenta);

    /**
     * docentes, asesor and grupos take curso as an Integer, while horariosgrupales sends curso as
     * a String together with clave and dia.
     */
    @FormUrlEncoded
    @POST("docentes")
    Call<Respuesta_docentes> getDocentes(@Field("curso")Integer curso);

    @FormUrlEncoded
    @POST("asesor")
    Call<Respuesta_asesorias> getAsesorias(@Field("curso")Integer curso);

    @FormUrlEncoded
    @POST("grupos")
    Call<Respuesta_grupos> getGrupos(@Field("curso")Integer curso);

    @FormUrlEncoded
    @POST("docente")
    Call<Docente> postdocente(@Field("idpersonas")String idpersonas);

    @FormUrlEncoded
    @POST("horariosgrupales")
    Call<Horariodiagrupal> posthorariosgrupales(@Field("curso")String curso,@Field("clave")String clave,@Field("dia")String dia);
}
