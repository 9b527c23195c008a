/*
 * Holds a flat list of skill entries in DataBean.listone, each a nested SkillBean whose fields are
 * all Strings. Getters return fields as stored and setters overwrite them, without copying the
 * list.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class SkillChildBean {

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
        private List<SkillChildBean.SkillBean> listone;

        /**
         * Inside this class the plain name SkillBean means the nested SkillChildBean.SkillBean,
         * which shadows the top-level SkillBean class of the same package. Reaching the top-level
         * class here would need its full name.
         */
        public List<SkillBean> getListone() {
            return listone;
        }

        public void setListone(List<SkillBean> listone) {
            this.listone = listone;
        }
    }

    /**
     * Has the same fields as SkillBean.SkillDetailBean except that jcId and jsId are Strings and
     * there is no checked flag, so entries of the two types are not interchangeable.
     */
    public static class SkillBean{

        private String jcId;
        private String jsCreateTime;
        private String jsId;
        private String jsIsDelete;
        private String jsMessage1;
        private String jsMessage2;
        private String jsName;
        private String jsPrice;

        public String getJcId() {
            return jcId;
        }

        public String getJsCreateTime() {
            return jsCreateTime;
        }

        public String getJsId() {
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

        public void setJcId(String jcId) {
            this.jcId = jcId;
        }

        public void setJsCreateTime(String jsCreateTime) {
            this.jsCreateTime = jsCreateTime;
        }

        public void setJsId(String jsId) {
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
