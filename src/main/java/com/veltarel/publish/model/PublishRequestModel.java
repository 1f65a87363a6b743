/*
 * Carries what a post being published holds: text, picture paths, vote options, gold amount,
 * location, plate, tags, quotes, the bull id and option, and a source type. The fields are public
 * and are filled directly by callers. The model moves between components as a Parcelable and is
 * stored whole as JSON by DraftData. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel carries no field names.
 */
package com.veltarel.publish.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.ellalix.emoji.rich.model.RichQuoteModel;

public class PublishRequestModel implements Parcelable {

    /**
     * fromType keeps this value unless the post comes from a quote (TYPE_QUOTE).
     */
    public static final int TYPE_DEFAULT = 0;

    /**
     * 报价
     */
    public static final int TYPE_QUOTE = 1;

    /**
     * 消息类型
     */
    public int messageType;

    /**
     * 发布内容
     */
    public String content;

    /**
     * 图片
     */
    public List<String> picPathList = new ArrayList<>();

    /**
     * 投票内容
     */
    public List<String> voteList;

    /**
     * 金币
     */
    public int goldNum;

    /**
     * 位置
     */
    public String address;

    /**
     * 纬度
     */
    public String lantitude;

    /**
     * 经度
     */
    public String longitude;

    public int plateId;

    public String plateName;

    /**
     * Starts as an empty list so tags can be added without a null check, but the Parcel
     * constructor replaces it with whatever was written, which can be null.
     */
    public List<String> tags = new ArrayList<>();

    public List<RichQuoteModel> quoteModels = new ArrayList<>();

    public String bullId; // 多空ID
    public String bullVote; // 多空选项
    public int fromType = TYPE_DEFAULT; // 发布来源 1 报价

    public PublishRequestModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageType);
        dest.writeString(content);
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null and empty lists stay distinct across a round trip; voteList, which starts null,
        // relies on this.
        dest.writeStringList(picPathList);
        dest.writeStringList(voteList);
        dest.writeInt(goldNum);
        dest.writeString(address);
        dest.writeString(lantitude);
        dest.writeString(longitude);
        dest.writeInt(plateId);
        dest.writeString(plateName);
        dest.writeStringList(tags);
        // Each RichQuoteModel is written as a Parcelable, and the constructor rebuilds them
        // through RichQuoteModel.CREATOR.
        dest.writeTypedList(quoteModels);

        dest.writeString(bullId);
        dest.writeString(bullVote);

        dest.writeInt(fromType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must go in at the
     * same position in both methods, or every later value shifts into the wrong field.
     */
    public PublishRequestModel(Parcel in) {
        this.messageType = in.readInt();
        this.content = in.readString();
        this.picPathList = in.createStringArrayList();
        this.voteList = in.createStringArrayList();
        this.goldNum = in.readInt();
        this.address = in.readString();
        this.lantitude = in.readString();
        this.longitude = in.readString();
        this.plateId = in.readInt();
        this.plateName = in.readString();
        this.tags = in.createStringArrayList();
        this.quoteModels = in.createTypedArrayList(RichQuoteModel.CREATOR);
        this.bullId = in.readString();
        this.bullVote = in.readString();

        this.fromType = in.readInt();
    }

    public static final Creator<PublishRequestModel> CREATOR = new Creator<PublishRequestModel>() {
        @Override
        public PublishRequestModel createFromParcel(Parcel source) {
            return new PublishRequestModel(source);
        }

        @Override
        public PublishRequestModel[] newArray(int size) {
            return new PublishRequestModel[size];
        }
    };

    @Override
    public String toString() {
        // fromType is left out of this text, and plateId and plateName are printed under the
        // labels topicId and topicName.
        return "PublishRequestModel{" +
                "messageType=" + messageType +
                ", content='" + content + '\'' +
                ", picPathList=" + picPathList +
                ", voteList=" + voteList +
                ", goldNum=" + goldNum +
                ", address='" + address + '\'' +
                ", lantitude='" + lantitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", topicId=" + plateId +
                ", topicName='" + plateName + '\'' +
                ", tags=" + tags +
                ", quoteModels=" + quoteModels +
                ", bullId='" + bullId + '\'' +
                ", bullVote='" + bullVote + '\'' +
                '}';
    }
}
