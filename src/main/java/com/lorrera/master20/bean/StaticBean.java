/*
 * Keeps shared values in public static fields that any code can read or overwrite. Nothing here
 * resets them, so each value persists until some code assigns a new one.
 */
package com.lorrera.master20.bean;

public class StaticBean {

    public static String masterId;      //大师id
    public static String masterName;  //手机号
    public static MemberInfo userConfig; //用户完善资料的信息
    public static String count;

    public static String jcIdList = "";
    public static String serviceId = "";
    public static String cashPay = "";

    public static String skillModifyStatus;     // 修改技能状态

    public static String jwallet;   // 信息提示钱数
    public static String yue = "";

    public static String creaditScore = "";
    public static String headPic = "";

    public static String jpCity = ""; // 当前省名称
}
