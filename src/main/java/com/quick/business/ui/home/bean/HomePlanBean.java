/*
 * Holds one plan's figures as plain mutable fields with getters and setters and no checks, so each
 * field keeps its Java default (0, 0.0 or null) until its setter runs.
 */
package com.quick.business.ui.home.bean;

public class HomePlanBean {
    /**
     * Stored as given: nothing in this class derives it from the counts or the scale, and a
     * negative value is accepted.
     */
    private int compareValue;

    private String planName;
    private double scale;
    private int scoreTotalCount;
    private int twoScoreAboveCount;

    public int getCompareValue() {
        return compareValue;
    }

    public String getPlanName() {
        return planName;
    }

    public double getScale() {
        return scale;
    }

    public int getScoreTotalCount() {
        return scoreTotalCount;
    }

    public int getTwoScoreAboveCount() {
        return twoScoreAboveCount;
    }

    public void setCompareValue(int compareValue) {
        this.compareValue = compareValue;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setScoreTotalCount(int scoreTotalCount) {
        this.scoreTotalCount = scoreTotalCount;
    }

    public void setTwoScoreAboveCount(int twoScoreAboveCount) {
        this.twoScoreAboveCount = twoScoreAboveCount;
    }
}
