package com.example.realestatehelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the server's answer to a write: success is 1 when it was done.
 */
public class Post
{
    @SerializedName("success")
    @Expose
    private int success;

    public int getSuccess() {
        return success;
    }
}
