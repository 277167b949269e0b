/*
 * Holds one string with a getter and a setter; it is null until filled from the reply or set.
 */
package com.quick.business.ui.mine.bean;

/**
 * The server-made order string of a recharge, handed as it is to the Alipay SDK.
 */
public class InitiatePayBean {
    private String alipayString;

    public String getAlipayString() {
        return alipayString;
    }

    public void setAlipayString(String alipayString) {
        this.alipayString = alipayString;
    }
}
