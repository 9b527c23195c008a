/*
 * Holds a flat list of categories. DataBean wraps jclasslist, and each BigCategory carries only
 * String fields, with no nested skill list. Getters return fields as stored and setters overwrite
 * them, so the list is shared by reference and reads null until set.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class SkillBigCatogoryBean {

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

    public static class DataBean {
        private List<SkillBigCatogoryBean.BigCategory> jclasslist;

        /**
         * The unqualified BigCategory in the return type resolves to this class's nested type, the
         * same one the field and setter name in qualified form.
         */
        public List<BigCategory> getJclasslist() {
            return jclasslist;
        }

        public void setJclasslist(List<SkillBigCatogoryBean.BigCategory> jclasslist) {
            this.jclasslist = jclasslist;
        }
    }

    public static class BigCategory{

        private String jcCreateTime;
        /**
         * Every id here is a String, including jcParentId. Comparing with the int jcId of
         * SkillBean.BigCategory needs Integer.parseInt or String.valueOf first.
         */
        private String jcId;            //大分类Id
        private String jcImg;           // 大分类图标
        private String jcIsDelete;
        private String jcMessage1;
        private String jcMessage2;
        private String jcName;          //大分类名字
        private String jcParentId;

        public String getJcCreateTime() {
            return jcCreateTime;
        }

        public String getJcId() {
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

        public void setJcCreateTime(String jcCreateTime) {
            this.jcCreateTime = jcCreateTime;
        }

        public void setJcId(String jcId) {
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
    }
}
