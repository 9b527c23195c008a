/*
 * A wide holder that groups many optional parts side by side: scalar values, single nested records
 * and several lists of records from this package. No field depends on another and there is no
 * logic, so any mix of fields may be set. Unset fields stay null, except auditStatus, which stays
 * 0. Getters return stored references and setters replace them, with no copying or checking.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class DataBean {

    /**
     * The only primitive field, so it cannot be absent: an unset value reads as 0.
     */
    private int auditStatus;
    /**
     * count, income, money and jwallet are Strings rather than numbers, so a caller doing
     * arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String count;
    private String income;
    /**
     * A single jcId is kept beside jcIdList. The two are stored separately and nothing keeps them
     * consistent.
     */
    private String jcId;
    private List<String> jcIdList;
    private List<Jclass> jclasslist;
    private Joffer joffer;
    private List<Jo> jolist;
    private Jprovider jprovider;
    /**
     * Uses the all-String JShopBankCard, not the record nested in AliInfoBean, whose ids are ints.
     */
    private JShopBankCard jshopbankcard;
    private String jwallet;
    private List<ListBean> list;
    private List<ListOne> listone;
    private MemberBean member;

    private MemberInfo memberInfo;
    private String money;
    /**
     * Typed MessageBean, not one of the nested MsgBean classes used by the other holders in this
     * package.
     */
    private MessageBean msg;

    private PageBean pageInfo;
    private String payinfo;
    private List<String> sysmess;
    private String uploadImg;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCount() {
        return count;
    }

    public String getIncome() {
        return income;
    }

    public String getJcId() {
        return jcId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * state. The same holds for every list getter here.
     */
    public List<String> getJcIdList() {
        return jcIdList;
    }

    public List<Jclass> getJclasslist() {
        return jclasslist;
    }

    public Joffer getJoffer() {
        return joffer;
    }

    public List<Jo> getJolist() {
        return jolist;
    }

    public Jprovider getJprovider() {
        return jprovider;
    }

    public JShopBankCard getJshopbankcard() {
        return jshopbankcard;
    }

    public String getJwallet() {
        return jwallet;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ListOne> getListone() {
        return listone;
    }

    public MemberBean getMember() {
        return member;
    }



    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public String getMoney() {
        return money;
    }

    public MessageBean getMsg() {
        return msg;
    }

    public PageBean getPageInfo() {
        return pageInfo;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public List<String> getSysmess() {
        return sysmess;
    }

    public String getUploadImg() {
        return uploadImg;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setJcId(String jcId) {
        this.jcId = jcId;
    }

    public void setJcIdList(List<String> jcIdList) {
        this.jcIdList = jcIdList;
    }

    public void setJclasslist(List<Jclass> jclasslist) {
        this.jclasslist = jclasslist;
    }

    public void setJoffer(Joffer joffer) {
        this.joffer = joffer;
    }

    public void setJolist(List<Jo> jolist) {
        this.jolist = jolist;
    }

    public void setJprovider(Jprovider jprovider) {
        this.jprovider = jprovider;
    }

    public void setJshopbankcard(JShopBankCard jshopbankcard) {
        this.jshopbankcard = jshopbankcard;
    }

    public void setJwallet(String jwallet) {
        this.jwallet = jwallet;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setListone(List<ListOne> listone) {
        this.listone = listone;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMsg(MessageBean msg) {
        this.msg = msg;
    }

    public void setPageInfo(PageBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public void setSysmess(List<String> sysmess) {
        this.sysmess = sysmess;
    }

    public void setUploadImg(String uploadImg) {
        this.uploadImg = uploadImg;
    }

}
