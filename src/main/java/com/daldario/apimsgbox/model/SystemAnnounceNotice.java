package com.daldario.apimsgbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 系统通知: one announcement to the user, its title, text and when it was made.
 */
@Keep
public class SystemAnnounceNotice implements Parcelable {
    public String id;
    public String announceTitle;
    public String announceContent;
    public String createTime;
    /** What a tap does: "HTML5" opens h5url, "PAGE" opens androidAction. */
    public String action;
    public String h5url;
    public String androidAction;

    public SystemAnnounceNotice() {
    }

    protected SystemAnnounceNotice(Parcel in) {
        id = in.readString();
        announceTitle = in.readString();
        announceContent = in.readString();
        createTime = in.readString();
        action = in.readString();
        h5url = in.readString();
        androidAction = in.readString();
    }

    public String getAnnounceTitle() {
        return announceTitle;
    }

    public String getAnnounceContent() {
        return announceContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(announceTitle);
        dest.writeString(announceContent);
        dest.writeString(createTime);
        dest.writeString(action);
        dest.writeString(h5url);
        dest.writeString(androidAction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SystemAnnounceNotice> CREATOR = new Creator<SystemAnnounceNotice>() {
        @Override
        public SystemAnnounceNotice createFromParcel(Parcel in) {
            return new SystemAnnounceNotice(in);
        }

        @Override
        public SystemAnnounceNotice[] newArray(int size) {
            return new SystemAnnounceNotice[size];
        }
    };
}
