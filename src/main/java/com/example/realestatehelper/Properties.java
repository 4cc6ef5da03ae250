/*
 * Holds one property record as the server sends it, and maps each snake_case JSON key to a field
 * through Gson's SerializedName. Every field is a String, including ids, sizes, prices and dates,
 * so any numeric or date use must parse it, as the notification screen does with user_id and
 * reminder_date. Expose only matters to a Gson instance built to require it. The accessors read
 * and write fields with no checks, and keys absent from the JSON leave their fields null.
 */
package com.example.realestatehelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no constructor of its own, so instances start with every field null until Gson or the
 * setters fill them.
 */
public class Properties
{
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Compared with the stored uid after Integer.parseInt on the notification screen, so it is
     * expected to hold digits only.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("area_title")
    @Expose
    private String areaTitle;
    @SerializedName("property_category")
    @Expose
    private String propertyCategory;
    @SerializedName("plot_no")
    @Expose
    private String plotNo;
    @SerializedName("road_no")
    @Expose
    private String roadNo;
    @SerializedName("property_size")
    @Expose
    private String propertySize;
    /**
     * Prices are kept as the text sent, and nothing here does arithmetic on them.
     */
    @SerializedName("asking_price")
    @Expose
    private String askingPrice;
    @SerializedName("sale_price")
    @Expose
    private String salePrice;
    @SerializedName("commission")
    @Expose
    private String commission;
    @SerializedName("prospective_buyer")
    @Expose
    private String prospectiveBuyer;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("landlord_info")
    @Expose
    private String landlordInfo;
    /**
     * Stored as sent, and this class attaches no meaning to its values.
     */
    @SerializedName("property_type")
    @Expose
    private String propertyType;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("property_description")
    @Expose
    private String propertyDescription;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The notification screen parses this with dd-MM-yyyy and keeps the record only when it equals
     * today. Values in other formats are skipped there.
     */
    @SerializedName("reminder_date")
    @Expose
    private String reminderDate;
    /**
     * Creation and modification dates are stored as sent and never parsed in this class.
     */
    @SerializedName("create_date")
    @Expose
    private String createDate;
    @SerializedName("modify_date")
    @Expose
    private String modifyDate;

    /**
     * Each getter returns the field as is, so callers get null for a missing key.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters store the value without validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public String getPropertyCategory() {
        return propertyCategory;
    }

    public void setPropertyCategory(String propertyCategory) {
        this.propertyCategory = propertyCategory;
    }

    public String getPlotNo() {
        return plotNo;
    }

    public void setPlotNo(String plotNo) {
        this.plotNo = plotNo;
    }

    public String getRoadNo() {
        return roadNo;
    }

    public void setRoadNo(String roadNo) {
        this.roadNo = roadNo;
    }

    public String getPropertySize() {
        return propertySize;
    }

    public void setPropertySize(String propertySize) {
        this.propertySize = propertySize;
    }

    public String getAskingPrice() {
        return askingPrice;
    }

    public void setAskingPrice(String askingPrice) {
        this.askingPrice = askingPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getProspectiveBuyer() {
        return prospectiveBuyer;
    }

    public void setProspectiveBuyer(String prospectiveBuyer) {
        this.prospectiveBuyer = prospectiveBuyer;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLandlordInfo() {
        return landlordInfo;
    }

    public void setLandlordInfo(String landlordInfo) {
        this.landlordInfo = landlordInfo;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPropertyDescription() {
        return propertyDescription;
    }

    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

}
