/*
 * Declares the kiosk endpoints that Retrofit turns into calls. A plain GET fetches every
 * announcement, and form-encoded POSTs filter documents and labs by program key or fetch one
 * announcement by its id.
 */
package com.torreno.uptxapp.services;

import com.torreno.uptxapp.Responses.Respuesta_comunicado;
import com.torreno.uptxapp.Responses.Respuesta_comunicados;
import com.torreno.uptxapp.Responses.Respuesta_documentos;
import com.torreno.uptxapp.Responses.Respuesta_laboratorios;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface KioscoService {
    @GET("comunicadosall")
    Call<Respuesta_comunicados> getComunicados();

    @FormUrlEncoded
    @POST("formatos")
    Call<Respuesta_documentos> getDocumentos(@Field("clave_programa") Integer clave_programa);

    @FormUrlEncoded
    @POST("laboratorios")
    Call<Respuesta_laboratorios> getLaboratorios(@Field("clave_programa") Integer clave_programa);

    /**
     * The Java parameter idnoticia is sent under the form field name idcomunicado.
     */
    @FormUrlEncoded
    @POST("obtener_noticia")
    Call<Respuesta_comunicado> getcomunicado(@Field("idcomunicado") String idnoticia);
}
