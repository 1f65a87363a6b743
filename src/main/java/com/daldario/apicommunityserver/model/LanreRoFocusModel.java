package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

/**
 * 关注结果: the user followed or unfollowed and the follow status after it.
 */
@Keep
public class LanreRoFocusModel {
    public String uid;
    public int status;
    /** The row of the list the follow was asked from. */
    public int position;
}
