package com.daldario.apicommunityserver.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 点赞: who liked a post.
 */
@Keep
public class LanreRoLikeModel implements Parcelable {
    public String uid;
    public String nick;

    public LanreRoLikeModel() {
    }

    protected LanreRoLikeModel(Parcel in) {
        uid = in.readString();
        nick = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nick);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LanreRoLikeModel> CREATOR = new Creator<LanreRoLikeModel>() {
        @Override
        public LanreRoLikeModel createFromParcel(Parcel in) {
            return new LanreRoLikeModel(in);
        }

        @Override
        public LanreRoLikeModel[] newArray(int size) {
            return new LanreRoLikeModel[size];
        }
    };
}
