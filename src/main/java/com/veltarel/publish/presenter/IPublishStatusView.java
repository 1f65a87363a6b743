package com.veltarel.publish.presenter;

import com.daldario.apicommunityserver.model.CommunityTopPlate;

import java.util.List;

/**
 * 发布页面
 */
public interface IPublishStatusView {

    /**
     * 置顶数据列表
     */
    void onPublishPlateList(List<CommunityTopPlate> tabs);

    /**
     * 置顶数据列表为空
     */
    void onPublishPlateEmpty();
}
