package com.daldario.apicommunityserver.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 评论: a comment on a community post, or a reply under one (status 3 a comment, 4 a reply).
 * The render flags (expression, first/last reply) are the list's and are not parceled.
 */
@Keep
public class LanreRoCommentModel implements Parcelable {
    public String id;
    public String parentId;
    public String uid;
    public String nick;
    public String avatar;
    public int auth;
    public String certification;
    public String content;
    public long timestamp;
    public int status;
    public String possession;
    public int isReply;
    public String replyNick;
    public String replyUid;
    public List<LanreRoCommentModel> childCommentLists;
    /** 1: the replies shown are not all; a "more" row follows them. */
    public int childCommentEndFlag;
    public SpannableString commentContentExpression;
    public boolean isFirstReplyItem;
    public boolean isLastReplyItem;
    public boolean isLastItem;

    public LanreRoCommentModel() {
    }

    protected LanreRoCommentModel(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        uid = in.readString();
        nick = in.readString();
        avatar = in.readString();
        auth = in.readInt();
        certification = in.readString();
        content = in.readString();
        timestamp = in.readLong();
        status = in.readInt();
        possession = in.readString();
        isReply = in.readInt();
        replyNick = in.readString();
        replyUid = in.readString();
        childCommentLists = in.createTypedArrayList(CREATOR);
        childCommentEndFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(auth);
        dest.writeString(certification);
        dest.writeString(content);
        dest.writeLong(timestamp);
        dest.writeInt(status);
        dest.writeString(possession);
        dest.writeInt(isReply);
        dest.writeString(replyNick);
        dest.writeString(replyUid);
        dest.writeTypedList(childCommentLists);
        dest.writeInt(childCommentEndFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LanreRoCommentModel> CREATOR = new Creator<LanreRoCommentModel>() {
        @Override
        public LanreRoCommentModel createFromParcel(Parcel in) {
            return new LanreRoCommentModel(in);
        }

        @Override
        public LanreRoCommentModel[] newArray(int size) {
            return new LanreRoCommentModel[size];
        }
    };
}
