package com.daldario.personaldetail.model

import androidx.annotation.Keep

/**
 * 用户信息模型
 */
@Keep
data class UserInfoModel(
        val headPortrait: String?,                      // 头像
        val city: String?,                              // 城市
        val industry: String?,                          // 行业
        val province: String?,                          // 省份
        val nickName: String?,                          // 个人昵称
        val uid: String?,                               // 个人UID
        val signature: String?,                         // 个性签名
)
