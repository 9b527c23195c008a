/*
 * Models a response whose data part holds a list of entries, each a set of download and version
 * fields, and whose msg part holds a description and an int status. All nested types are plain
 * holders with getters and setters and no logic. The list reference and every field start as null
 * or 0 until set.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class MasterDownBean {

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
         * The getter returns this same List object, not a copy, so adding or removing through it
         * changes the bean. It is null if never set, so a null check is needed before iterating.
         */
        private List<MasterDowloadListBean> masterDowloadList;

        public List<MasterDowloadListBean> getMasterDowloadList() {
            return masterDowloadList;
        }

        public void setMasterDowloadList(List<MasterDowloadListBean> masterDowloadList) {
            this.masterDowloadList = masterDowloadList;
        }

        public static class MasterDowloadListBean {
            private String dowloadUrl;
            private String masterPackage;
            /**
             * updateLeft, updateMessage, updateRight and updateTitle are stored as given and never
             * combined or checked here.
             */
            private String updateLeft;
            private String updateMessage;
            private String updateRight;
            private String updateTitle;
            /**
             * versionCode and versionStatus are ints defaulting to 0, while versionName is free
             * text; nothing here compares versions or interprets status values.
             */
            private int versionCode;
            private String versionName;
            private int versionStatus;

            public String getDowloadUrl() {
                return dowloadUrl;
            }

            public String getMasterPackage() {
                return masterPackage;
            }

            public String getUpdateLeft() {
                return updateLeft;
            }

            public String getUpdateMessage() {
                return updateMessage;
            }

            public String getUpdateRight() {
                return updateRight;
            }

            public String getUpdateTitle() {
                return updateTitle;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public int getVersionStatus() {
                return versionStatus;
            }

            public void setDowloadUrl(String dowloadUrl) {
                this.dowloadUrl = dowloadUrl;
            }

            public void setMasterPackage(String masterPackage) {
                this.masterPackage = masterPackage;
            }

            public void setUpdateLeft(String updateLeft) {
                this.updateLeft = updateLeft;
            }

            public void setUpdateMessage(String updateMessage) {
                this.updateMessage = updateMessage;
            }

            public void setUpdateRight(String updateRight) {
                this.updateRight = updateRight;
            }

            public void setUpdateTitle(String updateTitle) {
                this.updateTitle = updateTitle;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public void setVersionStatus(int versionStatus) {
                this.versionStatus = versionStatus;
            }
        }
    }

    /**
     * Separate from LoginBean.MsgBean even though the fields match, so code handling one cannot
     * take the other without copying.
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
