/*
 * A parcelable holder for a chart series' name, color, checked and checkable flags (both starting
 * true), and top, bottom, left and right float edges.
 */
package com.alnobex.corechart.charts;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseChartData implements Parcelable {

    public String name;
    public boolean checked = true;
    public int color;
    public boolean checkable = true;

    public float top;
    public float bottom;
    public float left;
    public float right;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
