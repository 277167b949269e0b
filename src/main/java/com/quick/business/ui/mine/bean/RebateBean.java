/*
 * Holds one rebate case: an id, a phone string, and three double amounts for what was paid, the
 * rebate and a total, stored and returned unchanged.
 */
package com.quick.business.ui.mine.bean;

public class RebateBean {

    private int id;
    private double payMoney;
    private String phone;
    private double rebateMoney;
    /**
     * Stored as given; nothing here derives it from payMoney and rebateMoney.
     */
    private double totalMoney;

    public int getId() {
        return id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPhone() {
        return phone;
    }

    public double getRebateMoney() {
        return rebateMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRebateMoney(double rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
