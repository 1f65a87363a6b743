package com.daldario.personaldetail.route;

import androidx.annotation.Keep;

import sn.KotlinMetadata;

/**
 * Desc: 刷新卖家 用户中心 订单管理卡片
 */
@KotlinMetadata
@Keep
public final class RefreshOrderManagerCardEvent {

}
