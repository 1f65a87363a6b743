package com.veltarel.search.model

import androidx.annotation.Keep

/**
 *

名称title string,  名称
发布时间 date string,  日期
公布值 value string,  公布值
前值 lastValue string,  前值 
预测值 forecastValue string,  预测值 
影响正负面 influenceEffect int,  影响正负面
评论 influenceDesc string,  评论 
图标 icon string,  图标
类型id typeId string,  类型id
事件id rootId string  事件id
 */
@Keep
data class SearchTopicItemModel(
    val title: String?,//名称
    val date: String?,//发布时间
    val value: String?,//公布值
    val lastValue: String?,//前值
    val forecastValue: String?,//预测值 
    val influenceEffect: Int?,//影响正负面
    val influenceDesc: String?,//评论
    val icon: String?,//图标
    val typeId: String?,//类型id
    val rootId: String?//事件id
)
