/*
 * Pairs a val and a name string and moves them through Android Parcels, with CREATOR rebuilding
 * instances from the Parcel constructor.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteModule implements Parcelable {
    public String val = "";
    public String name = "";

    public VoteModule() {
    }

    /**
     * Reads val then name, the order writeToParcel writes them; a mismatch would swap the two
     * strings.
     */
    protected VoteModule(Parcel in) {
        val = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(val);
        dest.writeString(name);
    }

    public static final Creator<VoteModule> CREATOR = new Creator<VoteModule>() {
        @Override
        public VoteModule createFromParcel(Parcel in) {
            return new VoteModule(in);
        }

        @Override
        public VoteModule[] newArray(int size) {
            return new VoteModule[size];
        }
    };
}
