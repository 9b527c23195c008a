/*
 * Pairs a numeric data part (a double daily income and an int count) with a msg part carrying a
 * text desc and an int status; both are plain holders with no logic.
 */
package com.lorrera.master20.bean;

public class DayInfoBean {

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

    public static class DataBean {

        /**
         * Both numbers are primitives, so unset values read as 0.0 and 0 and look the same as real
         * zeros. Unlike the String income in DataBean, this value needs no parsing.
         */
        private double dailyIncome;
        private int singularNum;

        public double getDailyIncome() {
            return dailyIncome;
        }

        public int getSingularNum() {
            return singularNum;
        }

        public void setDailyIncome(double dailyIncome) {
            this.dailyIncome = dailyIncome;
        }

        public void setSingularNum(int singularNum) {
            this.singularNum = singularNum;
        }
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
}
