/*
 * Gson model for one comment as the server returns it, joined with the category, type and area
 * title of the property it is on. CommentNotificaitonActivity filters these by reminder date and
 * user before PostCommentAdapter shows them.
 */
package com.example.realestatehelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one comment record, with the category, type and area of its property. Like
 * Properties, every field is held as a String.
 */
public class Comment
{
    /**
     * Ids arrive as Strings, so callers parse them, as CommentNotificaitonActivity does with
     * Integer.parseInt on the user id.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Day-month-year text such as 9-1-2027, which CommentNotificaitonActivity parses with
     * dd-MM-yyyy.
     */
    @SerializedName("reminder_date")
    @Expose
    private String reminderDate;
    @SerializedName("create_date")
    @Expose
    private String createDate;
    /**
     * A key missing from the JSON leaves its field null, since Gson sets only the keys it finds.
     */
    @SerializedName("property_category")
    @Expose
    private String propertyCategory;
    @SerializedName("property_type")
    @Expose
    private String propertyType;
    @SerializedName("area_title")
    @Expose
    private String areaTitle;

    public String getId() {
        return id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getComment() {
        return comment;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPropertyCategory() {
        return propertyCategory;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getAreaTitle() {
        return areaTitle;
    }
}
