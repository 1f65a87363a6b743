/*
 * Holds one community-feed post (author, content, like/comment/image lists, plate tags and ad
 * fields) and carries it between Android components as a Parcelable. A Parcel stores no field
 * names, so writeToParcel and the Parcel constructor must visit the same fields in the same order
 * with matching types. Adding, removing or reordering a field on one side without the other shifts
 * every later read. Fields that are never written, such as isLastTop, tagName, contentExpression,
 * plates and advTitle, come back at their declared initial values: isLastTop false, tagName null,
 * advId empty.
 */
package com.daldario.apicommunityserver.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易圈
 */
@Keep
public class LanreRoModule implements Parcelable {

    public String uid; //用户id
    public String face; //头像
    public String id; //消息id
    public String content = ""; //内容,
    public boolean isLastTop; //是否插入固定置顶
    public boolean liked; //是否已点赞 (true-已点赞,false-未点赞)
    public boolean progressLiked = false;// 新增加的点赞中字段 , 帮助计算准确的 赞/踩数据 , true-点赞中
    public boolean like_add_one = false;// 新增加的点赞字段 , 帮助计算准确的点赞数目 , true-+1, false-0
    public boolean cai_add_one = false;// 新增加的点赞字段 , 帮助计算准确的点赞数目 , true-+1, false-0
    public int authenticate; //认证类型,
    public long time; //发表时间戳
    public int focus_status; //关注状态 (1-普通关注,2-互相关注),
    public int defriend; //拉黑状态(1-拉黑,0-未拉黑),
    public String nick; //用户昵称 ,
    public List<LanreRoLikeModel> like_list; //点赞列表 ,
    public List<LanreRoCommentModel> comment_list; //评论列表 ,
    public List<LanreRoImageModel> images; //图片类型 ,
    public int currentIconTypecode;//当前点赞类型 0取消任何点赞  1赞  2踩
    public int comment_num; //评论数量
    public int like_num = 0; //点赞数量
    public int shareNum; //分享数量
    public int message_type = -1; //(0-文本,1-图片)
    public String companyName; //企业名称

    public String[] sort;// 不同视图，view板块id组合
    public boolean overTime; //超时状态 (true-超时,false-正常),
    public boolean isTop; //是否置顶 ( true-置顶,false-不置顶),
    public String certification; //品牌字段 ,
    public String tagName; //认证标签名称
    public String tagColor; //认证标签颜色
    public SpannableString contentExpression; //塞入表情的内容
    public String source = "0";//消息来源，普通消息源为0
    //圈子新加的字段
    public List<CommunityTopPlate> customerPlates; //当前消息属于哪个板块
    public String customPlateId ="";//到详情页创建快捷发布的时候需要的标记id
    public List<CommunityTopPlate> plates; //圈子新的板块，热议，询问求购，供应，租赁等

    public String advId = "";
    public String advUrl = "";
    public String advTitle = "";
    public String advPromotionId;
    public String actionType;
    public String androidAction;
    public String flutterAction;
    public String h5url;

    public String petrochemicalTradeId;
    public String type; //1普通帖源，2 交易信息帖源，3精华帖
    public List<Integer> typeList;

    /**
     * Returns true unless focus_status is 2, so 0 or 1 gives true and 2 gives false.
     */
    public boolean isFollow() {
        return focus_status != 2;
    }

    /**
     * Only a defriend value of exactly 1 counts as blocked; 0 or any other value gives false.
     */
    public boolean isShield() {
        return defriend == 1;
    }

    /**
     * TextUtils.equals compares without throwing on null, so a null source gives false; only the
     * exact string "0" gives true.
     */
    public boolean isSourceOil() {
        return TextUtils.equals("0",source);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Each boolean goes out as one byte (1 or 0) and is read back as true when non-zero. The order
     * here is the wire layout that the Parcel constructor must follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.progressLiked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.like_add_one ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cai_add_one ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentIconTypecode);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeString(this.uid);
        dest.writeString(this.face);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.authenticate);
        dest.writeLong(this.time);
        dest.writeInt(this.focus_status);
        dest.writeInt(this.defriend);
        dest.writeString(this.nick);
        // Typed lists write each element through that element type's own writeToParcel, so the
        // reading side must use the matching CREATOR.
        dest.writeTypedList(this.like_list);
        dest.writeTypedList(this.comment_list);
        dest.writeTypedList(this.images);
        dest.writeInt(this.comment_num);
        dest.writeInt(this.like_num);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.message_type);
        dest.writeStringArray(this.sort);
        dest.writeByte(this.overTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.certification);
        dest.writeString(this.companyName);
        dest.writeString(this.source);
        dest.writeTypedList(this.customerPlates);
        dest.writeString(this.customPlateId);
        dest.writeString(this.advUrl);
        dest.writeString(this.petrochemicalTradeId);
        dest.writeString(this.type);
        // writeList tags each Integer with its type, and readList decodes it using the class
        // loader it is given.
        dest.writeList(this.typeList);
    }

    /**
     * Leaves every field at its initial value, for code that fills the fields in directly.
     */
    public LanreRoModule() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. content and customPlateId first
     * receive their initializers and are then overwritten by the parcel value, which is null if
     * null was written.
     */
    public LanreRoModule(Parcel in) {
        this.progressLiked = in.readByte() != 0;
        this.like_add_one = in.readByte() != 0;
        this.cai_add_one = in.readByte() != 0;
        this.currentIconTypecode = in.readInt();
        this.isTop = in.readByte() != 0;
        this.uid = in.readString();
        this.face = in.readString();
        this.liked = in.readByte() != 0;
        this.id = in.readString();
        this.content = in.readString();
        this.authenticate = in.readInt();
        this.time = in.readLong();
        this.focus_status = in.readInt();
        this.defriend = in.readInt();
        this.nick = in.readString();
        this.like_list = in.createTypedArrayList(LanreRoLikeModel.CREATOR);
        this.comment_list = in.createTypedArrayList(LanreRoCommentModel.CREATOR);
        this.images = in.createTypedArrayList(LanreRoImageModel.CREATOR);
        this.comment_num = in.readInt();
        this.like_num = in.readInt();
        this.shareNum = in.readInt();
        this.message_type = in.readInt();
        this.sort = in.createStringArray();
        this.overTime = in.readByte() != 0;
        this.certification = in.readString();
        this.companyName = in.readString();
        this.source = in.readString();
        this.customerPlates = in.createTypedArrayList(CommunityTopPlate.CREATOR);
        this.customPlateId = in.readString();
        this.advUrl = in.readString();
        this.petrochemicalTradeId = in.readString();
        this.type = in.readString();
        // readList appends into an existing list, so a fresh list is created first. As a result
        // typeList is never null after unparceling, even when it was null when written.
        this.typeList = new ArrayList<>();
        in.readList(typeList,Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<LanreRoModule> CREATOR = new Creator<LanreRoModule>() {
        @Override
        public LanreRoModule createFromParcel(Parcel source) {
            return new LanreRoModule(source);
        }

        @Override
        public LanreRoModule[] newArray(int size) {
            return new LanreRoModule[size];
        }
    };
}
