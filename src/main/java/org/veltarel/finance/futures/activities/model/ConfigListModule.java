/*
 * Describes one configuration entry with an image, name, description, action, switch value,
 * mini-program id and path, code and URL, and adds Parcel support on top of BaseResponse.
 * writeToParcel and both readers handle the fields in one fixed order: imgUrl, updateTime,
 * description, name, action, sw, code, url, appletPath, appletId.
 */
package org.veltarel.finance.futures.activities.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseResponse;

/**
 * @desc 在{@link BaseResponse}的基础上，增加{@link Parcelable}支持
 */
@Keep
public class ConfigListModule extends BaseResponse {
    // 图片链接地址
    public String imgUrl = "";
    public long updateTime;
    // 一句话描述
    public String description ="";
    // 名称
    public String name ="";
    //客户端行为
    public String action ="";
    // switch开关
    @SerializedName("switch")
    public int sw;
    //跳转的小程序Id
    public String appletId="";
    //小程序跳转路径
    public String appletPath="";

    public String code = "";
    public String url = "";

    public ConfigListModule() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing either side alone
     * shifts every later value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        imgUrl = in.readString();
        updateTime = in.readLong();
        description = in.readString();
        name = in.readString();
        action = in.readString();
        sw = in.readInt();

        code = in.readString();
        url = in.readString();
        appletPath = in.readString();
        appletId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeLong(updateTime);
        dest.writeString(description);
        dest.writeString(name);
        dest.writeString(action);
        dest.writeInt(sw);

        dest.writeString(code);
        dest.writeString(url);
        dest.writeString(appletPath);
        dest.writeString(appletId);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This constructor first lets BaseResponse read from the parcel, then reads this class's
     * fields in the shared order.
     */
    public ConfigListModule(Parcel in) {
        super(in);
        imgUrl = in.readString();
        updateTime = in.readLong();
        description = in.readString();
        name = in.readString();
        action = in.readString();
        sw = in.readInt();

        code = in.readString();
        url = in.readString();
        appletPath = in.readString();
        appletId = in.readString();
    }

    /**
     * Parcelable needs this creator to rebuild instances and arrays when they are unparcelled.
     */
    public static final Parcelable.Creator<ConfigListModule> CREATOR = new Parcelable.Creator<ConfigListModule>() {
        @Override
        public ConfigListModule createFromParcel(Parcel in) {
            return new ConfigListModule(in);
        }

        @Override
        public ConfigListModule[] newArray(int size) {
            return new ConfigListModule[size];
        }
    };
}
