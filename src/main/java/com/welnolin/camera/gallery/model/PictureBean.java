/*
 * Holds one picture's id, path, size, modification time and a selection flag, and lets it pass
 * through a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them (int, String, int, long, then one byte for the flag), so changing one side without
 * the other scrambles the values.
 */
package com.welnolin.camera.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {
    public int _id;
    public String _data;
    public int _size;
    public long date_modified;
    public boolean isCheck;

    /**
     * isCheck is left false here.
     */
    public PictureBean(int id,String path,int size,long date_modified){
        this._id=id;
        this._data=path;
        this._size=size;
        this.date_modified=date_modified;
    }

    public PictureBean(Parcel in) {
        _id = in.readInt();
        _data = in.readString();
        _size = in.readInt();
        date_modified = in.readLong();
        // The flag travels as a byte: 1 is written for true, and any nonzero byte reads back as
        // true.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(_id);
        parcel.writeString(_data);
        parcel.writeInt(_size);
        parcel.writeLong(date_modified);
        parcel.writeByte((byte) (isCheck ? 1 : 0));
    }
}
