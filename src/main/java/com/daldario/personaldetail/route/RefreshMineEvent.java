package com.daldario.personaldetail.route;

import androidx.annotation.Keep;

import sn.KotlinMetadata;

/**
 * Desc: 更新我的小圈子名片
 */
@KotlinMetadata
@Keep
public final class RefreshMineEvent {

}
