/*
 * Declares two GET endpoints, resolved against the Retrofit base URL, whose replies Gson decodes
 * into arrays.
 */
package com.example.realestatehelper;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProviderListener {
    @GET("android/andPropertyRetrieve.php")
    Call<Properties[]> getProperties();
    @GET("android/andCommentRetrieve.php")
    Call<Comment[]> getComment();

}
