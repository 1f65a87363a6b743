package com.alnobex.daldario.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.base.BaseRespModel;

public class QuotesKModuleInfo extends BaseRespModel {

    public QuotesKModuleData data;
    public int page;
    public int type;

    /**
     * Writes data, page and type after the base fields (the base classes write none); the parcel
     * constructor must read them in this same order. data goes as a Serializable, since its
     * classes carry no Parcelable creator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.data);
        dest.writeInt(this.page);
        dest.writeInt(this.type);
    }

    public QuotesKModuleInfo() {
    }

    /**
     * Reads data, page and type in the order writeToParcel writes them.
     */
    protected QuotesKModuleInfo(Parcel in) {
        this.data = (QuotesKModuleData) in.readSerializable();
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
