package com.fenrotix.apiim.model

import androidx.annotation.Keep

/**
 * {
 *   "ImageFormat" : 2,
 *   "UUID" : "abc123",
 *   "ImageInfoArray" : [opt
 *       {
 *           "Type":1, //OriginImage 原图， 2: LargeImage 大图 3: ThumbImage小图
 *           "Size": 101283, // 图片大小
 *           "Width" : 1218, //  图片宽
 *           "Height" : 720, // 图片 高
 *           "URL" : ""// 下载地址
 *       }, // v_imagetype = 1  只有原图 v_imagetype = 2 只有小图  v_imagetype = 3  原图和小图都又 按照顺序 -> 原图 小图
 *       {
 *           "Type": 3,
 *           "Size": 4213,
 *           "Width" : 1218,
 *           "Height" : 720,
 *           "URL" : ""
 *       }
 *   ]
 * }
 */
@Keep
data class IMMsgImageContent(
    val UUID: String? = null,
    var ImageFormat: Int = 1,
    var ImageInfoArray: List<IMMsgInfo>? = null
) : IMMsgBaseContent()
