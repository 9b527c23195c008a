/*
 * Holds one record of thirty text values as a mutable JavaBean. Each private field has a public
 * getter that returns it unchanged and a public setter that replaces it, with no validation,
 * conversion or logic linking one field to another. Every field is a String, including ones whose
 * names suggest numbers, dates, flags or images, so any parsing happens in callers. A new instance
 * starts with every field null.
 */
package com.lorrera.master20.bean;

public class Jprovider {

    /**
     * Stored as text exactly as set, with no numeric range checked, so comparing scores needs
     * parsing first; a null or empty value passes through untouched.
     */
    private String creaditScore;
    /**
     * Age is text rather than an int, so "30" and "030" stay distinct strings and compare as text,
     * not by value.
     */
    private String jpAge;
    private String jpBirth;
    private String jpCity;
    /**
     * No date or time format is enforced; whatever string a caller sets comes back unchanged.
     */
    private String jpCreateTime;
    private String jpCrime;
    private String jpCurrentAddress;
    /**
     * jpDownImg and the other *Img fields hold only strings; this class loads, checks and caches
     * no image.
     */
    private String jpDownImg;
    private String jpEmergencyDownImg;
    private String jpEmergencyPhone;
    private String jpEmergencyUpImg;
    private String jpEmergencyUser;
    private String jpHeadImg;
    private String jpHomeAddress;
    private String jpId;
    private String jpIdCard;
    private String jpImg;
    /**
     * The flag is kept as a String and this class never reads it, so records are not filtered here
     * by any value it holds.
     */
    private String jpIsDelete;
    /**
     * The four numbered message slots are independent; setting one never touches another.
     */
    private String jpMessage1;
    private String jpMessage2;
    private String jpMessage3;
    private String jpMessage4;
    private String jpName;
    private String jpNational;
    private String jpPhone;
    private String jpRecord;
    private String jpResidenceImg;
    private String jpSkillImg;
    private String jpUpImg;
    /**
     * Like creaditScore, mId lacks the jp prefix. Its accessors are named getMId and setMId, so
     * JavaBeans introspection sees a property called MId, because a name whose first two letters
     * are capitals keeps its case.
     */
    private String mId;

    /**
     * Each getter returns the current field, or null if its setter has not run.
     */
    public String getCreaditScore() {
        return creaditScore;
    }

    public String getJpAge() {
        return jpAge;
    }

    public String getJpBirth() {
        return jpBirth;
    }

    public String getJpCity() {
        return jpCity;
    }

    public String getJpCreateTime() {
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

    public String getJpId() {
        return jpId;
    }

    public String getJpIdCard() {
        return jpIdCard;
    }

    public String getJpImg() {
        return jpImg;
    }

    public String getJpIsDelete() {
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

    public String getJpMessage4() {
        return jpMessage4;
    }

    public String getJpName() {
        return jpName;
    }

    public String getJpNational() {
        return jpNational;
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

    public String getJpSkillImg() {
        return jpSkillImg;
    }

    public String getJpUpImg() {
        return jpUpImg;
    }

    public String getMId() {
        return mId;
    }

    /**
     * Each setter stores the given reference as is, null included; because String is immutable,
     * later changes by the caller cannot alter the stored value.
     */
    public void setCreaditScore(String creaditScore) {
        this.creaditScore = creaditScore;
    }

    public void setJpAge(String jpAge) {
        this.jpAge = jpAge;
    }

    public void setJpBirth(String jpBirth) {
        this.jpBirth = jpBirth;
    }

    public void setJpCity(String jpCity) {
        this.jpCity = jpCity;
    }

    public void setJpCreateTime(String jpCreateTime) {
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

    public void setJpId(String jpId) {
        this.jpId = jpId;
    }

    public void setJpIdCard(String jpIdCard) {
        this.jpIdCard = jpIdCard;
    }

    public void setJpImg(String jpImg) {
        this.jpImg = jpImg;
    }

    public void setJpIsDelete(String jpIsDelete) {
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

    public void setJpMessage4(String jpMessage4) {
        this.jpMessage4 = jpMessage4;
    }

    public void setJpName(String jpName) {
        this.jpName = jpName;
    }

    public void setJpNational(String jpNational) {
        this.jpNational = jpNational;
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

    public void setJpSkillImg(String jpSkillImg) {
        this.jpSkillImg = jpSkillImg;
    }

    public void setJpUpImg(String jpUpImg) {
        this.jpUpImg = jpUpImg;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }
}
