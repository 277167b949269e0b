/*
 * Holds one month's group of consumption entries: a month label, a money total and a list of
 * DealItemBean entries, each kept and returned through plain setters and getters with no checks.
 */
package com.quick.business.ui.mine.bean;

import java.util.List;

public class ConsumeRecordBean {

    private List<DealItemBean> consumeRecordDtoList;
    private String monthDate;
    /**
     * The total is stored as given; nothing here sums the list to produce it.
     */
    private double totalMoney;

    public List<DealItemBean> getConsumeRecordDtoList() {
        return consumeRecordDtoList;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setConsumeRecordDtoList(List<DealItemBean> consumeRecordDtoList) {
        this.consumeRecordDtoList = consumeRecordDtoList;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
