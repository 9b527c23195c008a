/*
 * Gson target for the pay reply. data.code says whether the order was made, and data.msg holds the
 * values a WeChat pay request is built from. All of those values arrive as strings, timestamp and
 * nonce included.
 */
package com.lorrera.master20.bean;

/**
 * Reply of weixinpayinfo: the fields of a WeChat pay request.
 */
public class WXPayBean {
    private WXData data;

    public WXData getData() {
        return data;
    }

    /**
     * code 200 means the order was made.
     */
    public static class WXData {
        /**
         * A missing code reads 0, which is not 200.
         */
        private int code;
        private MsgBean msg;

        public int getCode() {
            return code;
        }

        public MsgBean getMsg() {
            return msg;
        }
    }

    /**
     * The signed pay request.
     */
    public static class MsgBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        @Override
        public String toString() {
            // sign is left out, so printing or logging this object does not show the signature.
            return "MsgBean{appid=" + appid + ", partnerid=" + partnerid + ", prepayid=" + prepayid
                    + ", noncestr=" + noncestr + ", timestamp=" + timestamp + "}";
        }
    }
}
