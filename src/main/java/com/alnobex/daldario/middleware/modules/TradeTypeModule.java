/*
 * Holds an int flag and an exchange string on top of BaseModel and moves them through Android
 * Parcels; CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

public class TradeTypeModule extends BaseModel {

    public int tradeable;
    public String exchange = "";

    public TradeTypeModule() {

    }

    protected TradeTypeModule(Parcel in) {
        super(in);
        tradeable = in.readInt();
        exchange = in.readString();
    }

    public static final Parcelable.Creator<TradeTypeModule> CREATOR = new Parcelable.Creator<TradeTypeModule>() {
        @Override
        public TradeTypeModule createFromParcel(Parcel in) {
            return new TradeTypeModule(in);
        }

        @Override
        public TradeTypeModule[] newArray(int size) {
            return new TradeTypeModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes BaseModel fields first, then tradeable, then exchange; the Parcel constructor
        // reads in this same order, so reordering either side would misread every later value.
        super.writeToParcel(dest, flags);
        dest.writeInt(tradeable);
        dest.writeString(exchange);
    }
}
