/*
 * Holds one record of nine String fields and is the element type of DataBean's jolist. It carries
 * a jcId like Jclass, plus its own joId and josId, but nothing here links or checks these ids.
 */
package com.lorrera.master20.bean;

public class Jo {
    private String jcId;
    private String joId;
    private String josCreateTime;
    private String josId;
    /**
     * A String, not a boolean; nothing here limits which text it holds.
     */
    private String josIsDelete;
    private String josMessage1;
    private String josMessage2;
    private String josName;
    /**
     * The price is a String, so arithmetic needs parsing. For example, new BigDecimal("12.50")
     * gives exactly 12.50, while null throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    private String josPrice;

    public String getJcId() {
        return jcId;
    }

    public String getJoId() {
        return joId;
    }

    public String getJosCreateTime() {
        return josCreateTime;
    }

    public String getJosId() {
        return josId;
    }

    public String getJosIsDelete() {
        return josIsDelete;
    }

    public String getJosMessage1() {
        return josMessage1;
    }

    public String getJosMessage2() {
        return josMessage2;
    }

    public String getJosName() {
        return josName;
    }

    public String getJosPrice() {
        return josPrice;
    }

    public void setJcId(String jcId) {
        this.jcId = jcId;
    }

    public void setJoId(String joId) {
        this.joId = joId;
    }

    public void setJosCreateTime(String josCreateTime) {
        this.josCreateTime = josCreateTime;
    }

    public void setJosId(String josId) {
        this.josId = josId;
    }

    public void setJosIsDelete(String josIsDelete) {
        this.josIsDelete = josIsDelete;
    }

    public void setJosMessage1(String josMessage1) {
        this.josMessage1 = josMessage1;
    }

    public void setJosMessage2(String josMessage2) {
        this.josMessage2 = josMessage2;
    }

    public void setJosName(String josName) {
        this.josName = josName;
    }

    public void setJosPrice(String josPrice) {
        this.josPrice = josPrice;
    }
}
