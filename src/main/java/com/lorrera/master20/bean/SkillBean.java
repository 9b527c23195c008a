/*
 * Describes a two-level tree. DataBean holds a list of BigCategory items, and each BigCategory
 * holds its own list of SkillDetailBean entries in listone. Nothing is computed: getters return
 * fields as stored and setters overwrite them, so lists are shared by reference with callers.
 * SkillDetailBean adds a checked flag that starts false and changes only through setChecked, so
 * any holder of the same entry object sees the mark.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class SkillBean {

    private DataBean data;
    /**
     * There is no import for MessageBean, so the name resolves to a class in this same package
     * rather than to a nested type.
     */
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

    public static class DataBean {
        /**
         * Qualified as SkillBean.BigCategory, this file's nested type. SkillBigCatogoryBean has
         * its own BigCategory with a String jcId and no listone, so a list of one cannot be
         * assigned to a field of the other.
         */
        private List<SkillBean.BigCategory> jclasslist;

        public List<SkillBean.BigCategory> getJclasslist() {
            return jclasslist;
        }

        public void setJclasslist(List<SkillBean.BigCategory> jclasslist) {
            this.jclasslist = jclasslist;
        }
    }

    public static class BigCategory{

        private String jcCreateTime;
        /**
         * jcId is an int here but a String in SkillBigCatogoryBean and SkillChildBean. Matching a
         * category across those beans needs a conversion such as String.valueOf(jcId).
         */
        private int jcId;
        private String jcImg;     //分类图片
        private String jcIsDelete;
        private String jcMessage1;
        private String jcMessage2;
        private String jcName;
        private String jcParentId;
        /**
         * Null until setListone is called, so iterating getListone() without a null check throws
         * NullPointerException.
         */
        private List<SkillBean.SkillDetailBean> listone;

        public String getJcCreateTime() {
            return jcCreateTime;
        }

        public int getJcId() {
            return jcId;
        }

        public String getJcImg() {
            return jcImg;
        }

        public String getJcIsDelete() {
            return jcIsDelete;
        }

        public String getJcMessage1() {
            return jcMessage1;
        }

        public String getJcMessage2() {
            return jcMessage2;
        }

        public String getJcName() {
            return jcName;
        }

        public String getJcParentId() {
            return jcParentId;
        }

        public List<SkillBean.SkillDetailBean> getListone() {
            return listone;
        }

        public void setJcCreateTime(String jcCreateTime) {
            this.jcCreateTime = jcCreateTime;
        }

        public void setJcId(int jcId) {
            this.jcId = jcId;
        }

        public void setJcImg(String jcImg) {
            this.jcImg = jcImg;
        }

        public void setJcIsDelete(String jcIsDelete) {
            this.jcIsDelete = jcIsDelete;
        }

        public void setJcMessage1(String jcMessage1) {
            this.jcMessage1 = jcMessage1;
        }

        public void setJcMessage2(String jcMessage2) {
            this.jcMessage2 = jcMessage2;
        }

        public void setJcName(String jcName) {
            this.jcName = jcName;
        }

        public void setJcParentId(String jcParentId) {
            this.jcParentId = jcParentId;
        }

        public void setListone(List<SkillBean.SkillDetailBean> listone) {
            this.listone = listone;
        }
    }

    public static class SkillDetailBean{

        private boolean checked;
        /**
         * Stores a category id as an int. Nothing checks that it equals the jcId of the
         * BigCategory whose listone contains this entry.
         */
        private int jcId;
        private String jsCreateTime;
        private int jsId;
        private String jsIsDelete;
        private String jsMessage1;
        private String jsMessage2;
        private String jsName;
        /**
         * jsPrice is a String, so arithmetic needs parsing first. For example,
         * Double.parseDouble("12.5") gives 12.5, and a non-numeric value makes the parse throw
         * NumberFormatException.
         */
        private String jsPrice;

        public int getJcId() {
            return jcId;
        }

        public String getJsCreateTime() {
            return jsCreateTime;
        }

        public int getJsId() {
            return jsId;
        }

        public String getJsIsDelete() {
            return jsIsDelete;
        }

        public String getJsMessage1() {
            return jsMessage1;
        }

        public String getJsMessage2() {
            return jsMessage2;
        }

        public String getJsName() {
            return jsName;
        }

        public String getJsPrice() {
            return jsPrice;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setJcId(int jcId) {
            this.jcId = jcId;
        }

        public void setJsCreateTime(String jsCreateTime) {
            this.jsCreateTime = jsCreateTime;
        }

        public void setJsId(int jsId) {
            this.jsId = jsId;
        }

        public void setJsIsDelete(String jsIsDelete) {
            this.jsIsDelete = jsIsDelete;
        }

        public void setJsMessage1(String jsMessage1) {
            this.jsMessage1 = jsMessage1;
        }

        public void setJsMessage2(String jsMessage2) {
            this.jsMessage2 = jsMessage2;
        }

        public void setJsName(String jsName) {
            this.jsName = jsName;
        }

        public void setJsPrice(String jsPrice) {
            this.jsPrice = jsPrice;
        }
    }
}
