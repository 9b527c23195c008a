/*
 * Holds a two-part result: a data part with one titled entry (body and image path), an untyped
 * image list, an untyped message list and a typed list of video entries, plus a msg part with a
 * text desc and an int status. Every type here is a plain mutable holder with no logic. Each
 * getter returns the stored reference unchanged and each setter replaces it, so nothing is
 * null-checked, copied or validated.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class AboutWeVideoList {

    /**
     * Stays null until setData is called, so a caller reading getData().getVideoList() must guard
     * both levels against null.
     */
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
     * This nested DataBean shadows the top-level com.lorrera.master20.bean.DataBean. Inside this file
     * the bare name means this class, so use the full name for the other one.
     */
    public static class DataBean {

        private AboutMapBean aboutMap;
        /**
         * Declared with a wildcard, so callers can read elements only as Object and can add
         * nothing but null through this type; the element type is not fixed here.
         */
        private List<?> imgList;
        private List<?> messageList;
        /**
         * The only list here with a declared element type. The list passed to the setter is stored
         * and returned as the same object, so edits made through either reference show in both.
         */
        private List<VideoListBean> videoList;

        public AboutMapBean getAboutMap() {
            return aboutMap;
        }

        public List<?> getImgList() {
            return imgList;
        }

        public List<?> getMessageList() {
            return messageList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setAboutMap(AboutMapBean aboutMap) {
            this.aboutMap = aboutMap;
        }

        public void setImgList(List<?> imgList) {
            this.imgList = imgList;
        }

        public void setMessageList(List<?> messageList) {
            this.messageList = messageList;
        }

        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * Wraps exactly one nested entry, jujia, rather than a map or list, so it can hold only a
         * single entry of that shape.
         */
        public static class AboutMapBean {

            private JujiaBean jujia;

            public JujiaBean getJujia() {
                return jujia;
            }

            public void setJujia(JujiaBean jujia) {
                this.jujia = jujia;
            }

            public static class JujiaBean {

                private String body;
                private String imgPath;
                private String title;

                public String getBody() {
                    return body;
                }

                public String getImgPath() {
                    return imgPath;
                }

                public String getTitle() {
                    return title;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        public static class VideoListBean {

            private String title;
            private String videoImg;
            private String videoPath;

            public String getTitle() {
                return title;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }
        }
    }

    public static class MsgBean {

        private String desc;
        /**
         * An int, so it reads 0 when never set and cannot be told apart from a real 0.
         */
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
