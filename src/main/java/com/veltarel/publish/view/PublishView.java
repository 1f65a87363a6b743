package com.veltarel.publish.view;

import com.kelin.mvvmlight.base.MvpView;

/**
 * 发布页面
 */
public interface PublishView extends MvpView {
}
