package com.lorrera.master20.bean;

/**
 * The "msg" part of every reply: status 0 is success, desc is the server's text.
 */
public class MessageBean {
    private int status;
    private String desc;

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
