/*
 * Holds one record of eleven String fields whose names match
 * AliInfoBean.DataBean.JshopbankcardBean. Here every value, ids and flags included, is a String,
 * so an unset field is null rather than 0. There is no logic: getters return stored values and
 * setters overwrite them.
 */
package com.lorrera.master20.bean;

public class JShopBankCard {


    /**
     * jsId and jsbcId are Strings here but ints in the AliInfoBean record. Moving an id from here
     * to there needs Integer.parseInt, which throws NumberFormatException on null or non-numeric
     * text.
     */
    private String jsId;
    private String jsbcBankName;
    private String jsbcBankNo;
    private String jsbcCreateTime;
    private String jsbcId;
    private String jsbcIdCard;
    /**
     * A String rather than a boolean, so callers comparing it must know the exact text used;
     * nothing here restricts its value.
     */
    private String jsbcIsDelete;
    private String jsbcMessage1;
    private String jsbcMessage2;
    private String jsbcName;
    private String jsbcPhone;

    public String getJsId() {
        return jsId;
    }

    public String getJsbcBankName() {
        return jsbcBankName;
    }

    public String getJsbcBankNo() {
        return jsbcBankNo;
    }

    public String getJsbcCreateTime() {
        return jsbcCreateTime;
    }

    public String getJsbcId() {
        return jsbcId;
    }

    public String getJsbcIdCard() {
        return jsbcIdCard;
    }

    public String getJsbcIsDelete() {
        return jsbcIsDelete;
    }

    public String getJsbcMessage1() {
        return jsbcMessage1;
    }

    public String getJsbcMessage2() {
        return jsbcMessage2;
    }

    public String getJsbcName() {
        return jsbcName;
    }

    public String getJsbcPhone() {
        return jsbcPhone;
    }

    public void setJsId(String jsId) {
        this.jsId = jsId;
    }

    public void setJsbcBankName(String jsbcBankName) {
        this.jsbcBankName = jsbcBankName;
    }

    public void setJsbcBankNo(String jsbcBankNo) {
        this.jsbcBankNo = jsbcBankNo;
    }

    public void setJsbcCreateTime(String jsbcCreateTime) {
        this.jsbcCreateTime = jsbcCreateTime;
    }

    public void setJsbcId(String jsbcId) {
        this.jsbcId = jsbcId;
    }

    public void setJsbcIdCard(String jsbcIdCard) {
        this.jsbcIdCard = jsbcIdCard;
    }

    public void setJsbcIsDelete(String jsbcIsDelete) {
        this.jsbcIsDelete = jsbcIsDelete;
    }

    public void setJsbcMessage1(String jsbcMessage1) {
        this.jsbcMessage1 = jsbcMessage1;
    }

    public void setJsbcMessage2(String jsbcMessage2) {
        this.jsbcMessage2 = jsbcMessage2;
    }

    public void setJsbcName(String jsbcName) {
        this.jsbcName = jsbcName;
    }

    public void setJsbcPhone(String jsbcPhone) {
        this.jsbcPhone = jsbcPhone;
    }

}
