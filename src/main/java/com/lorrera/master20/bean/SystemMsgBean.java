/*
 * Wraps a status part, a MsgBean with desc and an int status, and a payload whose DataBean holds a
 * list of SystemMsg entries. Each entry has a long creation time, a String id and a String text.
 * Getters return fields as stored and setters overwrite them.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class SystemMsgBean {

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String desc;
        private int status;

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class DataBean {

        /**
         * Has no access modifier, so classes in this package can read or replace the list directly
         * without going through the setter.
         */
        List<SystemMsg> list;

        public List<SystemMsg> getList() {
            return list;
        }

        public void setList(List<SystemMsg> list) {
            this.list = list;
        }

    }

    public static class SystemMsg {

        private long mCreateTime;
        private String mId;
        private String mMessage;

        /**
         * The accessor names keep a lower-case m after get and set, for example getmCreateTime, so
         * callers must use that exact spelling.
         */
        public long getmCreateTime() {
            return mCreateTime;
        }

        public String getmId() {
            return mId;
        }

        public String getmMessage() {
            return mMessage;
        }

        public void setmCreateTime(long mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public void setmId(String mId) {
            this.mId = mId;
        }

        public void setmMessage(String mMessage) {
            this.mMessage = mMessage;
        }
    }


}
