/*
 * A paging holder of messages. The counters are read-only and records can be replaced. Each record
 * carries the fields from the server plus one flag that is set only on the client.
 */
package com.quick.business.ui.home.bean;

import java.util.List;

/**
 * 消息列表（分页）
 */
public class MessageBean {
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Null until filled or set, since no initializer supplies an empty list.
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
     * One message. clickState 1 means read. lastUnread is set on the client for the last unread
     * message of the list.
     */
    public static class RecordsDTO {
        private int id;
        private int userId;
        private int type;
        private String title;
        private String content;
        private String createTime;
        /**
         * Has a setter, so the read state can change on the client without reloading the page; 1
         * is the read value.
         */
        private int clickState;
        /**
         * transient keeps it out of Java serialization. It starts false and changes only through
         * setLastUnread.
         */
        private transient boolean lastUnread;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getClickState() {
            return clickState;
        }

        public boolean isLastUnread() {
            return lastUnread;
        }

        public void setClickState(int clickState) {
            this.clickState = clickState;
        }

        public void setLastUnread(boolean lastUnread) {
            this.lastUnread = lastUnread;
        }
    }
}
