package com.example.realestatehelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the login answer: success is 1 when the email and password match, and user then
 * holds the signed-in user.
 */
public class LoginResult
{
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("user")
    @Expose
    private List<User> user;

    public int getSuccess() {
        return success;
    }

    public List<User> getUser() {
        return user;
    }

    public static class User
    {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
