/*
 * A mutable, Serializable chip model. id and name have setters, and check is a local flag changed
 * by setCheck. Because check is not transient, it is kept when the object is serialized.
 */
package com.quick.business.ui.client.bean;

import java.io.Serializable;

/**
 * One label chip of the follow-up form: the label's id, its name and whether it is ticked. The
 * label list (LABEL_LIST) comes back as {@link FilterBean}, which is a LabelBean, so the same items
 * serve the filter chips and the follow-up form.
 */
public class LabelBean implements Serializable {

    private int id;
    private String name;
    /**
     * Not sent by the server; starts unticked.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes only this object and notifies no view, so a list that shows it must be refreshed
     * separately.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
