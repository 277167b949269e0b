/*
 * Carries the detail fields of a single client as a plain mutable bean, one getter and setter per
 * field and no logic besides. Most fields are Strings that stay null until set. The four int
 * fields (id, age, collectState, infoAccessState) read as 0 when never set, so 0 cannot tell
 * "unset" apart from a real zero.
 */
package com.quick.business.ui.client.bean;

/**
 * Unlike ClientBean and its RecordsDTO, this class does not implement Serializable, so passing it
 * to ObjectOutputStream throws NotSerializableException.
 */
public class ClientDetailBean {

    private int id;
    private String userName;
    private int age;
    private String phone;
    private String score;
    private String label;
    /**
     * Kept as a String, whereas RecordsDTO.loanMoney is an int; converting with Integer.parseInt
     * turns "5000" into 5000 but throws NumberFormatException for text that is not a plain
     * integer.
     */
    private String loanMoney;
    private String pushTime;
    private String city;
    /**
     * Same int type as RecordsDTO.collectState, so the value can be copied between the two beans
     * directly.
     */
    private int collectState;
    /**
     * This field and the ones down to flowers are all Strings that are stored exactly as given,
     * with no parsing, trimming or validation.
     */
    private String sesameSeed;
    private String accumulationFund;
    private String socialSecurity;
    private String houseStatus;
    private String carStatus;
    private String whiteNote;
    private String overdue;
    private String creditCard;
    private String study;
    private String job;
    private String insurance;
    private String flowers;
    /**
     * Defaults to 0 when never set, like the other int fields.
     */
    private int infoAccessState;

    public String getAccumulationFund() {
        return accumulationFund;
    }

    public int getAge() {
        return age;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public String getCity() {
        return city;
    }

    public int getCollectState() {
        return collectState;
    }

    public String getCreditCard() {
        return creditCard;
    }

    public String getFlowers() {
        return flowers;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public int getId() {
        return id;
    }

    public int getInfoAccessState() {
        return infoAccessState;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getJob() {
        return job;
    }

    public String getLabel() {
        return label;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getScore() {
        return score;
    }

    public String getSesameSeed() {
        return sesameSeed;
    }

    public String getSocialSecurity() {
        return socialSecurity;
    }

    public String getStudy() {
        return study;
    }

    public String getUserName() {
        return userName;
    }

    public String getWhiteNote() {
        return whiteNote;
    }

    public void setAccumulationFund(String accumulationFund) {
        this.accumulationFund = accumulationFund;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public void setFlowers(String flowers) {
        this.flowers = flowers;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores any int unchanged; no range or allowed-value check is made.
     */
    public void setInfoAccessState(int infoAccessState) {
        this.infoAccessState = infoAccessState;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSesameSeed(String sesameSeed) {
        this.sesameSeed = sesameSeed;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public void setStudy(String study) {
        this.study = study;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWhiteNote(String whiteNote) {
        this.whiteNote = whiteNote;
    }
}
