/*
 * Works the same way as the kiosk adapter, but for the SII REST service. The base URL comes from
 * the uptx.sii.url property or its default, and one Gson-backed SiiService proxy is built on first
 * use and then reused.
 */
package com.torreno.uptxapp.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SiiAdapter {
    private static String baseUrl = System.getProperty("uptx.sii.url", "http://www.campus.example/APPREST/rest/");

    private static SiiService API_SERVICE;

    public static SiiService getApiService() {
        // The proxy is created at most once per class load unless this check runs concurrently, so
        // every caller shares one Retrofit instance.
        if (API_SERVICE == null) {
            Retrofit retrofitSII = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            API_SERVICE = retrofitSII.create(SiiService.class);
        }
        return API_SERVICE;
    }
}
