package com.daldario.apicommunityserver.model

import androidx.annotation.Keep

/**
 * 描述: 点赞
 */
@Keep
data class CommitLikeModel(
    val likeFlag:String="",
    var id: String? = ""
)
