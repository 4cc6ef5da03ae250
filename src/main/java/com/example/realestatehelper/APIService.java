/*
 * Declares the Retrofit endpoints the app uses to create, edit and delete property listings, log
 * in, and add or remove comments. Each method sends its arguments as form-encoded POST fields to a
 * path relative to the base URL the Retrofit client was built with. Each returns a Call that the
 * caller must execute or enqueue before anything is sent. Login replies are parsed as LoginResult
 * and all other replies as Post.
 */
package com.example.realestatehelper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {
    @FormUrlEncoded
    @POST("android/andPropertySend.php")
    Call<Post> sendProperty(
            @Field("city_id") String city_id,
            @Field("user_id") int user_id,
            @Field("area_id") int area_id,
            @Field("property_size") String property_size,
            @Field("reminder_date") String reminder_date,
            @Field("property_category") int property_category,
            @Field("plot_no") String plot_no,
            @Field("road_no") String road_no,
            @Field("asking_price") String asking_price,
            @Field("sale_price") String sale_price,
            @Field("commission") String commission,
            @Field("prospective_buyer") String prospective_buyer,
            @Field("landlord_info") String landlord_info,
            @Field("property_type") int property_type,
            @Field("address") String address,
            @Field("property_description") String property_description,
            @Field("imagename") String imagename,
            @Field("image") String image,
            @Field("comment") String comment
    );
    @FormUrlEncoded
    @POST("android/andPropertyDelete.php")
    Call<Post> delete(
            @Field("id") int id
    );
    /**
     * Sends only the editable fields, keyed by id. City, area, category, property type and image
     * are absent, so an edit cannot change them.
     */
    @FormUrlEncoded
    @POST("android/andPropertyEdit.php")
    Call<Post> editProperty(
            @Field("id") int id,
            @Field("property_size") String property_size,
            @Field("reminder_date") String reminder_date,
            @Field("plot_no") String plot_no,
            @Field("road_no") String road_no,
            @Field("asking_price") String asking_price,
            @Field("sale_price") String sale_price,
            @Field("commission") String commission,
            @Field("prospective_buyer") String prospective_buyer,
            @Field("landlord_info") String landlord_info,
            @Field("address") String address,
            @Field("property_description") String property_description,
            @Field("comment") String comment
    );

    /**
     * Email and password travel as plain form fields in the request body; the reply is mapped onto
     * LoginResult instead of Post.
     */
    @FormUrlEncoded
    @POST("android/andPropertyLogin.php")
    Call<LoginResult> sendLogin(
            @Field("email") String email,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("android/andCommentSend.php")
    Call<Post> sendComment(
            @Field("property_id") int propertyid,
            @Field("user_id") int useri_id,
            @Field("reminder_date") String reminder_date,
            @Field("comment") String comment
    );

    /**
     * Only the comment's id is sent; the Post reply is all the caller gets back.
     */
    @FormUrlEncoded
    @POST("android/andCommentDelete.php")
    Call<Post> deleteComment(
            @Field("id") int id
    );
}
