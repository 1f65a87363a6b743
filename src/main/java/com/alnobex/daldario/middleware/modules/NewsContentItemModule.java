/*
 * Holds one news list row (id, title, time, image, type id) and passes it across Android parcels
 * through CREATOR, the Parcel constructor and writeToParcel. Those last two must keep the same
 * field order after the base class's own data.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

public class NewsContentItemModule extends BaseModel {
    public String id = "";
    public String title = "";
    public String time = "";
    public String image = "";
    public String typeId = "";
    /** The list's title the row was shown under (its click report names it); not parcelled. */
    public String titleBar = "";

    public NewsContentItemModule() {
    }

    /**
     * Reads the base data first via super(in), then the five strings in exactly the order
     * writeToParcel writes them, so a row rebuilt here keeps titleBar's empty default.
     */
    protected NewsContentItemModule(Parcel in) {
        super(in);
        id = in.readString();
        title = in.readString();
        time = in.readString();
        image = in.readString();
        typeId = in.readString();
    }

    /**
     * A new field has to be written here and read in the Parcel constructor at the same position,
     * or every later read shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(image);
        dest.writeString(typeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsContentItemModule> CREATOR = new Parcelable.Creator<NewsContentItemModule>() {
        @Override
        public NewsContentItemModule createFromParcel(Parcel in) {
            return new NewsContentItemModule(in);
        }

        @Override
        public NewsContentItemModule[] newArray(int size) {
            return new NewsContentItemModule[size];
        }
    };
}
