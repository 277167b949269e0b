/*
 * Holds a month label and a money total, the same pair ConsumeRecordBean and RechargeRecordBean
 * carry, but without a list of entries.
 */
package com.quick.business.ui.mine.bean;

public class DealTitleBean {

    private String monthDate;
    private double totalMoney;

    public String getMonthDate() {
        return monthDate;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
