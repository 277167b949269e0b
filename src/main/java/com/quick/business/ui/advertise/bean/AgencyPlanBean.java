/*
 * Holds one service-fee plan for the agency side and carries it between Android components as a
 * Parcelable. writeToParcel and readFromParcel handle the same 32 fields in the same order and
 * with the same types, and that shared order is the whole parcel format. The CREATOR builds
 * instances through the Parcel constructor, which hands off to readFromParcel. PlanBean holds a
 * list of these objects. The getters and setters below only store values and do no checks.
 */
package com.quick.business.ui.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能描述：机构端 获取服务费方案返回实体类
 */
public class AgencyPlanBean implements Parcelable {

    /**
     * Time values are kept as strings and are never parsed here. Any of them may be null, because
     * Parcel writes and reads null strings as-is.
     */
    private String autoOfflineTime;
    private String autoOfflineTimeSatur;
    private String autoOfflineTimeSun;
    /**
     * Integer flags with no range check. The default constructor leaves them at 0.
     */
    private int autoOnline;
    private int autoOnlineSatur;
    private int autoOnlineSun;
    private String autoOnlineTime;
    private String autoOnlineTimeSatur;
    private String autoOnlineTimeSun;
    private String city;
    /**
     * Integer values passed through unchanged. Nothing here links currentRank to limitNum or
     * pushNum.
     */
    private int currentRank;
    private int id;
    private int limitNum;
    private String planName;
    /**
     * The money values are doubles. Nothing checks that minMoney is no greater than maxMoney, or
     * that price falls between them.
     */
    private double price;
    private double minMoney;
    private double maxMoney;
    /**
     * Age bounds and seed bounds are independent ints, and nothing checks that each min is no
     * greater than its max.
     */
    private int minAge;
    private int maxAge;
    private int minSeed;
    private int maxSeed;
    /**
     * The *State ints come paired with the value beside them (seedState, condState,
     * whiteFlowersState). This class never reads them to decide anything.
     */
    private int seedState;
    private String cond;
    private int condState;
    private String whiteFlowers;
    private int whiteFlowersState;
    private int pushNum;
    private String updateTime;
    private int state;
    private int frozenState;
    private int limitFullState;
    private int warnState;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format. Adding, removing or reordering a line without the
        // matching change in readFromParcel shifts every later value, and mixed types then read
        // the wrong bytes.
        dest.writeString(autoOfflineTime);
        dest.writeString(autoOfflineTimeSatur);
        dest.writeString(autoOfflineTimeSun);
        dest.writeInt(autoOnline);
        dest.writeInt(autoOnlineSatur);
        dest.writeInt(autoOnlineSun);
        dest.writeString(autoOnlineTime);
        dest.writeString(autoOnlineTimeSatur);
        dest.writeString(autoOnlineTimeSun);
        dest.writeString(city);
        dest.writeInt(currentRank);
        dest.writeInt(id);
        dest.writeInt(limitNum);
        dest.writeString(planName);
        // Three doubles in a row: if price and minMoney were swapped on only one side, the parcel
        // would still read without error but the values would be exchanged.
        dest.writeDouble(price);
        dest.writeDouble(minMoney);
        dest.writeDouble(maxMoney);
        dest.writeInt(minAge);
        dest.writeInt(maxAge);
        dest.writeInt(minSeed);
        dest.writeInt(maxSeed);
        dest.writeInt(seedState);
        dest.writeString(cond);
        dest.writeInt(condState);
        dest.writeString(whiteFlowers);
        dest.writeInt(whiteFlowersState);
        dest.writeInt(pushNum);
        dest.writeString(updateTime);
        dest.writeInt(state);
        dest.writeInt(frozenState);
        dest.writeInt(limitFullState);
        dest.writeInt(warnState);
    }

    /**
     * Leaves strings null and numbers 0 until the setters fill them.
     */
    public AgencyPlanBean() {
    }

    /**
     * Delegates to readFromParcel so the read order is defined in only one place.
     */
    public AgencyPlanBean(Parcel in) {
        readFromParcel(in);
    }


    /**
     * Public, so an existing object can be refilled from a parcel. It overwrites all 32 fields,
     * and the parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        autoOfflineTime = in.readString();
        autoOfflineTimeSatur = in.readString();
        autoOfflineTimeSun = in.readString();
        autoOnline = in.readInt();
        autoOnlineSatur = in.readInt();
        autoOnlineSun = in.readInt();
        autoOnlineTime = in.readString();
        autoOnlineTimeSatur = in.readString();
        autoOnlineTimeSun = in.readString();
        city = in.readString();
        currentRank = in.readInt();
        id = in.readInt();
        limitNum = in.readInt();
        planName = in.readString();
        // Read as doubles to match the writeDouble calls; reading them with readInt would misalign
        // the rest.
        price = in.readDouble();
        minMoney = in.readDouble();
        maxMoney = in.readDouble();
        minAge = in.readInt();
        maxAge = in.readInt();
        minSeed = in.readInt();
        maxSeed = in.readInt();
        seedState = in.readInt();
        cond = in.readString();
        condState = in.readInt();
        whiteFlowers = in.readString();
        whiteFlowersState = in.readInt();
        pushNum = in.readInt();
        updateTime = in.readString();
        state = in.readInt();
        frozenState = in.readInt();
        limitFullState = in.readInt();
        warnState = in.readInt();
    }

    /**
     * Android locates this through the static CREATOR field when unparceling, so the field name
     * must stay as it is.
     */
    public static final Creator<AgencyPlanBean> CREATOR = new Creator<AgencyPlanBean>() {
        @Override
        public AgencyPlanBean createFromParcel(Parcel source) {
            // Builds the object from the parcel's current position through the Parcel constructor.
            AgencyPlanBean agencyPlanBean = new AgencyPlanBean(source);
            return agencyPlanBean;
        }

        @Override
        public AgencyPlanBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable array contract
            // expects.
            return new AgencyPlanBean[size];
        }
    };


    /**
     * Each accessor below reads or writes one field directly, with no conversion, copying or null
     * handling.
     */
    public String getAutoOfflineTime() {
        return autoOfflineTime;
    }

    public void setAutoOfflineTime(String autoOfflineTime) {
        this.autoOfflineTime = autoOfflineTime;
    }

    public String getAutoOfflineTimeSatur() {
        return autoOfflineTimeSatur;
    }

    public void setAutoOfflineTimeSatur(String autoOfflineTimeSatur) {
        this.autoOfflineTimeSatur = autoOfflineTimeSatur;
    }

    public String getAutoOfflineTimeSun() {
        return autoOfflineTimeSun;
    }

    public void setAutoOfflineTimeSun(String autoOfflineTimeSun) {
        this.autoOfflineTimeSun = autoOfflineTimeSun;
    }

    public int getAutoOnline() {
        return autoOnline;
    }

    public void setAutoOnline(int autoOnline) {
        this.autoOnline = autoOnline;
    }

    public int getAutoOnlineSatur() {
        return autoOnlineSatur;
    }

    public void setAutoOnlineSatur(int autoOnlineSatur) {
        this.autoOnlineSatur = autoOnlineSatur;
    }

    public int getAutoOnlineSun() {
        return autoOnlineSun;
    }

    public void setAutoOnlineSun(int autoOnlineSun) {
        this.autoOnlineSun = autoOnlineSun;
    }

    public String getAutoOnlineTime() {
        return autoOnlineTime;
    }

    public void setAutoOnlineTime(String autoOnlineTime) {
        this.autoOnlineTime = autoOnlineTime;
    }

    public String getAutoOnlineTimeSatur() {
        return autoOnlineTimeSatur;
    }

    public void setAutoOnlineTimeSatur(String autoOnlineTimeSatur) {
        this.autoOnlineTimeSatur = autoOnlineTimeSatur;
    }

    public String getAutoOnlineTimeSun() {
        return autoOnlineTimeSun;
    }

    public void setAutoOnlineTimeSun(String autoOnlineTimeSun) {
        this.autoOnlineTimeSun = autoOnlineTimeSun;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * Returned exactly as stored; no rounding is applied.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(double minMoney) {
        this.minMoney = minMoney;
    }

    public double getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(double maxMoney) {
        this.maxMoney = maxMoney;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getMinSeed() {
        return minSeed;
    }

    public void setMinSeed(int minSeed) {
        this.minSeed = minSeed;
    }

    public int getMaxSeed() {
        return maxSeed;
    }

    public void setMaxSeed(int maxSeed) {
        this.maxSeed = maxSeed;
    }

    public int getSeedState() {
        return seedState;
    }

    public void setSeedState(int seedState) {
        this.seedState = seedState;
    }

    public String getCond() {
        return cond;
    }

    public void setCond(String cond) {
        this.cond = cond;
    }

    public int getCondState() {
        return condState;
    }

    public void setCondState(int condState) {
        this.condState = condState;
    }

    public String getWhiteFlowers() {
        return whiteFlowers;
    }

    public void setWhiteFlowers(String whiteFlowers) {
        this.whiteFlowers = whiteFlowers;
    }

    public int getWhiteFlowersState() {
        return whiteFlowersState;
    }

    public void setWhiteFlowersState(int whiteFlowersState) {
        this.whiteFlowersState = whiteFlowersState;
    }

    public int getPushNum() {
        return pushNum;
    }

    public void setPushNum(int pushNum) {
        this.pushNum = pushNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFrozenState() {
        return frozenState;
    }

    public void setFrozenState(int frozenState) {
        this.frozenState = frozenState;
    }

    public int getLimitFullState() {
        return limitFullState;
    }

    public void setLimitFullState(int limitFullState) {
        this.limitFullState = limitFullState;
    }

    public int getWarnState() {
        return warnState;
    }

    public void setWarnState(int warnState) {
        this.warnState = warnState;
    }
}
