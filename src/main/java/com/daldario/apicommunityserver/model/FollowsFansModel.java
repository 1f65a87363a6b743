/*
 * Holds one user's profile and relationship data (id, nickname, name, signature, avatar,
 * certification text, and integer codes for follow status, verification level and special follow)
 * so Android can pass it between components as a Parcel. writeToParcel flattens the fields in a
 * fixed order, and CREATOR rebuilds an instance through the Parcel constructor, which reads them
 * back in that same order.
 */
package com.daldario.apicommunityserver.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowsFansModel implements Parcelable {
    //关注状态(1:已关注,2:未关注,3:自己,4:相互关注)
    public static final int FOCUS =1;
    public static final int FOCUS_NO =2;
    public static final int FOCUS_SELF =3;
    public static final int FOCUS_MUTUAL = 4;
    public String uid = "";
    public String nick = "";
    public String name="";
    public int focus_status = FOCUS_NO;//1:已关注  2:未关注 3:自己 4:相互关注
    public String signature = "";
    public String avatar = "";
    public int authenticate = 0;//0无认证 ，1黄V ，2 蓝V
    public String certification ="";
    public int specialFocus;//是否特别关注，1，是，其他否
    /**
     * Reads fields in exactly the order writeToParcel writes them (String, String, String, int,
     * String, String, int, int, String). Reordering one side without the other shifts every later
     * value into the wrong field. Read values replace the field initializers, so a String written
     * as null comes back null rather than empty.
     */
    public FollowsFansModel(Parcel in) {
        uid = in.readString();
        nick = in.readString();
        name = in.readString();
        focus_status = in.readInt();
        signature = in.readString();
        avatar = in.readString();
        authenticate = in.readInt();
        specialFocus = in.readInt();
        certification =in.readString();
    }



    /**
     * Android calls this to rebuild instances, and arrays of them, when a parcel is unmarshalled.
     */
    public static final Creator<FollowsFansModel> CREATOR = new Creator<FollowsFansModel>() {
        @Override
        public FollowsFansModel createFromParcel(Parcel in) {
            return new FollowsFansModel(in);
        }

        @Override
        public FollowsFansModel[] newArray(int size) {
            return new FollowsFansModel[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Exposes focus_status under a different name. Values follow the constants above; for example,
     * 4 means mutual follow.
     */
    public int getFocusedStatus() {
        return focus_status;
    }

    public void setFocusedStatus(int focusedStatus) {
        this.focus_status = focusedStatus;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel carries only strings and ints, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nick);
        dest.writeString(name);
        dest.writeInt(focus_status);
        dest.writeString(signature);
        dest.writeString(avatar);
        dest.writeInt(authenticate);
        // specialFocus goes before certification, matching the constructor's read order.
        dest.writeInt(specialFocus);
        dest.writeString(certification);
    }
}
