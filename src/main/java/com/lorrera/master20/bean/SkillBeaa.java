/*
 * Holds a two-part structure of plain mutable objects. MsgBean carries a text and an integer
 * status. DataBean carries the payload, which nests one JproviderBean and a list of
 * JproviderlistBean entries. No method computes anything: each getter returns its field as stored
 * and each setter replaces it, so the content depends entirely on whoever calls the setters. Reads
 * should go top-down with a null check at each level, because getData, getJprovider and
 * getJproviderlist return null until set.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class SkillBeaa {

    /**
     * Null until setData is called, so a chained read such as getData().getCount() throws
     * NullPointerException in that state.
     */
    private DataBean data;
    /**
     * Typed as this file's own nested MsgBean, not the MessageBean used by the other skill beans,
     * so code that handles both kinds of status needs separate paths.
     */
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
     * desc stays null until set. status is an int that reads 0 until set, so a missing status
     * cannot be told apart from an explicit 0.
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

    /**
     * The numeric fields are primitives and read as 0 or 0.0 when never set. The object fields
     * read as null.
     */
    public static class DataBean {

        private int count;
        /**
         * income and jwallet are doubles, so arithmetic on them can pick up binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double income;
        private JproviderBean jprovider;
        private double jwallet;
        /**
         * Its accessors are spelled getMName and setMName with an upper-case M. Under JavaBeans
         * naming rules this makes the property name MName rather than mName.
         */
        private String mName;
        private String uploadImg;
        /**
         * Holds the exact list reference passed to setJproviderlist, and getJproviderlist returns
         * that same reference. Adding or removing entries through any holder of it changes what
         * this bean holds.
         */
        private List<JproviderlistBean> jproviderlist;

        public int getCount() {
            return count;
        }

        public double getIncome() {
            return income;
        }

        public JproviderBean getJprovider() {
            return jprovider;
        }

        public double getJwallet() {
            return jwallet;
        }

        public String getMName() {
            return mName;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public List<JproviderlistBean> getJproviderlist() {
            return jproviderlist;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setJprovider(JproviderBean jprovider) {
            this.jprovider = jprovider;
        }

        public void setJwallet(double jwallet) {
            this.jwallet = jwallet;
        }

        public void setMName(String mName) {
            this.mName = mName;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

        public void setJproviderlist(List<JproviderlistBean> jproviderlist) {
            this.jproviderlist = jproviderlist;
        }

        /**
         * A single nested record of jp-prefixed fields. Each field is set independently, with no
         * check that related values agree, such as jpBirth and jpAge.
         */
        public static class JproviderBean {

            /**
             * creaditScore is an int, as are jpId, jpIsDelete and mId, so each reads 0 when unset.
             */
            private int creaditScore;
            /**
             * Typed Object, so any value can be stored, including a Number, a String or null. A
             * caller must test with instanceof before casting.
             */
            private Object jpAge;
            private String jpBirth;
            /**
             * A long, unlike the String create-time fields in SkillBean and SkillChildBean. Values
             * past the int range, such as 1500000000000, fit here without overflow.
             */
            private long jpCreateTime;
            private String jpCrime;
            private String jpCurrentAddress;
            private String jpDownImg;
            private String jpEmergencyDownImg;
            private String jpEmergencyPhone;
            private String jpEmergencyUpImg;
            private String jpEmergencyUser;
            private String jpHeadImg;
            private String jpHomeAddress;
            /**
             * jpId belongs to this record, while each JproviderlistBean carries its own int JP_ID.
             * Nothing in this class links the two or checks that they match.
             */
            private int jpId;
            private String jpIdCard;
            private String jpImg;
            /**
             * An int flag here, whereas jcIsDelete and jsIsDelete in the other skill beans are
             * Strings. A comparison must match the type used in each bean.
             */
            private int jpIsDelete;
            private String jpMessage1;
            private String jpMessage2;
            private String jpMessage3;
            private String jpName;
            private String jpNational;
            private String jpNickName;
            private String jpPhone;
            private String jpRecord;
            private String jpResidenceImg;
            private String jpSex;
            private String jpSkillImg;
            private String jpUpImg;
            private int mId;

            public int getCreaditScore() {
                return creaditScore;
            }

            public Object getJpAge() {
                return jpAge;
            }

            public String getJpBirth() {
                return jpBirth;
            }

            public long getJpCreateTime() {
                return jpCreateTime;
            }

            public String getJpCrime() {
                return jpCrime;
            }

            public String getJpCurrentAddress() {
                return jpCurrentAddress;
            }

            public String getJpDownImg() {
                return jpDownImg;
            }

            public String getJpEmergencyDownImg() {
                return jpEmergencyDownImg;
            }

            public String getJpEmergencyPhone() {
                return jpEmergencyPhone;
            }

            public String getJpEmergencyUpImg() {
                return jpEmergencyUpImg;
            }

            public String getJpEmergencyUser() {
                return jpEmergencyUser;
            }

            public String getJpHeadImg() {
                return jpHeadImg;
            }

            public String getJpHomeAddress() {
                return jpHomeAddress;
            }

            public int getJpId() {
                return jpId;
            }

            public String getJpIdCard() {
                return jpIdCard;
            }

            public String getJpImg() {
                return jpImg;
            }

            public int getJpIsDelete() {
                return jpIsDelete;
            }

            public String getJpMessage1() {
                return jpMessage1;
            }

            public String getJpMessage2() {
                return jpMessage2;
            }

            public String getJpMessage3() {
                return jpMessage3;
            }

            public String getJpName() {
                return jpName;
            }

            public String getJpNational() {
                return jpNational;
            }

            public String getJpNickName() {
                return jpNickName;
            }

            public String getJpPhone() {
                return jpPhone;
            }

            public String getJpRecord() {
                return jpRecord;
            }

            public String getJpResidenceImg() {
                return jpResidenceImg;
            }

            public String getJpSex() {
                return jpSex;
            }

            public String getJpSkillImg() {
                return jpSkillImg;
            }

            public String getJpUpImg() {
                return jpUpImg;
            }

            public int getMId() {
                return mId;
            }

            public void setCreaditScore(int creaditScore) {
                this.creaditScore = creaditScore;
            }

            public void setJpAge(Object jpAge) {
                this.jpAge = jpAge;
            }

            public void setJpBirth(String jpBirth) {
                this.jpBirth = jpBirth;
            }

            public void setJpCreateTime(long jpCreateTime) {
                this.jpCreateTime = jpCreateTime;
            }

            public void setJpCrime(String jpCrime) {
                this.jpCrime = jpCrime;
            }

            public void setJpCurrentAddress(String jpCurrentAddress) {
                this.jpCurrentAddress = jpCurrentAddress;
            }

            public void setJpDownImg(String jpDownImg) {
                this.jpDownImg = jpDownImg;
            }

            public void setJpEmergencyDownImg(String jpEmergencyDownImg) {
                this.jpEmergencyDownImg = jpEmergencyDownImg;
            }

            public void setJpEmergencyPhone(String jpEmergencyPhone) {
                this.jpEmergencyPhone = jpEmergencyPhone;
            }

            public void setJpEmergencyUpImg(String jpEmergencyUpImg) {
                this.jpEmergencyUpImg = jpEmergencyUpImg;
            }

            public void setJpEmergencyUser(String jpEmergencyUser) {
                this.jpEmergencyUser = jpEmergencyUser;
            }

            public void setJpHeadImg(String jpHeadImg) {
                this.jpHeadImg = jpHeadImg;
            }

            public void setJpHomeAddress(String jpHomeAddress) {
                this.jpHomeAddress = jpHomeAddress;
            }

            public void setJpId(int jpId) {
                this.jpId = jpId;
            }

            public void setJpIdCard(String jpIdCard) {
                this.jpIdCard = jpIdCard;
            }

            public void setJpImg(String jpImg) {
                this.jpImg = jpImg;
            }

            public void setJpIsDelete(int jpIsDelete) {
                this.jpIsDelete = jpIsDelete;
            }

            public void setJpMessage1(String jpMessage1) {
                this.jpMessage1 = jpMessage1;
            }

            public void setJpMessage2(String jpMessage2) {
                this.jpMessage2 = jpMessage2;
            }

            public void setJpMessage3(String jpMessage3) {
                this.jpMessage3 = jpMessage3;
            }

            public void setJpName(String jpName) {
                this.jpName = jpName;
            }

            public void setJpNational(String jpNational) {
                this.jpNational = jpNational;
            }

            public void setJpNickName(String jpNickName) {
                this.jpNickName = jpNickName;
            }

            public void setJpPhone(String jpPhone) {
                this.jpPhone = jpPhone;
            }

            public void setJpRecord(String jpRecord) {
                this.jpRecord = jpRecord;
            }

            public void setJpResidenceImg(String jpResidenceImg) {
                this.jpResidenceImg = jpResidenceImg;
            }

            public void setJpSex(String jpSex) {
                this.jpSex = jpSex;
            }

            public void setJpSkillImg(String jpSkillImg) {
                this.jpSkillImg = jpSkillImg;
            }

            public void setJpUpImg(String jpUpImg) {
                this.jpUpImg = jpUpImg;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }
        }

        /**
         * One entry of jproviderlist. Fields use upper-case names with underscores, and the
         * accessors keep those names, for example getJPS_ID for JPS_ID.
         */
        public static class JproviderlistBean {

            /**
             * JC_ID and JC_ID2 are Strings while JPS_ID and JP_ID are ints. Matching an id here
             * against one of the other type needs a conversion such as String.valueOf.
             */
            private String JC_ID;
            private String JC_ID2;
            /**
             * JPS_CREATE_TIME, JPS_MESSAGE_1 and JPS_MESSAGE_2 are typed Object. Whatever was
             * stored comes back unchanged and must be type-checked before use.
             */
            private Object JPS_CREATE_TIME;
            private int JPS_ID;
            private int JPS_IS_DELETE;
            private Object JPS_MESSAGE_1;
            private Object JPS_MESSAGE_2;
            private int JP_ID;
            private String JS_NAME;

            public String getJC_ID() {
                return JC_ID;
            }

            public String getJC_ID2() {
                return JC_ID2;
            }

            public Object getJPS_CREATE_TIME() {
                return JPS_CREATE_TIME;
            }

            public int getJPS_ID() {
                return JPS_ID;
            }

            public int getJPS_IS_DELETE() {
                return JPS_IS_DELETE;
            }

            public Object getJPS_MESSAGE_1() {
                return JPS_MESSAGE_1;
            }

            public Object getJPS_MESSAGE_2() {
                return JPS_MESSAGE_2;
            }

            public int getJP_ID() {
                return JP_ID;
            }

            public String getJS_NAME() {
                return JS_NAME;
            }

            /**
             * Each setter names its parameter in camel case, so the bare field name on the left
             * side refers to the field. Renaming a parameter to exactly match its field would turn
             * the line into a self-assignment that stores nothing.
             */
            public void setJC_ID(String jcId) {
                JC_ID = jcId;
            }

            public void setJC_ID2(String jcId2) {
                JC_ID2 = jcId2;
            }

            public void setJPS_CREATE_TIME(Object jpsCreateTime) {
                JPS_CREATE_TIME = jpsCreateTime;
            }

            public void setJPS_ID(int jpsId) {
                JPS_ID = jpsId;
            }

            public void setJPS_IS_DELETE(int jpsIsDelete) {
                JPS_IS_DELETE = jpsIsDelete;
            }

            public void setJPS_MESSAGE_1(Object jpsMessage1) {
                JPS_MESSAGE_1 = jpsMessage1;
            }

            public void setJPS_MESSAGE_2(Object jpsMessage2) {
                JPS_MESSAGE_2 = jpsMessage2;
            }

            public void setJP_ID(int jpId) {
                JP_ID = jpId;
            }

            public void setJS_NAME(String jsName) {
                JS_NAME = jsName;
            }
        }
    }
}
