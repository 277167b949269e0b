/*
 * A mutable option with setters on all three fields, so options can be built in code as well as
 * parsed. value is an int, so it cannot hold a fractional amount.
 */
package com.quick.business.ui.mine.bean;

/**
 * One recharge option: its label (for example "100元") and the amount sent as rechargeMoney.
 */
public class RechargeBean {
    private int id;
    private String name;
    private int value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
