/*
 * Parcelable set of three image strings (original, small and big) for one picture;
 * CircleItemModule writes and reads lists of these through CREATOR.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleImageModule implements Parcelable {
    public String image_original;
    public String image_small;
    public String image_big;

    public CircleImageModule() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image_original);
        dest.writeString(this.image_small);
        dest.writeString(this.image_big);
    }

    /**
     * Fields are read in the order writeToParcel wrote them (original, small, big); a null string
     * that was written reads back as null.
     */
    protected CircleImageModule(Parcel in) {
        this.image_original = in.readString();
        this.image_small = in.readString();
        this.image_big = in.readString();
    }

    public static final Parcelable.Creator<CircleImageModule> CREATOR = new Parcelable.Creator<CircleImageModule>() {
        @Override
        public CircleImageModule createFromParcel(Parcel source) {
            return new CircleImageModule(source);
        }

        @Override
        public CircleImageModule[] newArray(int size) {
            return new CircleImageModule[size];
        }
    };
}
