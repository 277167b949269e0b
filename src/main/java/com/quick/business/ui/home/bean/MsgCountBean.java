/*
 * A mutable pair of a message type and its unread count; both fields have setters, so a count can
 * be changed locally, for example set to 0.
 */
package com.quick.business.ui.home.bean;

/**
 * Unread count of one message type (0 system, 1 rebate, 2 new clients).
 */
public class MsgCountBean {
    private int type;
    private int unreadCount;

    public int getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
