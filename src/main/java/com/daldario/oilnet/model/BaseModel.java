package com.daldario.oilnet.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the data beans the requests parse into. Beans that travel in intents are Parcelable and
 * write the base's part (empty) first.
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
