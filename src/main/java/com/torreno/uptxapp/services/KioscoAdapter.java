/*
 * Builds one Retrofit client for the kiosk REST service the first time it is asked for and returns
 * that same KioscoService proxy on every later call, with Gson mapping JSON bodies.
 */
package com.torreno.uptxapp.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class KioscoAdapter {
    /**
     * Read once at class load, and the uptx.kiosco.url system property overrides the default.
     * Retrofit requires the value to end in "/" so that relative paths such as "formatos" resolve
     * under it.
     */
    private static String baseUrl = System.getProperty("uptx.kiosco.url", "http://campus.example/kiosko/rest/");

    private static KioscoService API_SERVICE;

    public static KioscoService getApiService() {
        if (API_SERVICE == null) {
            Retrofit retrofitKiosco = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            API_SERVICE = retrofitKiosco.create(KioscoService.class);
        }
        return API_SERVICE;
    }
}
