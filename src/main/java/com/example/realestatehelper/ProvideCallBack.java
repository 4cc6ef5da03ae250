/*
 * Wraps a Retrofit client from RetrofitInitializer and the ProviderListener proxy built from it;
 * each getter returns a new Call that the caller must enqueue or execute.
 */
package com.example.realestatehelper;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ProvideCallBack {
    private Retrofit retrofit;
    private ProviderListener providerListener;
    private Activity mContext;

    public ProvideCallBack(Activity mContext) {

        this.mContext = mContext;

        retrofit= RetrofitInitializer.initNetwork(mContext);
        providerListener=retrofit.create(ProviderListener.class);
    }
    public Call<Properties[]> getProperties(){
        return providerListener.getProperties();
    }
    public Call<Comment[]> getComment(){
        return providerListener.getComment();
    }
}
