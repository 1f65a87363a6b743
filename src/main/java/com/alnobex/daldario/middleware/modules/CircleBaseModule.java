/*
 * Shared state of one circle post. Server fields for author, counts, images, comments, votes and
 * location sit beside fields the client fills in later: a formatted time, decoded bitmaps for the
 * avatar and action buttons, computed vote rows, a height value and parsed comment and content
 * text. CircleItemModule parcels only some of the server fields and none of the bitmap or layout
 * ones, so those must be rebuilt after an instance is restored from a parcel.
 */
package com.alnobex.daldario.middleware.modules;

import android.graphics.Bitmap;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class CircleBaseModule extends BaseModel {
    public int itemType;
    public int optionType = 0;
    public String uid = "";
    public String face = "";
    public String phone_sys = "";
    public String id = "";
    public int authenticate;
    public int focus_status;//关注状态 0-未关注 1-已关注未互粉 2-已互粉
    public String time = "";
    public int like_num;
    public int step_num;
    public int comment_num;
    public int headLine_num;
    public int headLine_helped;//0-头条已被赞;1-我已赞过头条;2-头条未被赞
    public String content = "";
    public String nick = "";
    /**
     * These three lists start empty rather than null, so a new instance can be iterated without a
     * null check.
     */
    public ArrayList<CircleImageModule> images = new ArrayList<>();
    public ArrayList<CircleCommentModule> comment_list = new ArrayList<>();
    public ArrayList<VoteModule> vote_array = new ArrayList<>();
    public String user_vote = "";
    public boolean voted;
    public String street = "";
    public String longtitude = "";
    public String latitude = "";
    public int shown;//是否系统推荐,0否,1是
    public int can_reward;//是否可以被打赏,1是,2否

    public boolean liked;
    public boolean steped;
    public boolean istop;//是否被置顶
    public int head_line_status;
    public boolean hasFace;


    /**
     * Stays empty until the client formats time; it is not derived automatically from the time
     * field.
     */
    public String formatTime = "";//格式化后的时间，例如：23:00，12-20
    public ArrayList<CircleImageLoadModule> bit_images = new ArrayList<>();//合成高度后的图片
    /**
     * All Bitmap fields start null and are filled by the client rather than parsed from server
     * data.
     */
    public Bitmap bit_face;//头像
    public Bitmap bit_check;//关注按钮
    public Bitmap bit_location;//localtion图标
    public ArrayList<CircleVoteModule> voteList = new ArrayList<>();//投票数据
    public Bitmap bit_praise;//点赞按钮
    public Bitmap bit_step;//点踩按钮
    public Bitmap bit_more;//更多按钮
    public Bitmap bit_share;//转发按钮
    public Bitmap bit_comment;//评论按钮
    public Bitmap bit_vip;//美股认证

    public int message_type;//1文字,2图片,3投票
    public float height;
    public CommentStringModule commentFormat;
    public ContentStringModule contentFormat;
}
