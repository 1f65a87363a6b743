/*
 * Holds one selectable option (name, value, item type, selected flag) and moves it through parcels
 * with CREATOR. Neither the Parcel constructor nor writeToParcel calls its super version, so only
 * these four fields travel, in the order name, value, itemType, selected.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldario.oilnet.model.BaseModel;

/**
 * 单个Item select数据类型
 */

public class SingleSelectItem extends BaseModel {

    public String name;
    public String value;
    public int itemType;
    /**
     * selected is an int, not a boolean, so it travels through writeInt and readInt.
     */
    public int selected;

    public SingleSelectItem() {
    }


    /**
     * Must read in exactly the order writeToParcel writes, or value and name swap and the ints
     * misread.
     */
    protected SingleSelectItem(Parcel in) {
        name = in.readString();
        value = in.readString();
        itemType = in.readInt();
        selected = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeInt(itemType);
        dest.writeInt(selected);
    }

    public static final Parcelable.Creator<SingleSelectItem> CREATOR = new Parcelable.Creator<SingleSelectItem>() {
        @Override
        public SingleSelectItem createFromParcel(Parcel in) {
            return new SingleSelectItem(in);
        }

        @Override
        public SingleSelectItem[] newArray(int size) {
            return new SingleSelectItem[size];
        }
    };
}
