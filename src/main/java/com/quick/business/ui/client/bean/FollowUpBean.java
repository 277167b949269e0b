/*
 * A Serializable page holder. current, pages, size and total have only getters, while records is
 * the one field with a setter, so the record list can be replaced after parsing. RecordsDTO is
 * Serializable too, so a whole page, records included, can be serialized together.
 */
package com.quick.business.ui.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of follow-up records of a client, in the same paging shape as ClientBean.
 */
public class FollowUpBean implements Serializable {

    /**
     * Paging counters with no setters; each stays 0 unless the reply fills it.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Null until the reply or setRecords fills it, since no initializer supplies a list.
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

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One follow-up record: score -1 means not rated, 0 to 5 the stars given; label holds the label
     * names joined with commas.
     */
    public static class RecordsDTO implements Serializable {

        private int id;
        private int userId;
        /**
         * A plain int with no range check here, so values outside -1 to 5 pass through unchanged.
         */
        private int score;
        private String label;
        private String remarks;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getScore() {
            return score;
        }

        public String getLabel() {
            return label;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
