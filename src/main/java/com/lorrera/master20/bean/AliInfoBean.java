/*
 * Holds a two-part result: a data part with one record of eleven js/jsbc fields, and a msg part
 * with a text desc and an int status. All types are plain mutable holders: getters return stored
 * values, setters overwrite them, and nothing is validated or copied. The nested record uses the
 * same field names as the top-level JShopBankCard but different types, so values cannot move
 * between the two without conversion.
 */
package com.lorrera.master20.bean;

public class AliInfoBean {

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

    /**
     * Distinct from com.lorrera.master20.bean.DataBean and from the nested DataBean types of the
     * other holders; inside this file the bare name means this one.
     */
    public static class DataBean {

        private JshopbankcardBean jshopbankcard;

        public JshopbankcardBean getJshopbankcard() {
            return jshopbankcard;
        }

        public void setJshopbankcard(JshopbankcardBean jshopbankcard) {
            this.jshopbankcard = jshopbankcard;
        }

        public static class JshopbankcardBean {

            /**
             * jsId and jsbcId are ints, so a record whose ids were never set reports 0, the same
             * as an id of 0. JShopBankCard keeps these as Strings, where an unset id is null
             * instead.
             */
            private int jsId;
            private String jsbcBankName;
            private String jsbcBankNo;
            /**
             * Typed as Object, so it may hold any value. Callers must check its runtime type
             * before casting, because a wrong cast throws ClassCastException.
             */
            private Object jsbcCreateTime;
            private int jsbcId;
            private String jsbcIdCard;
            /**
             * Also typed as Object, with the same casting rule as jsbcCreateTime; nothing here
             * limits it to a boolean or a number.
             */
            private Object jsbcIsDelete;
            private String jsbcMessage1;
            private String jsbcMessage2;
            private String jsbcName;
            private String jsbcPhone;

            public int getJsId() {
                return jsId;
            }

            public String getJsbcBankName() {
                return jsbcBankName;
            }

            public String getJsbcBankNo() {
                return jsbcBankNo;
            }

            public Object getJsbcCreateTime() {
                return jsbcCreateTime;
            }

            public int getJsbcId() {
                return jsbcId;
            }

            public String getJsbcIdCard() {
                return jsbcIdCard;
            }

            public Object getJsbcIsDelete() {
                return jsbcIsDelete;
            }

            public String getJsbcMessage1() {
                return jsbcMessage1;
            }

            public String getJsbcMessage2() {
                return jsbcMessage2;
            }

            public String getJsbcName() {
                return jsbcName;
            }

            public String getJsbcPhone() {
                return jsbcPhone;
            }

            public void setJsId(int jsId) {
                this.jsId = jsId;
            }

            public void setJsbcBankName(String jsbcBankName) {
                this.jsbcBankName = jsbcBankName;
            }

            public void setJsbcBankNo(String jsbcBankNo) {
                this.jsbcBankNo = jsbcBankNo;
            }

            public void setJsbcCreateTime(Object jsbcCreateTime) {
                this.jsbcCreateTime = jsbcCreateTime;
            }

            public void setJsbcId(int jsbcId) {
                this.jsbcId = jsbcId;
            }

            public void setJsbcIdCard(String jsbcIdCard) {
                this.jsbcIdCard = jsbcIdCard;
            }

            public void setJsbcIsDelete(Object jsbcIsDelete) {
                this.jsbcIsDelete = jsbcIsDelete;
            }

            public void setJsbcMessage1(String jsbcMessage1) {
                this.jsbcMessage1 = jsbcMessage1;
            }

            public void setJsbcMessage2(String jsbcMessage2) {
                this.jsbcMessage2 = jsbcMessage2;
            }

            public void setJsbcName(String jsbcName) {
                this.jsbcName = jsbcName;
            }

            public void setJsbcPhone(String jsbcPhone) {
                this.jsbcPhone = jsbcPhone;
            }
        }
    }

    /**
     * Same shape as AboutWeVideoList.MsgBean and DayInfoBean.MsgBean but a separate class, so an
     * instance of one cannot be assigned to another.
     */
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
