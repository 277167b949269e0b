/*
 * Carries one city's price range (city, max, min) as a Parcelable. writeToParcel and
 * readFromParcel move the three fields in the same order.
 */
package com.quick.business.ui.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityPriceBean implements Parcelable {
    private String city;
    private double max;
    private double min;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is city, max, min on both sides. Because max and min are both doubles,
        // swapping them on one side would read without error but exchange the bounds.
        dest.writeString(city);
        dest.writeDouble(max);
        dest.writeDouble(min);
    }

    /**
     * Leaves city null and both bounds at 0.0.
     */
    public CityPriceBean() {
    }

    public CityPriceBean(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        city = in.readString();
        max = in.readDouble();
        min = in.readDouble();
    }

    /**
     * The field must be named CREATOR for Android to unparcel this class.
     */
    public static final Creator<CityPriceBean> CREATOR = new Creator<CityPriceBean>() {
        @Override
        public CityPriceBean createFromParcel(Parcel source) {
            CityPriceBean cityPriceBean = new CityPriceBean(source);
            return cityPriceBean;
        }

        @Override
        public CityPriceBean[] newArray(int size) {
            return new CityPriceBean[size];
        }
    };

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }
}
