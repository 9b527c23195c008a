package com.lorrera.master20.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getDoMainById: the areas under one parent code.
 */
public class CommonAreaBean {
    private MessageBean msg;
    private DataBean data;

    public MessageBean getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The child areas.
     */
    public static class DataBean {
        private List<AreaBean> list;

        public List<AreaBean> getList() {
            return list;
        }
    }

    /**
     * One area. checked marks the row picked in the list; it travels in intents, so it is Serializable.
     */
    public static class AreaBean implements Serializable {
        private String D_CODE;
        private String D_NAME;
        private boolean checked;

        public String getD_CODE() {
            return D_CODE;
        }

        public String getD_NAME() {
            return D_NAME;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
