/*
 * Holds five string references for a qualification set: an auth video and its cover image, a
 * business license, and the front and back of an identity card. The values are only stored and
 * returned; this class neither loads nor checks what they refer to, and any field never set reads
 * as null.
 */
package com.quick.business.ui.mine.bean;

public class QualificationBean {

    private String authVideo;
    private String businessLicense;
    private String identityCardBack;
    private String identityCardFront;
    private String videoCover;

    public String getAuthVideo() {
        return authVideo;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getIdentityCardBack() {
        return identityCardBack;
    }

    public String getIdentityCardFront() {
        return identityCardFront;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setAuthVideo(String authVideo) {
        this.authVideo = authVideo;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setIdentityCardBack(String identityCardBack) {
        this.identityCardBack = identityCardBack;
    }

    public void setIdentityCardFront(String identityCardFront) {
        this.identityCardFront = identityCardFront;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
