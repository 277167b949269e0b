/*
 * Plain data holder for a business phone and three agreement URLs. Each field has a getter and a
 * setter, and none of them validates, so any value, including null, is stored and returned as
 * given.
 */
package com.quick.business.ui.login.bean;

public class AgreementBean {
    /**
     * Every field starts null until its setter is called, so callers that read the URLs should
     * handle null.
     */
    private String businessPhone;
    private String privacyAgreementUrl;
    private String registerAgreementUrl;
    private String softAgreementUrl;

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public String getRegisterAgreementUrl() {
        return registerAgreementUrl;
    }

    public String getSoftAgreementUrl() {
        return softAgreementUrl;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public void setRegisterAgreementUrl(String registerAgreementUrl) {
        this.registerAgreementUrl = registerAgreementUrl;
    }

    public void setSoftAgreementUrl(String softAgreementUrl) {
        this.softAgreementUrl = softAgreementUrl;
    }
}
