/*
 * Pairs a DataBean payload with a MessageBean message and names two status codes, 0 for success
 * and 1 for failure; nothing here compares any status against them.
 */
package com.lorrera.master20.bean;

/**
 * 后台返回的有固定两个字段的对象
 */
@SuppressWarnings("unused")
public class ResponseBean {

    private DataBean data;
    private MessageBean msg;
    public static final int RESPONSE_STATUS_SUCCESS = 0;
    public static final int RESPONSE_STATUS_FAILED = 1;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MessageBean getMsg() {
        return msg;
    }

    public void setMsg(MessageBean msg) {
        this.msg = msg;
    }
}
