/*
 * Holds a member record of fourteen string fields that parseToBean can fill from JSON and that can
 * pass between Android components as a Parcelable. writeToParcel writes the fields in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two lists must change together. toString lists the same fields in the same order.
 */
package com.lorrera.master20.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

@SuppressWarnings("unused")
public class MemberInfo implements Parcelable {
    /**
     * Field names double as JSON keys for parseToBean, since a plain Gson maps keys to field names
     * exactly. A JSON object must therefore use keys such as M_REAL_NAME and M_WAllET_PASSWORD as
     * written; unmatched keys are ignored.
     */
    private String M_REAL_NAME;
    private String M_NAME;
    private String M_IDCARD;
    private String M_PHONE;
    private String M_PROVINCE;
    private String M_WAllET_PASSWORD;
    private String M_EMAIL;
    private String M_AREA;
    private String M_IMG;
    private String M_ID;
    private String MW_MONEY;
    private String M_CITY;
    private String M_ADDRESS;
    private String M_SEX;

    /**
     * The public no-argument constructor leaves every field null, and Gson can build instances
     * through it.
     */
    public MemberInfo() {
    }

    /**
     * Reads fourteen strings in the order writeToParcel wrote them. If MW_MONEY were read before
     * M_ID here but written after it, the two values would swap with no error, since both are
     * strings.
     */
    protected MemberInfo(Parcel in) {
        M_REAL_NAME = in.readString();
        M_NAME = in.readString();
        M_IDCARD = in.readString();
        M_PHONE = in.readString();
        M_PROVINCE = in.readString();
        M_WAllET_PASSWORD = in.readString();
        M_EMAIL = in.readString();
        M_AREA = in.readString();
        M_IMG = in.readString();
        M_ID = in.readString();
        MW_MONEY = in.readString();
        M_CITY = in.readString();
        M_ADDRESS = in.readString();
        M_SEX = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild MemberInfo objects from a
     * Parcel; newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel in) {
            return new MemberInfo(in);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };

    public String getMW_MONEY() {
        return MW_MONEY;
    }

    public String getM_ADDRESS() {
        return M_ADDRESS;
    }

    public String getM_AREA() {
        return M_AREA;
    }

    public String getM_CITY() {
        return M_CITY;
    }

    public String getM_EMAIL() {
        return M_EMAIL;
    }

    public String getM_ID() {
        return M_ID;
    }

    public String getM_IDCARD() {
        return M_IDCARD;
    }

    public String getM_IMG() {
        return M_IMG;
    }

    public String getM_NAME() {
        return M_NAME;
    }

    public String getM_PHONE() {
        return M_PHONE;
    }

    public String getM_PROVINCE() {
        return M_PROVINCE;
    }

    public String getM_REAL_NAME() {
        return M_REAL_NAME;
    }

    public String getM_SEX() {
        return M_SEX;
    }


    public String getM_WAllET_PASSWORD() {
        return M_WAllET_PASSWORD;
    }

    /**
     * Returns a new object from Gson.fromJson, built for json and this object's runtime class. No field of
     * this instance is assigned here.
     */
    public MemberInfo parseToBean(String json) {
        Gson gson = new Gson();
        // Malformed json makes Gson throw JsonSyntaxException instead of returning null.
        return gson.fromJson(json, getClass());
    }

    public void setMW_MONEY(String MW_MONEY) {
        this.MW_MONEY = MW_MONEY;
    }

    public void setM_ADDRESS(String M_ADDRESS) {
        this.M_ADDRESS = M_ADDRESS;
    }

    public void setM_AREA(String M_AREA) {
        this.M_AREA = M_AREA;
    }

    public void setM_CITY(String M_CITY) {
        this.M_CITY = M_CITY;
    }

    public void setM_EMAIL(String M_EMAIL) {
        this.M_EMAIL = M_EMAIL;
    }

    public void setM_ID(String M_ID) {
        this.M_ID = M_ID;
    }

    public void setM_IDCARD(String m_IDCARD) {
        M_IDCARD = m_IDCARD;
    }

    public void setM_IMG(String m_IMG) {
        M_IMG = m_IMG;
    }

    public void setM_NAME(String m_NAME) {
        M_NAME = m_NAME;
    }

    public void setM_PHONE(String m_PHONE) {
        M_PHONE = m_PHONE;
    }

    public void setM_PROVINCE(String m_PROVINCE) {
        M_PROVINCE = m_PROVINCE;
    }

    public void setM_REAL_NAME(String m_REAL_NAME) {
        M_REAL_NAME = m_REAL_NAME;
    }

    public void setM_SEX(String m_SEX) {
        M_SEX = m_SEX;
    }

    public void setM_WAllET_PASSWORD(String m_WAllET_PASSWORD) {
        M_WAllET_PASSWORD = m_WAllET_PASSWORD;
    }

    /**
     * Builds a single line naming each of the fourteen fields in declaration order; a null field
     * prints as null.
     */
    @Override
    public String toString() {
        return "MemberInfo{" +
                ", M_REAL_NAME='" + M_REAL_NAME + '\'' +
                ", M_NAME='" + M_NAME + '\'' +
                ", M_IDCARD='" + M_IDCARD + '\'' +
                ", M_PHONE='" + M_PHONE + '\'' +
                ", M_PROVINCE='" + M_PROVINCE + '\'' +
                ", M_WAllET_PASSWORD='" + M_WAllET_PASSWORD + '\'' +
                ", M_EMAIL='" + M_EMAIL + '\'' +
                ", M_AREA='" + M_AREA + '\'' +
                ", M_IMG='" + M_IMG + '\'' +
                ", M_ID=" + M_ID + '\''+
                ", MW_MONEY='" + MW_MONEY + '\'' +
                ", M_CITY='" + M_CITY + '\'' +
                ", M_ADDRESS='" + M_ADDRESS + '\'' +
                ", M_SEX=" + M_SEX + '\'' +
                '}';
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. writeString accepts null and the reading constructor gets that null
     * back, so unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(M_REAL_NAME);
        dest.writeString(M_NAME);
        dest.writeString(M_IDCARD);
        dest.writeString(M_PHONE);
        dest.writeString(M_PROVINCE);
        dest.writeString(M_WAllET_PASSWORD);
        dest.writeString(M_EMAIL);
        dest.writeString(M_AREA);
        dest.writeString(M_IMG);
        dest.writeString(M_ID);
        dest.writeString(MW_MONEY);
        dest.writeString(M_CITY);
        dest.writeString(M_ADDRESS);
        dest.writeString(M_SEX);
    }
}
