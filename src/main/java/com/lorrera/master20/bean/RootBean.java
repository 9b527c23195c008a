/*
 * Holds the same data and msg pair as ResponseBean, with the same DataBean and MessageBean types,
 * but no status constants.
 */
package com.lorrera.master20.bean;

@SuppressWarnings("unused")
public class RootBean {
    private DataBean data;
    private MessageBean msg;

    public DataBean getData() {
        return data;
    }

    public MessageBean getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MessageBean msg) {
        this.msg = msg;
    }

}
