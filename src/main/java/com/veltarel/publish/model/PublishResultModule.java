/*
 * Gson-shaped holder for a reply made of a status code, a description and a data object describing
 * a post. DataBean carries the post's author, text, location, counters, per-user flags, vote
 * details and several lists, with nested bean types for images, tags, topics and vote options.
 * Every class here is a plain holder: private fields read and written through getters and setters
 * with no logic. Which fields get filled depends entirely on the JSON keys matching the field
 * names, or the @SerializedName values where they are given.
 */
package com.veltarel.publish.model;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class PublishResultModule extends BaseModel {

    /**
     * Stays null when the reply has no data key, so callers must check it before reading post
     * details.
     */
    private DataBean data;

    private String desc;

    /**
     * Primitive, so an absent status reads as 0 rather than null.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns whatever the reply carried; this class gives no meaning to particular status values.
     */
    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean extends BaseModel {

        private String face;
        private String id;
        private String uid;
        private String time;
        /**
         * Keys are matched by exact spelling, so this field fills only from a key spelled
         * longtitude, while the next one needs latitude.
         */
        private String longtitude;
        private String latitude;
        private String content;
        private String phone_sys;
        private String street;
        private String nick;
        /**
         * Numeric fields default to 0 when their key is absent, so a 0 cannot be told apart from a
         * missing value.
         */
        private int authenticate;
        private int existTag;
        private int message_type;
        private int shown;
        private int like_num;
        private int comment_num;
        private int step_num;
        private int headLine_num;
        private int headLine_helped;
        private int head_line_status;
        /**
         * The accessors are isIsTop and setIsTop, but Gson reads and writes the field itself, so
         * the key used is the field name isTop. Booleans here read false when absent.
         */
        private boolean isTop;
        private int focus_status;
        private boolean liked;
        private boolean steped;
        private boolean needCut;
        private int vote_id;
        private boolean voted;
        private int vote_total;
        private int can_reward;
        /**
         * Null when the reply carries no vote_detail object.
         */
        private VoteDetailBean vote_detail;
        /**
         * Lists typed List<?> give Gson no element type, so their entries arrive as Gson's generic
         * values: maps for objects, Double for numbers, strings and nested lists. They need
         * casting or re-parsing before use.
         */
        private List<?> comment_list;
        private List<?> commentAvatars;
        private List<?> reward_comment_list;
        private List<?> like_list;
        private List<?> step_list;
        /**
         * These lists have concrete element types, so Gson builds one nested bean per JSON entry.
         */
        private List<ImagesBean> images;
        private List<?> quotes;
        private List<TagsBean> tags;
        /**
         * Filled from the key aTopic; the accessors getATopic and setATopic do not affect the key.
         */
        private List<ATopicBean> aTopic;
        private List<?> topics;
        private List<String> sort;
        private List<VoteArrayBean> vote_array;

        public String getFace() {
            return face;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getTime() {
            return time;
        }

        public String getLongtitude() {
            return longtitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getContent() {
            return content;
        }

        public String getPhone_sys() {
            return phone_sys;
        }

        public String getStreet() {
            return street;
        }

        public String getNick() {
            return nick;
        }

        public int getAuthenticate() {
            return authenticate;
        }

        public int getExistTag() {
            return existTag;
        }

        public int getMessage_type() {
            return message_type;
        }

        public int getShown() {
            return shown;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getStep_num() {
            return step_num;
        }

        public int getHeadLine_num() {
            return headLine_num;
        }

        public int getHeadLine_helped() {
            return headLine_helped;
        }

        public int getHead_line_status() {
            return head_line_status;
        }

        public boolean isIsTop() {
            return isTop;
        }

        public int getFocus_status() {
            return focus_status;
        }

        public boolean isLiked() {
            return liked;
        }

        public boolean isSteped() {
            return steped;
        }

        public boolean isNeedCut() {
            return needCut;
        }

        public int getVote_id() {
            return vote_id;
        }

        public boolean isVoted() {
            return voted;
        }

        public int getVote_total() {
            return vote_total;
        }

        public int getCan_reward() {
            return can_reward;
        }

        public VoteDetailBean getVote_detail() {
            return vote_detail;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through it are seen by every
         * holder of this bean.
         */
        public List<?> getComment_list() {
            return comment_list;
        }

        public List<?> getCommentAvatars() {
            return commentAvatars;
        }

        public List<?> getReward_comment_list() {
            return reward_comment_list;
        }

        public List<?> getLike_list() {
            return like_list;
        }

        public List<?> getStep_list() {
            return step_list;
        }

        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        public List<ImagesBean> getImages() {
            return images;
        }

        public List<?> getQuotes() {
            return quotes;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public List<ATopicBean> getATopic() {
            return aTopic;
        }

        public List<?> getTopics() {
            return topics;
        }

        public List<String> getSort() {
            return sort;
        }

        public List<VoteArrayBean> getVote_array() {
            return vote_array;
        }

        /**
         * Setters only assign. Nothing checks or copies the value, so a list passed in stays
         * shared with the caller.
         */
        public void setFace(String face) {
            this.face = face;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setLongtitude(String longtitude) {
            this.longtitude = longtitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPhone_sys(String phone_sys) {
            this.phone_sys = phone_sys;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setAuthenticate(int authenticate) {
            this.authenticate = authenticate;
        }

        public void setExistTag(int existTag) {
            this.existTag = existTag;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public void setShown(int shown) {
            this.shown = shown;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setStep_num(int step_num) {
            this.step_num = step_num;
        }

        public void setHeadLine_num(int headLine_num) {
            this.headLine_num = headLine_num;
        }

        public void setHeadLine_helped(int headLine_helped) {
            this.headLine_helped = headLine_helped;
        }

        public void setHead_line_status(int head_line_status) {
            this.head_line_status = head_line_status;
        }

        public void setIsTop(boolean isTop) {
            this.isTop = isTop;
        }

        public void setFocus_status(int focus_status) {
            this.focus_status = focus_status;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public void setSteped(boolean steped) {
            this.steped = steped;
        }

        public void setNeedCut(boolean needCut) {
            this.needCut = needCut;
        }

        public void setVote_id(int vote_id) {
            this.vote_id = vote_id;
        }

        public void setVoted(boolean voted) {
            this.voted = voted;
        }

        public void setVote_total(int vote_total) {
            this.vote_total = vote_total;
        }

        public void setCan_reward(int can_reward) {
            this.can_reward = can_reward;
        }

        public void setVote_detail(VoteDetailBean vote_detail) {
            this.vote_detail = vote_detail;
        }

        public void setComment_list(List<?> comment_list) {
            this.comment_list = comment_list;
        }

        public void setCommentAvatars(List<?> commentAvatars) {
            this.commentAvatars = commentAvatars;
        }

        public void setReward_comment_list(List<?> reward_comment_list) {
            this.reward_comment_list = reward_comment_list;
        }

        public void setLike_list(List<?> like_list) {
            this.like_list = like_list;
        }

        public void setStep_list(List<?> step_list) {
            this.step_list = step_list;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public void setQuotes(List<?> quotes) {
            this.quotes = quotes;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setATopic(List<ATopicBean> aTopic) {
            this.aTopic = aTopic;
        }

        public void setTopics(List<?> topics) {
            this.topics = topics;
        }

        public void setSort(List<String> sort) {
            this.sort = sort;
        }

        public void setVote_array(List<VoteArrayBean> vote_array) {
            this.vote_array = vote_array;
        }

        public static class VoteDetailBean extends BaseModel{

            @SerializedName("222") private String field222;
            @SerializedName("111") private String field111;

            public String getField222() {
                return field222;
            }

            public String getField111() {
                return field111;
            }

            public void setField222(String field222) {
                this.field222 = field222;
            }

            public void setField111(String field111) {
                this.field111 = field111;
            }
        }

        /**
         * One vote option: a name, a value string and a numeric item id. item_id is primitive, so
         * a missing id reads as 0.
         */
        public static class VoteArrayBean extends BaseModel {

            private String name;
            private String val;
            private int item_id;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }
        }

        /**
         * One linked topic, whose id and name are both kept as strings and filled from the keys
         * atopic_id and atopic_name.
         */
        public static class ATopicBean extends BaseModel {

            private String atopic_id;
            private String atopic_name;

            public String getAtopic_id() {
                return atopic_id;
            }

            public String getAtopic_name() {
                return atopic_name;
            }

            public void setAtopic_id(String atopic_id) {
                this.atopic_id = atopic_id;
            }

            public void setAtopic_name(String atopic_name) {
                this.atopic_name = atopic_name;
            }
        }

        /**
         * One tag. Its keys are camelCase (tagId, tagName), unlike most keys in DataBean, and must
         * match exactly.
         */
        public static class TagsBean extends BaseModel {

            private String tagId;
            private String tagName;

            public String getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }

        /**
         * One image in several forms: big, original and small as strings, plus width and height as
         * ints that read 0 when absent.
         */
        public static class ImagesBean extends BaseModel {

            private String image_big;
            private int image_height;
            private String image_original;
            private String image_small;
            private int image_width;

            public String getImage_big() {
                return image_big;
            }

            public int getImage_height() {
                return image_height;
            }

            public String getImage_original() {
                return image_original;
            }

            public String getImage_small() {
                return image_small;
            }

            public int getImage_width() {
                return image_width;
            }

            public void setImage_big(String image_big) {
                this.image_big = image_big;
            }

            public void setImage_height(int image_height) {
                this.image_height = image_height;
            }

            public void setImage_original(String image_original) {
                this.image_original = image_original;
            }

            public void setImage_small(String image_small) {
                this.image_small = image_small;
            }

            public void setImage_width(int image_width) {
                this.image_width = image_width;
            }
        }
    }
}
