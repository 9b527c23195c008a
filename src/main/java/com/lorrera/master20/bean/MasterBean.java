/*
 * Holds one master's registration form as plain strings. The constructor fills nineteen fields in
 * form order. pwd, jpCode and sex stay null until their setters run, and setPhoneNumber replaces
 * the number given to the constructor. Nothing here checks or converts any value: numbers, dates
 * and image references are kept exactly as passed.
 */
package com.lorrera.master20.bean;

/**
 * The registration form as one object. The constructor takes the fields in form order; the
 * password, SMS code, sex and (for a logged-in member) phone are set afterwards.
 */
public class MasterBean {
    private String name;
    /**
     * age and birthday are both text and stored separately, so nothing keeps them consistent with
     * each other.
     */
    private String age;
    private String birthday;
    private String homeAddress;
    private String currentAddress;
    private String phoneNumber;
    private String cardNumber;
    private String record;
    private String crime;
    private String national;
    private String conatoct;
    private String conatoctPhone;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String conatoctImg1;
    private String conatoctImg2;
    /**
     * pwd, jpCode and sex are outside the constructor, so a bean read before their setters run
     * returns null for them.
     */
    private String pwd;
    private String jpCode;
    private String sex;

    /**
     * img1 is the portrait, img2 and img3 the ID card's two sides, img4 the residence permit, img5
     * the skill certificate, conatoctImg1 and 2 the emergency contact's ID card.
     */
    public MasterBean(String name, String age, String birthday, String homeAddress, String currentAddress,
                      String phoneNumber, String cardNumber, String record, String crime, String national,
                      String conatoct, String conatoctPhone, String img1, String img2, String img3,
                      String img4, String img5, String conatoctImg1, String conatoctImg2) {
        this.name = name;
        this.age = age;
        this.birthday = birthday;
        this.homeAddress = homeAddress;
        this.currentAddress = currentAddress;
        this.phoneNumber = phoneNumber;
        // cardNumber is taken as given, with no length or format check.
        this.cardNumber = cardNumber;
        this.record = record;
        this.crime = crime;
        this.national = national;
        this.conatoct = conatoct;
        this.conatoctPhone = conatoctPhone;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.conatoctImg1 = conatoctImg1;
        this.conatoctImg2 = conatoctImg2;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Overwrites whatever phoneNumber the constructor received, with no format check here.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getNational() {
        return national;
    }

    public String getConatoct() {
        return conatoct;
    }

    public String getConatoctPhone() {
        return conatoctPhone;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg5() {
        return img5;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getJpCode() {
        return jpCode;
    }

    public void setJpCode(String jpCode) {
        this.jpCode = jpCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
