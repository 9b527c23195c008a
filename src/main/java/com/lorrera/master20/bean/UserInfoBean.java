/*
 * The profile reply for Gson to fill: msg holds the status, and data holds the profile in
 * jprovider along with uploadImg. Every profile field is a string, so sex, ID number and area
 * arrive as text. A missing key reads as null.
 */
package com.lorrera.master20.bean;

/**
 * Reply of myinfo as the profile screen reads it.
 */
public class UserInfoBean {
    private MessageBean msg;
    private DataBean data;

    public MessageBean getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * uploadImg is the base address that image names are appended to.
     */
    public static class DataBean {
        private String uploadImg;
        private UserBean jprovider;

        public String getUploadImg() {
            return uploadImg;
        }

        public UserBean getJprovider() {
            return jprovider;
        }
    }

    /**
     * The master's profile fields; jpSex "1" is male.
     */
    public static class UserBean {
        private String jpHeadImg;
        private String jpNickName;
        private String jpName;
        private String jpIdCard;
        /**
         * Compared as text, so only the exact string "1" means male; null or any other value does
         * not.
         */
        private String jpSex;
        private String jpAreaText;
        private String jpCurrentAddress;

        public String getJpHeadImg() {
            return jpHeadImg;
        }

        /**
         * The only setter, so a new avatar name can replace the loaded one in place. The full
         * address is still uploadImg followed by jpHeadImg.
         */
        public void setJpHeadImg(String jpHeadImg) {
            this.jpHeadImg = jpHeadImg;
        }

        public String getJpNickName() {
            return jpNickName;
        }

        public String getJpName() {
            return jpName;
        }

        public String getJpIdCard() {
            return jpIdCard;
        }

        public String getJpSex() {
            return jpSex;
        }

        public String getJpAreaText() {
            return jpAreaText;
        }

        public String getJpCurrentAddress() {
            return jpCurrentAddress;
        }
    }
}
