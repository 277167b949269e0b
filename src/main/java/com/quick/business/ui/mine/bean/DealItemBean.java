/*
 * Holds one money entry with a consume amount, a recharge amount, a date string and a month
 * string; the fields are only stored and returned, so nothing stops both amounts being set on one
 * entry or ties the date to the month.
 */
package com.quick.business.ui.mine.bean;

public class DealItemBean {

    private double consumeMoney;
    private String date;
    private String month;
    private double rechargeMoney;

    public double getConsumeMoney() {
        return consumeMoney;
    }

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public void setConsumeMoney(double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }
}
