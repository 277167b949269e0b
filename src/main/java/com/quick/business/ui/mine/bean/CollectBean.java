/*
 * A paging holder of collect records whose page-level fields have no setters. After parsing, only
 * a record's collectState can change, and CollectAdapter picks the star icon from that field.
 */
package com.quick.business.ui.mine.bean;

import java.util.List;

/**
 * One page of collected leads, in the same page shape as ClientBean.
 */
public class CollectBean {
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Null until the reply fills it; with no setter, it stays null if the reply leaves records
     * out.
     */
    private List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {
        private int id;
        private String userName;
        private String phone;
        private String planName;
        /**
         * Both times are raw strings. CollectAdapter shows collectTime, or pushTime when
         * collectTime is null or empty.
         */
        private String pushTime;
        private String collectTime;
        private String label;
        /**
         * "-1" not rated, "0" no star, "1" to "5" stars.
         */
        private String score;
        private int contactState;
        /**
         * 1 collected, 0 not.
         */
        private int collectState;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public String getLabel() {
            return label;
        }

        public String getScore() {
            return score;
        }

        public int getContactState() {
            return contactState;
        }

        public int getCollectState() {
            return collectState;
        }

        /**
         * The only setter on a record, so a local toggle can flip the state between 1 and 0 and
         * rebind the row without reloading.
         */
        public void setCollectState(int collectState) {
            this.collectState = collectState;
        }
    }
}
