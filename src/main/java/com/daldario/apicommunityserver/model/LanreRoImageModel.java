package com.daldario.apicommunityserver.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 图片: one picture of a post in its sizes, with the original's width and height.
 */
@Keep
public class LanreRoImageModel implements Parcelable {
    public String image_small;
    public String image_big;
    public String image_original;
    public String image_width;
    public String image_height;

    public LanreRoImageModel() {
    }

    protected LanreRoImageModel(Parcel in) {
        image_small = in.readString();
        image_big = in.readString();
        image_original = in.readString();
        image_width = in.readString();
        image_height = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_small);
        dest.writeString(image_big);
        dest.writeString(image_original);
        dest.writeString(image_width);
        dest.writeString(image_height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LanreRoImageModel> CREATOR = new Creator<LanreRoImageModel>() {
        @Override
        public LanreRoImageModel createFromParcel(Parcel in) {
            return new LanreRoImageModel(in);
        }

        @Override
        public LanreRoImageModel[] newArray(int size) {
            return new LanreRoImageModel[size];
        }
    };
}
