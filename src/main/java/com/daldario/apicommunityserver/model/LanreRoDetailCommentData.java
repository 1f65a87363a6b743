package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 详情评论列表: one page of a post's comments.
 */
@Keep
public class LanreRoDetailCommentData {
    public List<LanreRoCommentModel> comment_list;
}
