package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 更多回复: the next replies under a comment, and whether more follow (endFlag 0: none).
 */
@Keep
public class CircleMoreReplyData {
    public List<LanreRoCommentModel> commentList;
    public int endFlag;
}
