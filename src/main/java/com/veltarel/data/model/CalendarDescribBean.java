/*
 * Holds nine text fields and moves them through a Parcel. writeToParcel writes the parent's data
 * and then the fields in a fixed order. The Parcel constructor reads them back in the same order,
 * and CREATOR calls that constructor.
 */
package com.veltarel.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

public class CalendarDescribBean extends BaseModel {

    public String institutions = "";
    public String country = "";
    public String method = "";
    public String paraphrase = "";
    public String impact = "";
    public String focus = "";
    public String dataname = "";
    public String id = "";
    public String frequency = "";


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order must match the reads in the Parcel constructor; a new field needs the same
        // position in both.
        dest.writeString(this.institutions);
        dest.writeString(this.country);
        dest.writeString(this.method);
        dest.writeString(this.paraphrase);
        dest.writeString(this.impact);
        dest.writeString(this.focus);
        dest.writeString(this.dataname);
        dest.writeString(this.id);
        dest.writeString(this.frequency);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    public CalendarDescribBean() {
    }

    public CalendarDescribBean(Parcel in) {
        // Reads the parent's data first because writeToParcel writes it first. A field written as
        // null comes back as null, not as the empty default.
        super(in);
        this.institutions = in.readString();
        this.country = in.readString();
        this.method = in.readString();
        this.paraphrase = in.readString();
        this.impact = in.readString();
        this.focus = in.readString();
        this.dataname = in.readString();
        this.id = in.readString();
        this.frequency = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances; newArray only
     * allocates.
     */
    public static final Parcelable.Creator<CalendarDescribBean> CREATOR = new Parcelable.Creator<CalendarDescribBean>() {
        @Override
        public CalendarDescribBean createFromParcel(Parcel source) {
            return new CalendarDescribBean(source);
        }

        @Override
        public CalendarDescribBean[] newArray(int size) {
            return new CalendarDescribBean[size];
        }
    };
}
