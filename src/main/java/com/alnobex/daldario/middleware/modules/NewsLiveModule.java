/*
 * Holds one entry of a room list by id, which is null until set.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 无视频直播间列表数据
 */

public class NewsLiveModule extends BaseModel{


    public String id;

}
