/*
 * Parcelable pair of a tradeable flag and an exchange name, layered on BaseModel's own parcel
 * data.
 */
package com.fenrotix.apiquotes;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

public class TradeType extends BaseModel implements Cloneable {


    public int tradeable;
    public String exchange = "";


    public TradeType() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order (base fields, then tradeable, then exchange) must match the Parcel
        // constructor's read order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.tradeable);
        dest.writeString(this.exchange);
    }

    public TradeType(Parcel in) {
        super(in);
        this.tradeable = in.readInt();
        this.exchange = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild a TradeType from a Parcel.
     */
    public static final Parcelable.Creator<TradeType> CREATOR = new Parcelable.Creator<TradeType>() {
        @Override
        public TradeType createFromParcel(Parcel source) {
            return new TradeType(source);
        }

        @Override
        public TradeType[] newArray(int size) {
            return new TradeType[size];
        }
    };
}
