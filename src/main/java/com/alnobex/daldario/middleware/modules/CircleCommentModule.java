/*
 * Parcelable comment on a circle post, holding the author, a reply target, a reward state and an
 * itemType. Only content, id, nick and avatar go through writeToParcel and back through the Parcel
 * constructor, in that order. The uid, timestamp, reply fields, auth, is_reward and itemType come
 * back from a parcel at their initializer defaults, which are empty strings or 0.
 */
package com.alnobex.daldario.middleware.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleCommentModule implements Parcelable {
    public String uid = "";
    public String content = "";
    public String id = "";
    public String timestamp = "";
    public String nick = "";
    public String avatar = "";
    public int isReply;//是否是回复别人,0否,1是
    public String reply_nick = "";//为谁而回复
    public String reply_uid = "";//为谁而回复的uid
    public int auth;//是否美股认证(0表示不是,1表示是)
    public int is_reward;//用户打赏,1-接受了赠送;2-没有赠送,但可以赠送;3-不可赠送
    public int itemType;//0：打赏
    public CircleCommentModule() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
    }

    /**
     * Each read must match one of the four writes in writeToParcel, in order; a mismatch shifts
     * every field after it.
     */
    protected CircleCommentModule(Parcel in) {
        this.content = in.readString();
        this.id = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<CircleCommentModule> CREATOR = new Parcelable.Creator<CircleCommentModule>() {
        @Override
        public CircleCommentModule createFromParcel(Parcel source) {
            return new CircleCommentModule(source);
        }

        @Override
        public CircleCommentModule[] newArray(int size) {
            return new CircleCommentModule[size];
        }
    };
}
