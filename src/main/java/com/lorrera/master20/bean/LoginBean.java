/*
 * Models a response with two parts: data, which wraps a member record, and msg, which carries a
 * description string and an int status. The outer class and its nested DataBean and MsgBean are
 * plain holders. Only MemberInfoBean implements Android's Parcelable, so a member record can
 * travel on its own through a Parcel while the wrapper cannot. MemberInfoBean writes its nineteen
 * fields in one fixed order in writeToParcel and reads them back in that same order in its Parcel
 * constructor, which CREATOR calls.
 */
package com.lorrera.master20.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBean {
    /**
     * Both parts start null, so getData().getMemberInfo() throws NullPointerException if data was
     * never set.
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

    public static class DataBean {
        private MemberInfoBean memberInfo;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Field types matter for parceling: M_ID, M_SEX and M_WAllET_PASSWORD_STATE are ints and
         * M_CREATE_TIME is a long, each written with the matching typed call. The rest are
         * Strings, which writeString and readString carry through with null intact.
         */
        public static class MemberInfoBean implements Parcelable {
            private String GDM_ID;
            private String M_REAL_NAME;
            private String M_NAME;
            private String M_IDCARD;
            private String M_PHONE;
            private String M_PROVINCE;
            private String M_WAllET_PASSWORD;
            private String M_EMAIL;
            private String M_AREA;
            private String M_IMG;
            /**
             * As an int, M_ID defaults to 0 when unset, so 0 cannot be told apart from a missing
             * id.
             */
            private int M_ID;
            private String MW_MONEY;
            private String M_CITY;
            private String M_ADDRESS;
            private int M_SEX;
            private String isOnLine;
            /**
             * A long with no unit enforced here; it is stored and parceled as the raw number.
             */
            private long M_CREATE_TIME;
            private int M_WAllET_PASSWORD_STATE;
            private String M_PASSWORD;
            public String getGDM_ID() {
                return GDM_ID;
            }

            public String getIsOnLine() {
                return isOnLine;
            }

            public String getMW_MONEY() {
                return MW_MONEY;
            }

            public String getM_ADDRESS() {
                return M_ADDRESS;
            }

            public String getM_AREA() {
                return M_AREA;
            }

            public String getM_CITY() {
                return M_CITY;
            }

            public long getM_CREATE_TIME() {
                return M_CREATE_TIME;
            }

            public String getM_EMAIL() {
                return M_EMAIL;
            }

            public int getM_ID() {
                return M_ID;
            }

            public String getM_IDCARD() {
                return M_IDCARD;
            }

            public String getM_IMG() {
                return M_IMG;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public String getM_PASSWORD() {
                return M_PASSWORD;
            }

            public String getM_PHONE() {
                return M_PHONE;
            }

            public String getM_PROVINCE() {
                return M_PROVINCE;
            }

            public String getM_REAL_NAME() {
                return M_REAL_NAME;
            }

            public int getM_SEX() {
                return M_SEX;
            }

            public String getM_WAllET_PASSWORD() {
                return M_WAllET_PASSWORD;
            }

            public int getM_WAllET_PASSWORD_STATE() {
                return M_WAllET_PASSWORD_STATE;
            }

            public void setGDM_ID(String GDM_ID) {
                this.GDM_ID = GDM_ID;
            }

            public void setMW_MONEY(String MW_MONEY) {
                this.MW_MONEY = MW_MONEY;
            }

            /**
             * Java names are case-sensitive, so the parameter m_ADDRESS does not shadow the field
             * M_ADDRESS and the assignment needs no this.; the same holds for the other setters
             * written this way.
             */
            public void setM_ADDRESS(String m_ADDRESS) {
                M_ADDRESS = m_ADDRESS;
            }

            public void setM_AREA(String m_AREA) {
                M_AREA = m_AREA;
            }

            public void setM_CITY(String m_CITY) {
                M_CITY = m_CITY;
            }

            public void setM_CREATE_TIME(long m_CREATE_TIME) {
                M_CREATE_TIME = m_CREATE_TIME;
            }

            public void setM_EMAIL(String m_EMAIL) {
                M_EMAIL = m_EMAIL;
            }

            public void setM_ID(int m_ID) {
                M_ID = m_ID;
            }

            public void setM_IDCARD(String m_IDCARD) {
                M_IDCARD = m_IDCARD;
            }

            public void setM_IMG(String m_IMG) {
                M_IMG = m_IMG;
            }

            public void setM_NAME(String m_NAME) {
                M_NAME = m_NAME;
            }

            public void setM_PASSWORD(String m_PASSWORD) {
                M_PASSWORD = m_PASSWORD;
            }

            public void setM_PHONE(String m_PHONE) {
                M_PHONE = m_PHONE;
            }

            public void setM_PROVINCE(String m_PROVINCE) {
                M_PROVINCE = m_PROVINCE;
            }

            public void setM_REAL_NAME(String m_REAL_NAME) {
                M_REAL_NAME = m_REAL_NAME;
            }

            public void setM_SEX(int m_SEX) {
                M_SEX = m_SEX;
            }

            public void setM_WAllET_PASSWORD(String m_WAllET_PASSWORD) {
                M_WAllET_PASSWORD = m_WAllET_PASSWORD;
            }

            public void setM_WAllET_PASSWORD_STATE(int m_WAllET_PASSWORD_STATE) {
                M_WAllET_PASSWORD_STATE = m_WAllET_PASSWORD_STATE;
            }


            public void setIsOnLine(String isOnLine) {
                this.isOnLine = isOnLine;
            }

            /**
             * Lists all nineteen fields in declaration order. Strings appear in single quotes,
             * with a null one printed as 'null', and numeric fields appear bare, e.g. M_ID=0 for
             * an unset id.
             */
            @Override
            public String toString() {
                return "MemberInfoBean{" +
                        "GDM_ID='" + GDM_ID + '\'' +
                        ", M_REAL_NAME='" + M_REAL_NAME + '\'' +
                        ", M_NAME='" + M_NAME + '\'' +
                        ", M_IDCARD='" + M_IDCARD + '\'' +
                        ", M_PHONE='" + M_PHONE + '\'' +
                        ", M_PROVINCE='" + M_PROVINCE + '\'' +
                        ", M_WAllET_PASSWORD='" + M_WAllET_PASSWORD + '\'' +
                        ", M_EMAIL='" + M_EMAIL + '\'' +
                        ", M_AREA='" + M_AREA + '\'' +
                        ", M_IMG='" + M_IMG + '\'' +
                        ", M_ID=" + M_ID +
                        ", MW_MONEY='" + MW_MONEY + '\'' +
                        ", M_CITY='" + M_CITY + '\'' +
                        ", M_ADDRESS='" + M_ADDRESS + '\'' +
                        ", M_SEX=" + M_SEX +
                        ", isOnLine='" + isOnLine + '\'' +
                        ", M_CREATE_TIME=" + M_CREATE_TIME +
                        ", M_WAllET_PASSWORD_STATE=" + M_WAllET_PASSWORD_STATE +
                        ", M_PASSWORD='" + M_PASSWORD + '\'' +
                        '}';
            }
            /**
             * Returns 0 because no field is a file descriptor, the only special content this flag
             * mask reports.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Declaring the Parcel constructor below removes Java's implicit no-argument
             * constructor, so without this one new MemberInfoBean() would not compile.
             */
            public MemberInfoBean() {

            }
            /**
             * A Parcel is a flat sequence with no field names, so this write order is the format.
             * Each entry must match the read in MemberInfoBean(Parcel) by position and type; e.g.
             * swapping M_ID and MW_MONEY here would make the reader take a String slot as an int.
             * flags is not consulted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.GDM_ID);
                dest.writeString(this.M_REAL_NAME);
                dest.writeString(this.M_NAME);
                dest.writeString(this.M_IDCARD);
                dest.writeString(this.M_PHONE);
                dest.writeString(this.M_PROVINCE);
                dest.writeString(this.M_WAllET_PASSWORD);
                dest.writeString(this.M_EMAIL);
                dest.writeString(this.M_AREA);
                dest.writeString(this.M_IMG);
                dest.writeInt(this.M_ID);
                dest.writeString(this.MW_MONEY);
                dest.writeString(this.M_CITY);
                dest.writeString(this.M_ADDRESS);
                dest.writeInt(this.M_SEX);
                dest.writeString(this.isOnLine);
                dest.writeLong(this.M_CREATE_TIME);
                dest.writeInt(this.M_WAllET_PASSWORD_STATE);
                dest.writeString(this.M_PASSWORD);
            }

            /**
             * Reads back in exactly the order writeToParcel wrote, so a new field must be added at
             * the same position in both methods.
             */
            protected MemberInfoBean(Parcel in) {
                this.GDM_ID = in.readString();
                this.M_REAL_NAME = in.readString();
                this.M_NAME = in.readString();
                this.M_IDCARD = in.readString();
                this.M_PHONE = in.readString();
                this.M_PROVINCE = in.readString();
                this.M_WAllET_PASSWORD = in.readString();
                this.M_EMAIL = in.readString();
                this.M_AREA = in.readString();
                this.M_IMG = in.readString();
                this.M_ID = in.readInt();
                this.MW_MONEY = in.readString();
                this.M_CITY = in.readString();
                this.M_ADDRESS = in.readString();
                this.M_SEX = in.readInt();
                this.isOnLine = in.readString();
                this.M_CREATE_TIME = in.readLong();
                this.M_WAllET_PASSWORD_STATE = in.readInt();
                this.M_PASSWORD = in.readString();
            }

            /**
             * Android looks up this public static CREATOR field by name to rebuild records from a
             * Parcel; createFromParcel delegates to the protected constructor.
             */
            public static final Parcelable.Creator<MemberInfoBean> CREATOR = new Parcelable.Creator<MemberInfoBean>() {
                @Override
                public MemberInfoBean createFromParcel(Parcel source) {
                    return new MemberInfoBean(source);
                }

                // Allocates an array of the requested size with every slot null; the caller fills
                // it.
                @Override
                public MemberInfoBean[] newArray(int size) {
                    return new MemberInfoBean[size];
                }
            };
        }


    }

    /**
     * Same shape as MasterDownBean.MsgBean but a separate class, so the two are not assignable to
     * each other.
     */
    public static class MsgBean {
        private String desc;
        /**
         * An int, so it reads 0 when never set; this class attaches no meaning to any value.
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
