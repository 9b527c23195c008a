/*
 * Models a response with a data part and a msg part: data carries a count and a list of balance
 * detail entries, and msg carries a desc text and an int status. Only getters and setters are
 * present, and nothing ties count to the list's size.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class MoneyDetailBean {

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

    public static class DataBean {

        private int count;
        /**
         * The list stays null until set, so a caller should check for null before iterating. count
         * is a separate int and may differ from the list's size.
         */
        private List<JBalanceDetailsListBean> jBalanceDetailsList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<JBalanceDetailsListBean> getJBalanceDetailsList() {
            return jBalanceDetailsList;
        }

        public void setJBalanceDetailsList(List<JBalanceDetailsListBean> jBalanceDetailsList) {
            this.jBalanceDetailsList = jBalanceDetailsList;
        }

        public static class JBalanceDetailsListBean {

            /**
             * Money is a double, so sums of entries can show binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004. The state is an int and the creation time a string.
             */
            private double JSWD_MONEY;
            private String JSWD_CREATE_TIME;
            private int JSWD_STATE;

            public double getJSWD_MONEY() {
                return JSWD_MONEY;
            }

            public void setJSWD_MONEY(double JSWD_MONEY) {
                this.JSWD_MONEY = JSWD_MONEY;
            }

            public String getJSWD_CREATE_TIME() {
                return JSWD_CREATE_TIME;
            }

            public void setJSWD_CREATE_TIME(String JSWD_CREATE_TIME) {
                this.JSWD_CREATE_TIME = JSWD_CREATE_TIME;
            }

            public int getJSWD_STATE() {
                return JSWD_STATE;
            }

            public void setJSWD_STATE(int JSWD_STATE) {
                this.JSWD_STATE = JSWD_STATE;
            }
        }
    }

    public static class MsgBean {

        private String desc;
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
