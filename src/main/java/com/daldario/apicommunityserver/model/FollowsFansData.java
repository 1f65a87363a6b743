package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 关注/粉丝列表: one page of users.
 */
@Keep
public class FollowsFansData {
    public List<FollowsFansModel> list;
}
