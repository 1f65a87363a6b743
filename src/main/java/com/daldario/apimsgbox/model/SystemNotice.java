package com.daldario.apimsgbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 系统公告 (and the capital, shop and order notices in the same form): title, text, its type and
 * when it was sent (a millisecond timestamp as text).
 */
@Keep
public class SystemNotice implements Parcelable {
    public String id;
    public String title;
    public String content;
    public String type;
    public String createTime;
    /** Where a tap on the notice leads. */
    public String url;

    public SystemNotice() {
    }

    protected SystemNotice(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        type = in.readString();
        createTime = in.readString();
        url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(type);
        dest.writeString(createTime);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SystemNotice> CREATOR = new Creator<SystemNotice>() {
        @Override
        public SystemNotice createFromParcel(Parcel in) {
            return new SystemNotice(in);
        }

        @Override
        public SystemNotice[] newArray(int size) {
            return new SystemNotice[size];
        }
    };
}
