/*
 * Builds the Retrofit client that ProvideCallBack uses, first asking for the network permissions
 * if INTERNET is not granted.
 */
package com.example.realestatehelper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInitializer {
    /**
     * Request code that identifies this permission request in the activity's result callback.
     */
    public static final int REQUEST_EXTERNAL_SERVICE =225 ;

    public static Retrofit initNetwork(Activity mContext) {
        int permissionInternet = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.INTERNET);
        if (permissionInternet != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS_INTERNET = {
                    Manifest.permission.INTERNET,

                    Manifest.permission.ACCESS_NETWORK_STATE,

            };
            // The request is asynchronous, so the client is built at once whatever the user
            // answers.
            ActivityCompat.requestPermissions(mContext,PERMISSIONS_INTERNET, REQUEST_EXTERNAL_SERVICE);
        }
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "https://www.property-listings.example/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
        return retrofit;
    }
}
