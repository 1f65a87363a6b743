package com.alnobex.daldario.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.base.BaseRespModel;

public class QuotesKModuleInfo extends BaseRespModel {

    public QuotesKModuleData data;
    public int page;
    public int type;

    /**
     * Writes data, page and type after the base fields; the parcel constructor must read them in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.page);
        dest.writeInt(this.type);
    }

    public QuotesKModuleInfo() {
    }

    /**
     * Reads only data, page and type, not the fields written by super.writeToParcel, so the read
     * order does not match the write order.
     */
    protected QuotesKModuleInfo(Parcel in) {
        this.data = in.readParcelable(QuotesKModuleData.class.getClassLoader());
        this.page = in.readInt();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator that Android uses to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<QuotesKModuleInfo> CREATOR = new Parcelable.Creator<QuotesKModuleInfo>() {
        @Override
        public QuotesKModuleInfo createFromParcel(Parcel source) {
            return new QuotesKModuleInfo(source);
        }

        @Override
        public QuotesKModuleInfo[] newArray(int size) {
            return new QuotesKModuleInfo[size];
        }
    };
}
