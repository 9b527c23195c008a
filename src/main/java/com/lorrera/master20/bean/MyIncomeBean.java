/*
 * Models a paged income response. data holds a pageInfo with a total count and a resultList of
 * entries, each with a name, creation time, id and total price, while msg holds a desc and a
 * status. All types only get and set their fields.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class MyIncomeBean {

    private DataBean data;
    private MessageBean msg;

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

    public static class DataBean {

        private PageInfoBean pageInfo;
        /**
         * resultList and pageInfo start null and are independent; pageInfo's count is not derived
         * from the list's size.
         */
        private List<ResultListBean> resultList;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }
    }

    public static class PageInfoBean {

        /**
         * count is an int and reads 0 when never set.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class ResultListBean {

        private String josName;
        /**
         * joCreateTime is a long, so values past the int range, such as 3000000000, still fit;
         * joTotalPrice is a double.
         */
        private long joCreateTime;
        private String joId;
        private double joTotalPrice;

        public String getJosName() {
            return josName;
        }

        public void setJosName(String josName) {
            this.josName = josName;
        }

        public long getJoCreateTime() {
            return joCreateTime;
        }

        public void setJoCreateTime(long joCreateTime) {
            this.joCreateTime = joCreateTime;
        }

        public String getJoId() {
            return joId;
        }

        public void setJoId(String joId) {
            this.joId = joId;
        }

        public double getJoTotalPrice() {
            return joTotalPrice;
        }

        public void setJoTotalPrice(double joTotalPrice) {
            this.joTotalPrice = joTotalPrice;
        }
    }

    /**
     * Unlike the other nested types, MessageBean is not static, so Java code creating one needs an
     * enclosing instance, as in income.new MessageBean().
     */
    public class MessageBean {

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
