/*
 * Holds one agency's profile and counters in public fields so they can pass between Android
 * components as a Parcelable. writeToParcel writes nineteen values in a fixed order, and both the
 * Parcel constructor (reached through CREATOR) and readFromParcel read them back in that same
 * order and with the same types. Any field added, removed or moved must change all three in step,
 * or every later value is read from the wrong place.
 */
package com.quick.business.ui.certification.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AgencyParamsBean implements Parcelable {

    public int id;
    public String institutionName;
    public String logo;
    public String companyName;
    public String customerPhone;
    public String region;
    public String address;
    public String instMoney;
    public String instTime;
    public String instRate;
    public String downRate;
    public String label;
    public int authStatus;
    public int collectCount;
    public double surplusMoney;
    public int userCount;
    public int unreadCount;
    public String loginUser;
    public int status;

    /**
     * Leaves every field at its Java default (0, 0.0 or null) for callers that fill the fields
     * directly.
     */
    public AgencyParamsBean(){}

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Refills an existing instance rather than building a new one; the read sequence must mirror
     * writeToParcel exactly.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.institutionName = source.readString();
        this.logo = source.readString();
        this.companyName = source.readString();
        this.customerPhone = source.readString();
        this.region = source.readString();
        this.address = source.readString();
        this.instMoney = source.readString();
        this.instTime = source.readString();
        this.instRate = source.readString();
        this.downRate = source.readString();
        this.label = source.readString();
        this.authStatus = source.readInt();
        this.collectCount = source.readInt();
        // surplusMoney is the only double, written and read between collectCount and userCount;
        // reading it with readInt would shift every later field.
        this.surplusMoney = source.readDouble();
        this.userCount = source.readInt();
        this.unreadCount = source.readInt();
        this.loginUser = source.readString();
        this.status = source.readInt();
    }

    /**
     * Used by CREATOR.createFromParcel; its reads are the same sequence as readFromParcel.
     */
    public AgencyParamsBean(Parcel in){
        this.id = in.readInt();
        this.institutionName = in.readString();
        this.logo = in.readString();
        this.companyName = in.readString();
        this.customerPhone = in.readString();
        this.region = in.readString();
        this.address = in.readString();
        this.instMoney = in.readString();
        this.instTime = in.readString();
        this.instRate = in.readString();
        this.downRate = in.readString();
        this.label = in.readString();
        this.authStatus = in.readInt();
        this.collectCount = in.readInt();
        this.surplusMoney = in.readDouble();
        this.userCount = in.readInt();
        this.unreadCount = in.readInt();
        this.loginUser = in.readString();
        this.status = in.readInt();
    }

    /**
     * Required by Parcelable so the platform can rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<AgencyParamsBean> CREATOR = new Creator<AgencyParamsBean>() {
        @Override
        public AgencyParamsBean createFromParcel(Parcel in) {

            return new AgencyParamsBean(in);
        }

        @Override
        public AgencyParamsBean[] newArray(int size) {
            return new AgencyParamsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format the two readers depend on; flags is not used.
        dest.writeInt(this.id);
        dest.writeString(this.institutionName);
        dest.writeString(this.logo);
        dest.writeString(this.companyName);
        dest.writeString(this.customerPhone);
        dest.writeString(this.region);
        dest.writeString(this.address);
        dest.writeString(this.instMoney);
        dest.writeString(this.instTime);
        dest.writeString(this.instRate);
        dest.writeString(this.downRate);
        dest.writeString(this.label);
        dest.writeInt(this.authStatus);
        dest.writeInt(this.collectCount);
        dest.writeDouble(this.surplusMoney);
        dest.writeInt(this.userCount);
        dest.writeInt(this.unreadCount);
        dest.writeString(this.loginUser);
        dest.writeInt(this.status);
    }
}
