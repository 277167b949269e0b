/*
 * Holds a plan name next to six separate integer counters as plain mutable fields. Nothing here
 * sums the counters or checks them against each other, so each one stays 0 until set and can hold
 * any int, negative values included.
 */
package com.quick.business.ui.home.bean;

public class HomePlanDetailBean {
    private int fiveScoreCount;
    private int fourScoreCount;
    private int oneScoreCount;
    /**
     * The only reference field: it is null until setPlanName runs, and getPlanName returns it
     * exactly as it was stored.
     */
    private String planName;
    private int threeScoreCount;
    private int twoScoreCount;
    private int zeroScoreCount;

    public int getFiveScoreCount() {
        return fiveScoreCount;
    }

    public int getFourScoreCount() {
        return fourScoreCount;
    }

    public int getOneScoreCount() {
        return oneScoreCount;
    }

    public String getPlanName() {
        return planName;
    }

    public int getThreeScoreCount() {
        return threeScoreCount;
    }

    public int getTwoScoreCount() {
        return twoScoreCount;
    }

    public int getZeroScoreCount() {
        return zeroScoreCount;
    }

    public void setFiveScoreCount(int fiveScoreCount) {
        this.fiveScoreCount = fiveScoreCount;
    }

    public void setFourScoreCount(int fourScoreCount) {
        this.fourScoreCount = fourScoreCount;
    }

    public void setOneScoreCount(int oneScoreCount) {
        this.oneScoreCount = oneScoreCount;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setThreeScoreCount(int threeScoreCount) {
        this.threeScoreCount = threeScoreCount;
    }

    public void setTwoScoreCount(int twoScoreCount) {
        this.twoScoreCount = twoScoreCount;
    }

    public void setZeroScoreCount(int zeroScoreCount) {
        this.zeroScoreCount = zeroScoreCount;
    }
}
