package com.veltarel.search.model

import androidx.annotation.Keep

/**
 * Focus is var so the follow state can be flipped in place after a follow call.
 */
@Keep
data class SearchUserResult(
    val realNameAuthentication: Int?,//是否实名
    val avatar: String?,//头像
    val enterpriseCertification: String?,//企业认证
    var focus: Int?,//是否关注
    val nickname: String?,//昵称
    val uid: String?,//用户id
    val signature: String?//签名
) {

}
