/*
 * Models a response with data and msg parts: data holds D_CODE, D_NAME and payinfo strings, and
 * msg holds a desc text and an int status. Both nested types are static, so each can be created
 * without a ParentBean instance.
 */
package com.lorrera.master20.bean;

@SuppressWarnings("unused")
public class ParentBean {

    private DataBean data;
    private MsgBean msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * All three data fields are strings with no checks, and each stays null until set.
     */
    public static class DataBean {

        private String D_CODE;
        private String D_NAME;
        private String payinfo;

        public String getD_CODE() {
            return D_CODE;
        }

        public void setD_CODE(String D_CODE) {
            this.D_CODE = D_CODE;
        }

        public String getD_NAME() {
            return D_NAME;
        }

        public void setD_NAME(String D_NAME) {
            this.D_NAME = D_NAME;
        }

        public String getPayinfo() {
            return payinfo;
        }

        public void setPayinfo(String payinfo) {
            this.payinfo = payinfo;
        }
    }

    public static class MsgBean {

        private String desc;
        /**
         * status is an int, so it reads 0 until set, the same value ResponseBean names
         * RESPONSE_STATUS_SUCCESS.
         */
        private int status;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
