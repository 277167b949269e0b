/*
 * Plain holder for an authentication status, a failure message and an update state, read and
 * written only through getters and setters; unset values stay 0 or null.
 */
package com.quick.business.ui.certification.bean;

public class AuthStatusBean {

    private int authStatus;
    private String failMsg;
    private int updateState;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }
}
