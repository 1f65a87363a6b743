package com.daldario.oilnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the data beans the requests parse into. It holds no fields of its own, so it writes
 * nothing to a Parcel; subclasses that are Parcelable call through to it.
 */
public class BaseModel implements Serializable, Parcelable {

    public BaseModel() {
    }

    protected BaseModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
