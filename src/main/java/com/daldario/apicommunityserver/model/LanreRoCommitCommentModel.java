package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

/**
 * 发表评论结果: the new comment's id and text, where it was sent from, and its picture.
 */
@Keep
public class LanreRoCommitCommentModel {
    public String commentId;
    public String commentContent;
    public String possession;
    public boolean isComment;
    /** 0: the comment is a top-level one. */
    public int commentSupportFlag;
    public String image_small;
    public String image_original;
}
