/*
 * Holds one account record: numeric id, institution id and status, plus client id, creation time,
 * login user, invite code and invite link as strings. Each field is stored and returned unchanged
 * with no validation, so an int field never set reads as 0 and a string field as null.
 */
package com.quick.business.ui.mine.bean;

public class MineBean {

    private String clientId;
    private String createTime;
    private int id;
    private int institutionId;
    private String inviteCode;
    /**
     * Only a String here; nothing checks that it is a well-formed link.
     */
    private String inviteUrl;
    private String loginUser;
    /**
     * A raw int code; nothing in this class maps its values to states.
     */
    private int status;

    public String getClientId() {
        return clientId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getStatus() {
        return status;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
