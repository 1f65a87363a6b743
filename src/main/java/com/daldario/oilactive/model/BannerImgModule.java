/*
 * Parcelable banner image entry whose fields move through a Parcel in one fixed order.
 * writeToParcel writes 19 values. The Parcel constructor, reached through CREATOR, and
 * readFromParcel both read them back in that same order. That order differs from the field
 * declarations for img, community_banner_img and index.
 */
package com.daldario.oilactive.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BannerImgModule implements Parcelable {

    /**
     * The two values carouselType takes in this class; IMG_MODULE_IMG is its default.
     */
    public static final int IMG_MODULE_IMG = 0;
    public static final int IMG_MODULE_LIVE = 1;

    public String typeGroup = "";
    public String icon = "";
    public String action = "";
    public String action_detail = "";
    public String text = ""; //文字内容
    public String desc = ""; //描述文字
    public int isPhone;
    public int isLogin;
    public String remind = ""; //提示语
    public int alert;
    public String community_banner_img = ""; // 社区模块banner图片
    public String img = ""; //图片资源
    public String id = "";
    public String activity_id = "";
    public String advPromotionId = "";
    public String advOpenWindowPromotionId = "";
    public String mark = "";
    public int index;
    public int carouselType = IMG_MODULE_IMG; //轮播图类型0图片轮播 1直播间+直播间轮播

    public BannerImgModule() {
    }

    /**
     * Refills this existing instance. It must read in writeToParcel's order, since a Parcel
     * carries no field names and a mismatch would shift every later value.
     */
    public void readFromParcel(Parcel source) {
        typeGroup = source.readString();
        icon = source.readString();
        action = source.readString();
        action_detail = source.readString();
        text = source.readString();
        desc = source.readString();
        isPhone = source.readInt();
        isLogin = source.readInt();
        remind = source.readString();
        alert = source.readInt();
        img = source.readString();
        community_banner_img = source.readString();
        id = source.readString();
        index = source.readInt();
        activity_id = source.readString();
        advPromotionId = source.readString();
        advOpenWindowPromotionId = source.readString();
        mark = source.readString();
        carouselType = source.readInt();
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding it at the same position here, in readFromParcel and in the
     * Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // A field set to null is written as a null string and reads back as null, not as the empty
        // default.
        dest.writeString(typeGroup);
        dest.writeString(icon);
        dest.writeString(action);
        dest.writeString(action_detail);
        dest.writeString(text);
        dest.writeString(desc);
        dest.writeInt(isPhone);
        dest.writeInt(isLogin);
        dest.writeString(remind);
        dest.writeInt(alert);
        dest.writeString(img);
        dest.writeString(community_banner_img);
        dest.writeString(id);
        // In the stream, index sits between id and activity_id, not where it is declared.
        dest.writeInt(index);
        dest.writeString(activity_id);
        dest.writeString(advPromotionId);
        dest.writeString(advOpenWindowPromotionId);
        dest.writeString(mark);
        dest.writeInt(carouselType);
    }

    public BannerImgModule(Parcel source) {      /*Using the same order from "writeToParcel" method*/
        typeGroup = source.readString();
        icon = source.readString();
        action = source.readString();
        action_detail = source.readString();
        text = source.readString();
        desc = source.readString();
        isPhone = source.readInt();
        isLogin = source.readInt();
        remind = source.readString();
        alert = source.readInt();
        img = source.readString();
        community_banner_img = source.readString();
        id = source.readString();
        index = source.readInt();
        activity_id = source.readString();
        advPromotionId = source.readString();
        advOpenWindowPromotionId = source.readString();
        mark = source.readString();
        carouselType = source.readInt();
    }

    /**
     * Used by the Parcelable machinery to rebuild instances; newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<BannerImgModule> CREATOR
              = new Parcelable.Creator<BannerImgModule>() {
        @Override
        public BannerImgModule createFromParcel(Parcel source) {
            return new BannerImgModule(source);
        }

        @Override
        public BannerImgModule[] newArray(int size) {
            return new BannerImgModule[size];
        }
    };
}
