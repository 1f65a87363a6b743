package com.veltarel.publish.view;

import com.nornelia.oilbasearchiteture.mvp.MvpView;

/**
 * 发布页面
 */
public interface PublishView extends MvpView {
}
