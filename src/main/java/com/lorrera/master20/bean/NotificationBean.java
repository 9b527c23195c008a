/*
 * Carries one notification's fields: order-related strings, a notice title and content, and a type
 * int. Instances are built from JSON by parseToBean or rebuilt from a Parcel through CREATOR.
 * writeToParcel writes type first and then sixteen strings, and the Parcel constructor reads them
 * back in exactly that sequence, so both must be edited together. Apart from parsing and
 * parceling, the class only gets and sets fields.
 */
package com.lorrera.master20.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

@SuppressWarnings({"unused", "Annotator"})
public class NotificationBean implements Parcelable {
    // TYPE_ORDER and TYPE_SYSTEM_MSG are the two named values for type. Nothing here checks type
    // against them, so any int passes through setType, parsing and the parcel.
    public static final int TYPE_ORDER = 0;
    private String mId;//经纪人ID
    private String mName;//经纪人姓名
    private String mPhone;//经纪人的手机号
    private String joId;//订单id
    private String url;//跳转url
    private String joInfo;//需求信息
    private String joPrice;//订单价格
    private String joName;//客户名字
    private String joPhone;//客户手机号
    private String joDate;//上门时间
    // title, sex, address, currentTime and the notice fields are plain strings with no format
    // enforced. joPrice above is a string too, so prices need parsing before arithmetic.
    private String title;
    private String sex;
    private String address;
    private String currentTime;
    private String noticeContent;
    private String noticeTitle;
    // A JSON object without a type key leaves type at 0, which equals TYPE_ORDER.
    private int type;
    public final static int TYPE_SYSTEM_MSG = 1;

    // This protected constructor is the only one, so outside this package and its subclasses,
    // instances come only from parseToBean or CREATOR. It reads type first, then the strings in
    // write order; swapping mName and joName here alone would silently exchange those two values.
    protected NotificationBean(Parcel in) {
        type = in.readInt();
        noticeTitle = in.readString();
        noticeContent = in.readString();
        sex = in.readString();
        title = in.readString();
        joDate = in.readString();
        address = in.readString();
        currentTime = in.readString();
        mId = in.readString();
        mPhone = in.readString();
        joId = in.readString();
        url = in.readString();
        joPrice = in.readString();
        joInfo = in.readString();
        mName = in.readString();
        joName = in.readString();
        joPhone = in.readString();
    }

    // Android finds this public static CREATOR field to unparcel the class; newArray just
    // allocates a null-filled array.
    public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel in) {
            return new NotificationBean(in);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };

    // Returns null for null or zero-length json. Whitespace-only text still goes to Gson.fromJson.
    public static NotificationBean parseToBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        // Keys map to field names as declared, such as mName and joPhone. Unknown keys are
        // ignored, and malformed json throws JsonSyntaxException.
        NotificationBean bean = gson.fromJson(json, NotificationBean.class);
        return bean;
    }

    // Zero means no file descriptors are written.
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getJoDate() {
        return joDate;
    }

    public String getJoId() {
        return joId;
    }

    public String getJoInfo() {
        return joInfo;
    }

    public String getJoName() {
        return joName;
    }

    public String getJoPhone() {
        return joPhone;
    }

    public String getJoPrice() {
        return joPrice;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getmId() {
        return mId;
    }

    public String getmName() {
        return mName;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setJoDate(String joDate) {
        this.joDate = joDate;
    }

    public void setJoId(String joId) {
        this.joId = joId;
    }

    public void setJoInfo(String joInfo) {
        this.joInfo = joInfo;
    }

    public void setJoName(String joName) {
        this.joName = joName;
    }

    public void setJoPhone(String joPhone) {
        this.joPhone = joPhone;
    }

    public void setJoPrice(String joPrice) {
        this.joPrice = joPrice;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    // flags is unused; null strings are written and read back as null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(noticeTitle);
        dest.writeString(noticeContent);
        dest.writeString(sex);
        dest.writeString(title);
        dest.writeString(joDate);
        dest.writeString(address);
        dest.writeString(currentTime);
        dest.writeString(mId);
        dest.writeString(mPhone);
        dest.writeString(joId);
        dest.writeString(url);
        dest.writeString(joPrice);
        dest.writeString(joInfo);
        dest.writeString(mName);
        dest.writeString(joName);
        dest.writeString(joPhone);
    }
}
