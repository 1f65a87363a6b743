package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 评论楼: a page of a post's comments with the post's comment and like counts and whether the
 * user has liked it (needLike 1: liked, as the comment popup reads it).
 */
@Keep
public class NormalTowerBean {
    private List<LanreRoCommentModel> commentList;
    private int commentNum;
    private int likeNum;
    private int needLike;

    public List<LanreRoCommentModel> getCommentList() {
        return commentList;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getNeedLike() {
        return needLike;
    }

    public void setNeedLike(int needLike) {
        this.needLike = needLike;
    }
}
