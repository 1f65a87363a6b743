/*
 * Holds whether an instrument is tradeable and its exchange, and travels through parcels after the
 * base data: tradeable as an int, then exchange as a string. QuoteModule writes it with
 * writeParcelable and reads it back with this class's loader, which finds CREATOR.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

public class TradeType extends BaseModel implements Cloneable {

    /**
     * tradeable is an int flag, so it is 0 when not set.
     */
    public int tradeable;
    public String exchange = "";

    public TradeType() {
    }

    /**
     * Reads tradeable, then exchange after the base data, the same order writeToParcel uses.
     */
    public TradeType(Parcel in) {
        super(in);
        tradeable = in.readInt();
        exchange = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(tradeable);
        dest.writeString(exchange);
    }

    public static final Parcelable.Creator<TradeType> CREATOR = new Parcelable.Creator<TradeType>() {

        public TradeType createFromParcel(Parcel source) {
            return new TradeType(source);
        }

        public TradeType[] newArray(int size) {
            return new TradeType[size];
        }
    };
}
