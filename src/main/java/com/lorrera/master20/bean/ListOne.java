/*
 * Adds eight String fields with plain getters and setters on top of whatever CheckBean supplies,
 * holding no logic of its own.
 */
package com.lorrera.master20.bean;

public class ListOne extends CheckBean {

    /**
     * jcId is named like ListBean's JC_ID, but nothing in this class links the two.
     */
    private String jcId;
    private String jsCreateTime;
    private String jsId;
    private String jsIsDelete;
    private String jsMessage1;
    private String jsMessage2;
    private String jsName;
    /**
     * The price here is a String, unlike the double JO_PRICE in ListBean, so arithmetic needs
     * parsing, and a non-numeric value is stored without complaint.
     */
    private String jsPrice;

    public String getJcId() {
        return jcId;
    }

    public String getJsCreateTime() {
        return jsCreateTime;
    }

    public String getJsId() {
        return jsId;
    }

    public String getJsIsDelete() {
        return jsIsDelete;
    }

    public String getJsMessage1() {
        return jsMessage1;
    }

    public String getJsMessage2() {
        return jsMessage2;
    }

    public String getJsName() {
        return jsName;
    }

    public String getJsPrice() {
        return jsPrice;
    }

    public void setJcId(String jcId) {
        this.jcId = jcId;
    }

    public void setJsCreateTime(String jsCreateTime) {
        this.jsCreateTime = jsCreateTime;
    }

    public void setJsId(String jsId) {
        this.jsId = jsId;
    }

    public void setJsIsDelete(String jsIsDelete) {
        this.jsIsDelete = jsIsDelete;
    }

    public void setJsMessage1(String jsMessage1) {
        this.jsMessage1 = jsMessage1;
    }

    public void setJsMessage2(String jsMessage2) {
        this.jsMessage2 = jsMessage2;
    }

    public void setJsName(String jsName) {
        this.jsName = jsName;
    }

    public void setJsPrice(String jsPrice) {
        this.jsPrice = jsPrice;
    }

}
