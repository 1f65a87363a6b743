/*
 * Tracks the load and placement state of one image: two image strings, on-screen positions, size,
 * the height shown during animation, an index, the decoded Bitmap and a loaded flag. writeToParcel
 * and the Parcel constructor carry the two strings and the seven int geometry fields in one fixed
 * order. The index, image and hasload fields are not parcelled, so a restored instance has index
 * 0, no bitmap and hasload false.
 */
package com.alnobex.daldario.middleware.modules;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 关注中已经上拉的图片加载信息
 */

public class CircleImageLoadModule implements Parcelable {
    public String url;
    public String image_original;
    public int view_locationX;
    public int view_locationY;
    public int locationX;
    public int locationY;
    public int width;
    public int height;
    public int anim_height;//动画过程中真正显示的高度

    public int index;
    public Bitmap image;
    public boolean hasload;

    public CircleImageLoadModule() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.image_original);
        dest.writeInt(this.view_locationX);
        dest.writeInt(this.view_locationY);
        dest.writeInt(this.locationX);
        dest.writeInt(this.locationY);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.anim_height);
    }

    /**
     * Reads mirror writeToParcel field for field, so a new field must be added at the same
     * position in both methods.
     */
    protected CircleImageLoadModule(Parcel in) {
        this.url = in.readString();
        this.image_original = in.readString();
        this.view_locationX = in.readInt();
        this.view_locationY = in.readInt();
        this.locationX = in.readInt();
        this.locationY = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.anim_height = in.readInt();
    }

    public static final Parcelable.Creator<CircleImageLoadModule> CREATOR = new Parcelable.Creator<CircleImageLoadModule>() {
        @Override
        public CircleImageLoadModule createFromParcel(Parcel source) {
            return new CircleImageLoadModule(source);
        }

        @Override
        public CircleImageLoadModule[] newArray(int size) {
            return new CircleImageLoadModule[size];
        }
    };
}
