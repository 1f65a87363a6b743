/*
 * A Parcelable value holder for one point: a date string, a long timestamp and two double prices,
 * sell and buy.
 */
package com.dradetra.corechart.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class RealTimePointModule implements Parcelable {
    public String date;

    public long ts;

    /***卖价***/
    public double sell;

    /***买价***/
    public double buy;


    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
