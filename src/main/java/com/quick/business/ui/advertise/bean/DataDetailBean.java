/*
 * Holds one page of agency-side ad detail rows plus its paging metadata (current, pages, size,
 * total). RecordsDTO describes a single row. The class only stores values and neither computes nor
 * checks anything across the fields.
 */
package com.quick.business.ui.advertise.bean;

import java.util.List;

/**
 * 功能描述：机构端广告详情返回
 */
public class DataDetailBean {

    /**
     * The int paging fields default to 0 when not set, so a missing value looks the same as a real
     * 0.
     */
    private int current;
    private int pages;
    /**
     * Declared as a boxed Boolean, so it may be null, and unboxing it directly would throw.
     */
    private Boolean searchCount;
    private int size;
    private int total;
    /**
     * May be null if never set; callers must check before iterating.
     */
    private List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One row of push figures. averagePrice is stored as given and is not derived from pushMoney
     * and pushNum, so for pushMoney 100.0 and pushNum 4 it may hold a value other than 25.0.
     */
    public static class RecordsDTO {

        private double averagePrice;
        private double pushMoney;
        private int pushNum;
        /**
         * Time kept as an unparsed string.
         */
        private String pushTime;

        public double getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(double averagePrice) {
            this.averagePrice = averagePrice;
        }

        public double getPushMoney() {
            return pushMoney;
        }

        public void setPushMoney(double pushMoney) {
            this.pushMoney = pushMoney;
        }

        public int getPushNum() {
            return pushNum;
        }

        public void setPushNum(int pushNum) {
            this.pushNum = pushNum;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }
    }
}
