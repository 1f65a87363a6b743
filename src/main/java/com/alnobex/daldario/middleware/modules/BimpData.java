/*
 * Parcelable holder for a list of picture path strings and a cap on their count; writeToParcel
 * writes maxPicCount and then drr, and the Parcel constructor reads them back in that same order,
 * which the two must keep.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BimpData implements Parcelable {
    public int maxPicCount = 6;
    public ArrayList<String> drr = new ArrayList<>();

    /**
     * Whatever is passed here replaces the default of 6 on the field.
     */
    public BimpData(int maxPicCount) {
        this.maxPicCount = maxPicCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxPicCount);
        dest.writeStringList(this.drr);
    }

    protected BimpData(Parcel in) {
        this.maxPicCount = in.readInt();
        // createStringArrayList builds a new list, which replaces the empty one from the field
        // initializer.
        this.drr = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BimpData> CREATOR = new Parcelable.Creator<BimpData>() {
        @Override
        public BimpData createFromParcel(Parcel source) {
            return new BimpData(source);
        }

        @Override
        public BimpData[] newArray(int size) {
            return new BimpData[size];
        }
    };
}
