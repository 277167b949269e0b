/*
 * Holds one month's group of recharge entries: a month label, a money total and a list of
 * DealItemBean entries, the same shape as ConsumeRecordBean with the list under a recharge name.
 */
package com.quick.business.ui.mine.bean;

import java.util.List;

public class RechargeRecordBean {

    private String monthDate;
    private List<DealItemBean> rechargeRecordDtoList;
    /**
     * Set independently of the list and never recomputed from it.
     */
    private double totalMoney;

    public String getMonthDate() {
        return monthDate;
    }

    public List<DealItemBean> getRechargeRecordDtoList() {
        return rechargeRecordDtoList;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setRechargeRecordDtoList(List<DealItemBean> rechargeRecordDtoList) {
        this.rechargeRecordDtoList = rechargeRecordDtoList;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
