/*
 * A parcelable pie slice holding its value, color, a title and subtitle with their colors, a
 * legend name and two drawing flags. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor and readFromParcel read them back in that same order. Any added field must go
 * in the same position in all three.
 */
package com.alnobex.corechart.charts;

import android.os.Parcel;
import android.os.Parcelable;

public class PieData implements Parcelable {

    /**
     * Android uses CREATOR to rebuild PieData objects and arrays when unparcelling.
     */
    public static final Creator<PieData> CREATOR = new Creator<PieData>() {
        @Override
        public PieData createFromParcel(Parcel in) {
            return new PieData(in);
        }

        @Override
        public PieData[] newArray(int size) {
            return new PieData[size];
        }
    };
    public float value;
    public int color;
    public String upTitle;
    public String downSubTitle;
    public int upColor, downColor;
    public String name;
    public boolean bigRadius, drawExtra;

    public PieData() {

    }

    /**
     * Refills an existing object from a parcel, while the constructor builds a new one.
     */
    public void readFromParcel(Parcel in) {
        this.value = in.readFloat();
        this.color = in.readInt();
        this.upTitle = in.readString();
        this.downSubTitle = in.readString();
        this.upColor = in.readInt();
        this.downColor = in.readInt();
        this.name = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, matching the writeByte
        // calls.
        this.bigRadius = in.readByte() != 0;
        this.drawExtra = in.readByte() != 0;
    }

    public PieData(Parcel in) {
        this.value = in.readFloat();
        this.color = in.readInt();
        this.upTitle = in.readString();
        this.downSubTitle = in.readString();
        this.upColor = in.readInt();
        this.downColor = in.readInt();
        this.name = in.readString();
        this.bigRadius = in.readByte() != 0;
        this.drawExtra = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.value);
        dest.writeInt(this.color);
        dest.writeString(this.upTitle);
        dest.writeString(this.downSubTitle);
        dest.writeInt(this.upColor);
        dest.writeInt(this.downColor);
        dest.writeString(this.name);
        dest.writeByte(this.bigRadius ? (byte) 1 : (byte) 0);
        dest.writeByte(this.drawExtra ? (byte) 1 : (byte) 0);
    }
}
