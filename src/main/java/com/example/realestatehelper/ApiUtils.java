/*
 * Builds the APIService proxy through RetrofitClient, letting the server.url system property
 * override the default base URL.
 */
package com.example.realestatehelper;

public class ApiUtils {

    private ApiUtils() {

    }

    public static final String BASE_URL = "https://www.property-backend.example/";


    public static APIService getAPIService() {

        return RetrofitClient.getClient(System.getProperty("server.url", BASE_URL)).create(APIService.class);
    }
}
