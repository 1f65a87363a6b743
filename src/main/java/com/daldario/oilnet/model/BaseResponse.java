/*
 * Holds the common response fields (a status code, its description and two optional dialog
 * payloads) and makes them Parcelable by writing and reading them in one fixed order.
 */
package com.daldario.oilnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * @description 常规的返回（请求返回）
 */
@Keep
public class BaseResponse implements Parcelable {

    /**
     * 自定义弹窗
     */
    public BaseResp1014 dialog;

    /**
     * 自定义弹窗
     */
    public BaseResp999 oilDialog;

    /**
     * 返回状态码
     */
    public int status;

    /**
     * status 错误的描述
     */
    public String desc = "";

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    public BaseResponse() {}

    /**
     * The order is dialog, oilDialog, status, desc. The Parcel constructor must read the fields in
     * exactly this order, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dialog, flags);
        dest.writeParcelable(oilDialog, flags);
        dest.writeInt(status);
        dest.writeString(desc);
    }

    public BaseResponse(Parcel in) {
        // Each dialog is read with its own class's loader and comes back null if null was written.
        dialog = in.readParcelable(BaseResp1014.class.getClassLoader());
        oilDialog = in.readParcelable(BaseResp999.class.getClassLoader());
        status = in.readInt();
        desc = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
