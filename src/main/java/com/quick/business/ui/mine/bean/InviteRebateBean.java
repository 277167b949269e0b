/*
 * Groups two lists, invitation cases as InviteBean and rebate cases as RebateBean, which are
 * stored and returned exactly as set.
 */
package com.quick.business.ui.mine.bean;

import java.util.List;

public class InviteRebateBean {

    /**
     * inviteCaseDtoList : [{"authStatus":0,"createTime":"","id":0,"obtainMoney":0,"phone":""}]
     * rebateCaseDtoList : [{"id":0,"payMoney":0,"phone":"","rebateMoney":0,"totalMoney":0}]
     */

    private List<InviteBean> inviteCaseDtoList;
    /**
     * Either list reads as null until its setter runs, and the getters hand back the stored
     * reference itself, so a caller's edits to it change this object's contents.
     */
    private List<RebateBean> rebateCaseDtoList;

    public List<InviteBean> getInviteCaseDtoList() {
        return inviteCaseDtoList;
    }

    public List<RebateBean> getRebateCaseDtoList() {
        return rebateCaseDtoList;
    }

    public void setInviteCaseDtoList(List<InviteBean> inviteCaseDtoList) {
        this.inviteCaseDtoList = inviteCaseDtoList;
    }

    public void setRebateCaseDtoList(List<RebateBean> rebateCaseDtoList) {
        this.rebateCaseDtoList = rebateCaseDtoList;
    }
}
