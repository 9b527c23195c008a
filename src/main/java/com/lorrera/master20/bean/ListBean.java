/*
 * Carries one row of twenty-four values under upper-case, underscore-separated names, with a plain
 * getter and setter per field and nothing else. Twenty-two fields are Strings. JO_PRICE is a
 * double and JO_SCHEDULE an int, so those two default to 0.0 and 0 instead of null, and a
 * never-set value reads the same as an explicit zero. Implementing Serializable lets whole
 * instances be written with Java object serialization, since every field is a String or a
 * primitive.
 */
package com.lorrera.master20.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the stream id is computed from the class structure, so
 * adding, removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class ListBean implements Serializable {

    private String D_CODE;
    private String D_NAME;
    private String D_PARENTID;
    private String JC_ID;
    private String JC_NAME;
    private String JO_ADD_INFO;
    /**
     * JO_CREATETIME and JO_CREATE_TIME are two separate fields with their own accessors; setting
     * one leaves the other as it was, so a reader must pick the one that was filled.
     */
    private String JO_CREATETIME;
    private String JO_CREATE_TIME;
    private String JO_DATE;
    private String JO_DOMAIN;
    private String JO_ID;
    private String JO_INFO;
    private String JO_IS_DELETE;
    private String JO_JPID;
    private String JO_MESSAGE_1;
    private String JO_MESSAGE_2;
    private String JO_MESSAGE_3;
    private String JO_OID;
    private String JO_PHONE;
    /**
     * A binary floating-point double holds decimal prices only approximately; for example, 0.1 +
     * 0.2 evaluates to 0.30000000000000004, so sums of prices can drift by tiny amounts.
     */
    private double JO_PRICE;
    /**
     * No range check applies; a negative or any other int is stored as given.
     */
    private int JO_SCHEDULE;
    private String JO_SEX;
    private String JO_STATUS;
    private String M_ID;

    public String getD_CODE() {
        return D_CODE;
    }

    public String getD_NAME() {
        return D_NAME;
    }

    public String getD_PARENTID() {
        return D_PARENTID;
    }

    public String getJC_ID() {
        return JC_ID;
    }

    public String getJC_NAME() {
        return JC_NAME;
    }

    public String getJO_ADD_INFO() {
        return JO_ADD_INFO;
    }

    public String getJO_CREATETIME() {
        return JO_CREATETIME;
    }

    public String getJO_CREATE_TIME() {
        return JO_CREATE_TIME;
    }

    public String getJO_DATE() {
        return JO_DATE;
    }

    public String getJO_DOMAIN() {
        return JO_DOMAIN;
    }

    public String getJO_ID() {
        return JO_ID;
    }

    public String getJO_INFO() {
        return JO_INFO;
    }

    public String getJO_IS_DELETE() {
        return JO_IS_DELETE;
    }

    public String getJO_JPID() {
        return JO_JPID;
    }

    public String getJO_MESSAGE_1() {
        return JO_MESSAGE_1;
    }

    public String getJO_MESSAGE_2() {
        return JO_MESSAGE_2;
    }

    public String getJO_MESSAGE_3() {
        return JO_MESSAGE_3;
    }

    public String getJO_OID() {
        return JO_OID;
    }

    public String getJO_PHONE() {
        return JO_PHONE;
    }

    public double getJO_PRICE() {
        return JO_PRICE;
    }

    public int getJO_SCHEDULE() {
        return JO_SCHEDULE;
    }

    public String getJO_SEX() {
        return JO_SEX;
    }

    public String getJO_STATUS() {
        return JO_STATUS;
    }

    public String getM_ID() {
        return M_ID;
    }

    /**
     * Setters assign through this. because each parameter has the same name as its field.
     */
    public void setD_CODE(String D_CODE) {
        this.D_CODE = D_CODE;
    }

    public void setD_NAME(String D_NAME) {
        this.D_NAME = D_NAME;
    }

    public void setD_PARENTID(String D_PARENTID) {
        this.D_PARENTID = D_PARENTID;
    }

    public void setJC_ID(String JC_ID) {
        this.JC_ID = JC_ID;
    }

    public void setJC_NAME(String JC_NAME) {
        this.JC_NAME = JC_NAME;
    }

    public void setJO_ADD_INFO(String JO_ADD_INFO) {
        this.JO_ADD_INFO = JO_ADD_INFO;
    }

    public void setJO_CREATETIME(String JO_CREATETIME) {
        this.JO_CREATETIME = JO_CREATETIME;
    }

    public void setJO_CREATE_TIME(String JO_CREATE_TIME) {
        this.JO_CREATE_TIME = JO_CREATE_TIME;
    }

    public void setJO_DATE(String JO_DATE) {
        this.JO_DATE = JO_DATE;
    }

    public void setJO_DOMAIN(String JO_DOMAIN) {
        this.JO_DOMAIN = JO_DOMAIN;
    }

    public void setJO_ID(String JO_ID) {
        this.JO_ID = JO_ID;
    }

    public void setJO_INFO(String JO_INFO) {
        this.JO_INFO = JO_INFO;
    }

    public void setJO_IS_DELETE(String JO_IS_DELETE) {
        this.JO_IS_DELETE = JO_IS_DELETE;
    }

    public void setJO_JPID(String JO_JPID) {
        this.JO_JPID = JO_JPID;
    }

    public void setJO_MESSAGE_1(String JO_MESSAGE_1) {
        this.JO_MESSAGE_1 = JO_MESSAGE_1;
    }

    public void setJO_MESSAGE_2(String JO_MESSAGE_2) {
        this.JO_MESSAGE_2 = JO_MESSAGE_2;
    }

    public void setJO_MESSAGE_3(String JO_MESSAGE_3) {
        this.JO_MESSAGE_3 = JO_MESSAGE_3;
    }

    public void setJO_OID(String JO_OID) {
        this.JO_OID = JO_OID;
    }

    public void setJO_PHONE(String JO_PHONE) {
        this.JO_PHONE = JO_PHONE;
    }

    public void setJO_PRICE(double JO_PRICE) {
        this.JO_PRICE = JO_PRICE;
    }

    public void setJO_SCHEDULE(int JO_SCHEDULE) {
        this.JO_SCHEDULE = JO_SCHEDULE;
    }

    public void setJO_SEX(String JO_SEX) {
        this.JO_SEX = JO_SEX;
    }

    public void setJO_STATUS(String JO_STATUS) {
        this.JO_STATUS = JO_STATUS;
    }

    public void setM_ID(String M_ID) {
        this.M_ID = M_ID;
    }
}
