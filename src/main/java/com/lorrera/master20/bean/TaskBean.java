/*
 * Mirrors the JSON reply of an order-list request so that Gson, through HttpUtil's callback, can
 * fill it by field name. msg carries the status, and data carries one page of orders plus the
 * total in pageInfo. Field names must match the reply's keys exactly, upper case included.
 * Otherwise the value stays at its default: null, 0 or 0.0.
 */
package com.lorrera.master20.bean;

import java.util.List;

/**
 * Reply of taskAllList: one page of the city's open orders and the total count.
 */
public class TaskBean {
    private MessageBean msg;
    private DataBean data;

    public MessageBean getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page and its paging figures.
     */
    public static class DataBean {
        private PageInfoBean pageInfo;
        private List<TaskItemBean> list;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<TaskItemBean> getList() {
            return list;
        }
    }

    /**
     * count is the number of orders on all pages.
     */
    public static class PageInfoBean {
        /**
         * A total across all pages, not the size of list. For example, with 25 orders and pages of
         * 10, the third page's list holds 5 while count stays 25.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }

    /**
     * One order. JO_DATE and JO_CREATE_TIME are epoch milliseconds as text; JO_SCHEDULE 1 is open.
     */
    public static class TaskItemBean {
        private String JO_ID;
        private String JOS_NAME;
        /**
         * Kept as text, so it must be parsed, for example with AppUtils.parseTimestamp, before it
         * can be formatted or compared.
         */
        private String JO_DATE;
        private String JO_CREATE_TIME;
        private String JO_SEX;
        private String JO_MESSAGE_3;
        private String JO_INFO;
        private String JO_PHONE;
        private String JO_NAME;
        private String JO_DOMAIN;
        /**
         * A primitive double, so a missing price reads 0.0 rather than null.
         */
        private double JO_PRICE;
        private int JO_SCHEDULE;

        public String getJO_ID() {
            return JO_ID;
        }

        public String getJOS_NAME() {
            return JOS_NAME;
        }

        public String getJO_DATE() {
            return JO_DATE;
        }

        public String getJO_CREATE_TIME() {
            return JO_CREATE_TIME;
        }

        public String getJO_SEX() {
            return JO_SEX;
        }

        public String getJO_MESSAGE_3() {
            return JO_MESSAGE_3;
        }

        public String getJO_INFO() {
            return JO_INFO;
        }

        public String getJO_PHONE() {
            return JO_PHONE;
        }

        public String getJO_NAME() {
            return JO_NAME;
        }

        public String getJO_DOMAIN() {
            return JO_DOMAIN;
        }

        public double getJO_PRICE() {
            return JO_PRICE;
        }

        public int getJO_SCHEDULE() {
            return JO_SCHEDULE;
        }

        /**
         * Lets a caller change one row's status in place, while the rest of the order stays as the
         * server sent it.
         */
        public void setJO_SCHEDULE(int JO_SCHEDULE) {
            this.JO_SCHEDULE = JO_SCHEDULE;
        }
    }
}
