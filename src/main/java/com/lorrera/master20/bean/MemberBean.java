/*
 * Holds a member's profile and account fields as plain strings, with one getter and one setter per
 * field and no other logic. Values go in and come out unchanged: nothing validates, trims or
 * converts them, and each field stays null until its setter runs.
 */
package com.lorrera.master20.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists. With no equals,
 * hashCode or toString, two instances holding the same values still compare unequal and print as a
 * class name and hash.
 */
public class MemberBean {
    private String mId;//ID
    private String mName;//用户名
    private String mEmail;//用户邮箱
    private String mRealName;//用户真实姓名
    private String mAddress;//用户地址
    /**
     * Province, area and city are separate strings beside mAddress; nothing here combines them or
     * checks them against each other.
     */
    private String mProvince;
    /**
     * mPassword and mWalletPassword are independent fields; setting one leaves the other and
     * mWalletPasswordState untouched.
     */
    private String mPassword;
    private String mArea;
    private String mImg;
    private String mIdcard;
    private String mCity;
    /**
     * Dates and times such as mBirthday and mCreateTime are strings, so any ordering or arithmetic
     * needs parsing by the caller. Comparing them as strings orders them character by character,
     * not by date.
     */
    private String mBirthday;
    private String mSex;
    /**
     * mState, mIsDelete, mSex and mWalletPasswordState are also strings, so a caller testing them
     * must compare with equals, not ==.
     */
    private String mState;
    private String mWalletPassword;
    private String mPhone;//用户电话
    private String mCreateTime;
    private String mIsDelete;
    /**
     * The three message slots are separate fields with no shared logic; setting one never touches
     * the others.
     */
    private String mMessage1;
    private String mMessage2;
    private String mMessage3;
    private String mSign;
    private String mWalletPasswordState;

    /**
     * Accessors keep the m prefix in their names, so the pair for mId is getmId and setmId.
     */
    public String getmAddress() {
        return mAddress;
    }

    public String getmArea() {
        return mArea;
    }

    public String getmBirthday() {
        return mBirthday;
    }

    public String getmCity() {
        return mCity;
    }

    public String getmCreateTime() {
        return mCreateTime;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getmId() {
        return mId;
    }

    public String getmIdcard() {
        return mIdcard;
    }

    public String getmImg() {
        return mImg;
    }

    public String getmIsDelete() {
        return mIsDelete;
    }

    public String getmMessage1() {
        return mMessage1;
    }

    public String getmMessage2() {
        return mMessage2;
    }

    public String getmMessage3() {
        return mMessage3;
    }

    public String getmName() {
        return mName;
    }

    public String getmPassword() {
        return mPassword;
    }

    public String getmPhone() {
        return mPhone;
    }

    public String getmProvince() {
        return mProvince;
    }

    public String getmRealName() {
        return mRealName;
    }

    public String getmSex() {
        return mSex;
    }

    public String getmSign() {
        return mSign;
    }

    public String getmState() {
        return mState;
    }

    public String getmWalletPassword() {
        return mWalletPassword;
    }

    public String getmWalletPasswordState() {
        return mWalletPasswordState;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setmArea(String mArea) {
        this.mArea = mArea;
    }

    public void setmBirthday(String mBirthday) {
        this.mBirthday = mBirthday;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public void setmCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmIdcard(String mIdcard) {
        this.mIdcard = mIdcard;
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public void setmIsDelete(String mIsDelete) {
        this.mIsDelete = mIsDelete;
    }

    public void setmMessage1(String mMessage1) {
        this.mMessage1 = mMessage1;
    }

    public void setmMessage2(String mMessage2) {
        this.mMessage2 = mMessage2;
    }

    public void setmMessage3(String mMessage3) {
        this.mMessage3 = mMessage3;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public void setmRealName(String mRealName) {
        this.mRealName = mRealName;
    }

    public void setmSex(String mSex) {
        this.mSex = mSex;
    }

    public void setmSign(String mSign) {
        this.mSign = mSign;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public void setmWalletPassword(String mWalletPassword) {
        this.mWalletPassword = mWalletPassword;
    }

    public void setmWalletPasswordState(String mWalletPasswordState) {
        this.mWalletPasswordState = mWalletPasswordState;
    }
}
