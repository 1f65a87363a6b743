package com.daldario.apicommunityserver.model

import androidx.annotation.Keep

/**
 * 描述: 广告列表
 */
@Keep
data class CommunityAdvertisingData(
    val avatar: String?,
    val content: String?,
    val createTime: String?,
    val endTime: String?,
    val id: Int?,
    val images: String?,
    val imagesList: List<LanreRoImageModel>?,
    val nickName: String?,
    val number: Int,
    val starTime: String?,
    val title: String?,
    val updateTime: String?,
    val url: String?,
    var isAddShow:Boolean = false,  //是否已添加到动态中
    var advPromotionId:String? = null, //推广列表ID
    var actionType:String? = null, //活动类型
    var androidAction:String? = null,//android路由地址
    var flutterAction:String? = null,//flutter路由地址
    var h5url:String? = null //h5路由地址
)
