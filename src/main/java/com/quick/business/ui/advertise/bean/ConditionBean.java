/*
 * An immutable pair: both fields are final, set once by the constructor, and have no setters.
 */
package com.quick.business.ui.advertise.bean;

/**
 * One selectable plan condition: the id sent to the server and the name shown, for example
 * 3 "花呗0-5000".
 */
public class ConditionBean {

    private final int id;
    private final String value;

    public ConditionBean(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
