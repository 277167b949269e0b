/*
 * A reply holder with getters only. Its fields stay 0 and null unless set by reflection, and data
 * is a plain String.
 */
package com.quick.business.ui.certification.bean;

/**
 * The proof video upload's JSON reply: code (200 on success), msg, and data, the video's URL.
 */
public class VideoResultBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
