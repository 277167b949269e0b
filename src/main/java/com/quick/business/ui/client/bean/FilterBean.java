/*
 * Adds one mutable int value, 0 until set, to the id, name and check state inherited from
 * LabelBean.
 */
package com.quick.business.ui.client.bean;

/**
 * One filter chip (label, star or plan) of the client lists: the name shown and the value sent in
 * the client list query. Equality is identity, as checkedMap keys rely on.
 */
public class FilterBean extends LabelBean {

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
