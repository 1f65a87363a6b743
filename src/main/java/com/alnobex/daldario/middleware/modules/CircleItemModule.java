/*
 * Concrete circle post that overrides parcelling for CircleBaseModule. writeToParcel writes
 * fifteen scalar fields and then the images, comment_list and vote_array lists as typed lists. The
 * Parcel constructor reads them back in the identical order and rebuilds each list with the
 * matching element CREATOR. Fields left out of this sequence, such as uid, focus_status, the
 * bitmaps, the formatted text and height, keep their initializer values after unparcelling.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CircleItemModule extends CircleBaseModule {

    public CircleItemModule() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.face);
        dest.writeString(this.phone_sys);
        dest.writeString(this.id);
        dest.writeInt(this.authenticate);
        dest.writeString(this.time);
        dest.writeInt(this.like_num);
        dest.writeString(this.content);
        dest.writeString(this.nick);
        dest.writeInt(this.step_num);
        dest.writeInt(this.comment_num);
        // The boolean travels as an int: true is written as 1 and false as 0.
        dest.writeInt(this.voted ? 1 : 0);
        dest.writeString(this.user_vote);
        dest.writeString(this.street);
        dest.writeString(this.longtitude);
        dest.writeString(this.latitude);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.comment_list);
        dest.writeTypedList(this.vote_array);
    }

    protected CircleItemModule(Parcel in) {
        this.face = in.readString();
        this.phone_sys = in.readString();
        this.id = in.readString();
        this.authenticate = in.readInt();
        this.time = in.readString();
        this.like_num = in.readInt();
        this.content = in.readString();
        this.nick = in.readString();
        this.step_num = in.readInt();
        this.comment_num = in.readInt();
        // Any non-zero int reads back as true, which matches the 1 or 0 written in writeToParcel.
        this.voted = in.readInt() != 0;
        this.user_vote = in.readString();
        this.street = in.readString();
        this.longtitude = in.readString();
        this.latitude = in.readString();
        // Each list is created fresh before readTypedList fills it, replacing the instance from
        // the field initializer; the CREATOR passed for each slot must match the element type
        // written there.
        this.images = new ArrayList<CircleImageModule>();
        in.readTypedList(this.images, CircleImageModule.CREATOR);
        this.comment_list = new ArrayList<CircleCommentModule>();
        in.readTypedList(this.comment_list, CircleCommentModule.CREATOR);
        this.vote_array = new ArrayList<VoteModule>();
        in.readTypedList(this.vote_array, VoteModule.CREATOR);
    }

    public static final Parcelable.Creator<CircleItemModule> CREATOR = new Parcelable.Creator<CircleItemModule>() {
        @Override
        public CircleItemModule createFromParcel(Parcel source) {
            return new CircleItemModule(source);
        }

        @Override
        public CircleItemModule[] newArray(int size) {
            return new CircleItemModule[size];
        }
    };
}
