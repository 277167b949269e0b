/*
 * Holds one invitation case: an id, a phone string, a creation time string, an integer auth status
 * and an integer amount obtained, all stored and returned unchanged.
 */
package com.quick.business.ui.mine.bean;

public class InviteBean {

    /**
     * The status is kept as a raw int code; this class gives its values no meaning.
     */
    private int authStatus;
    private String createTime;
    private int id;
    /**
     * Unlike the money fields of RebateBean this amount is an int, so it can't hold fractions.
     */
    private int obtainMoney;
    private String phone;

    public int getAuthStatus() {
        return authStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getObtainMoney() {
        return obtainMoney;
    }

    public String getPhone() {
        return phone;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObtainMoney(int obtainMoney) {
        this.obtainMoney = obtainMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
