/*
 * Holds ten String values for one item. They are set together through the only constructor and can
 * be changed afterwards through setters. There is no no-argument constructor, so every instance
 * must be built with all ten values, though any of them may be null.
 */
package com.lorrera.master20.bean;

public class DialogtBean {
    /**
     * Arguments go in the order title, time, sex, address, mid, pushTime, phoneNum, taskId, type,
     * url. All are Strings, so swapping two still compiles; callers must match this order exactly.
     */
    public DialogtBean(String title, String time, String sex, String address, String mid, String pushTime, String phoneNum, String taskId, String type, String url) {
        this.title = title;
        this.time = time;
        this.sex = sex;
        this.address = address;
        this.mid = mid;
        this.pushTime = pushTime;
        this.phoneNum = phoneNum;
        this.taskId = taskId;
        this.type = type;
        this.url = url;
    }

    /**
     * These fields have no initializers, so the values assigned in the constructor are not
     * overwritten, even though the declarations come later in the source.
     */
    private String title;
    private String time;
    private String sex;
    private String address;
    private String mid;
    private String pushTime;
    private String phoneNum;
    private String taskId;
    private String type;
    private String url;

    public String getAddress() {
        return address;
    }

    public String getMid() {
        return mid;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getSex() {
        return sex;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
