/*
 * Holds one record of seven String fields and implements Serializable. Every field is a String, so
 * the whole object can go through Java serialization without extra handling.
 */
package com.lorrera.master20.bean;

import java.io.Serializable;

public class Jclass implements Serializable {
    private String jcId;
    private String jcName;

    /**
     * The accessors for jcCreateTime come before the field's declaration. Java allows this, so
     * moving the declaration changes nothing.
     */
    public String getJcCreateTime() {
        return jcCreateTime;
    }

    public void setJcCreateTime(String jcCreateTime) {
        this.jcCreateTime = jcCreateTime;
    }

    private String jcCreateTime;
    private String jcIsDelete;
    private String jcImg;
    /**
     * Stored as a plain String; no link to any other Jclass is resolved or checked here.
     */
    private String jcParentId;
    private String jcMessage1;
    private String jcMessage2;

    public String getJcId() {
        return jcId;
    }

    public void setJcId(String jcId) {
        this.jcId = jcId;
    }

    public String getJcName() {
        return jcName;
    }

    public void setJcName(String jcName) {
        this.jcName = jcName;
    }

    public String getJcIsDelete() {
        return jcIsDelete;
    }

    public void setJcIsDelete(String jcIsDelete) {
        this.jcIsDelete = jcIsDelete;
    }

    public String getJcImg() {
        return jcImg;
    }

    public void setJcImg(String jcImg) {
        this.jcImg = jcImg;
    }

    public String getJcParentId() {
        return jcParentId;
    }

    public void setJcParentId(String jcParentId) {
        this.jcParentId = jcParentId;
    }

    public String getJcMessage1() {
        return jcMessage1;
    }

    public void setJcMessage1(String jcMessage1) {
        this.jcMessage1 = jcMessage1;
    }

    public String getJcMessage2() {
        return jcMessage2;
    }

    public void setJcMessage2(String jcMessage2) {
        this.jcMessage2 = jcMessage2;
    }

}
