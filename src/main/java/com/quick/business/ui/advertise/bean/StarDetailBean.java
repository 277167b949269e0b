/*
 * Holds one page of star-rating records plus its paging metadata. StarDetailActivity uses only
 * getRecords(), replacing or appending them per page, and treats an empty later page as the end of
 * the data, so it never reads current, pages, size or total.
 */
package com.quick.business.ui.advertise.bean;

import java.util.List;

public class StarDetailBean {

    /**
     * The int paging fields default to 0 when not set.
     */
    private int current;
    private int pages;
    /**
     * Boxed, so it may be null; unboxing it directly would throw.
     */
    private Boolean searchCount;
    private int size;
    private int total;
    /**
     * Passed straight to the adapter by StarDetailActivity, so it must not be null for any page it
     * receives.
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
     * One row per pushTime, holding six separate score counts. No total is stored or computed: for
     * counts of 1, 2, 0, 3, 4 and 5 the caller would have to add them itself to get 15.
     */
    public static class RecordsDTO {

        /**
         * Plain ints that default to 0, so a missing count looks the same as a real 0.
         */
        private int fiveScoreCount;
        private int fourScoreCount;
        private int oneScoreCount;
        /**
         * Kept as an unparsed string, so rows are in whatever order the list already has and are
         * not sorted by time here.
         */
        private String pushTime;
        private int threeScoreCount;
        private int twoScoreCount;
        private int zeroScoreCount;

        /**
         * The accessors below read and write one field each, with no check that counts are
         * non-negative.
         */
        public int getFiveScoreCount() {
            return fiveScoreCount;
        }

        public void setFiveScoreCount(int fiveScoreCount) {
            this.fiveScoreCount = fiveScoreCount;
        }

        public int getFourScoreCount() {
            return fourScoreCount;
        }

        public void setFourScoreCount(int fourScoreCount) {
            this.fourScoreCount = fourScoreCount;
        }

        public int getOneScoreCount() {
            return oneScoreCount;
        }

        public void setOneScoreCount(int oneScoreCount) {
            this.oneScoreCount = oneScoreCount;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public int getThreeScoreCount() {
            return threeScoreCount;
        }

        public void setThreeScoreCount(int threeScoreCount) {
            this.threeScoreCount = threeScoreCount;
        }

        public int getTwoScoreCount() {
            return twoScoreCount;
        }

        public void setTwoScoreCount(int twoScoreCount) {
            this.twoScoreCount = twoScoreCount;
        }

        public int getZeroScoreCount() {
            return zeroScoreCount;
        }

        public void setZeroScoreCount(int zeroScoreCount) {
            this.zeroScoreCount = zeroScoreCount;
        }
    }
}
