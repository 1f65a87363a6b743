/*
 * Switches a page between loading, success, error and empty states. Each call gets the main
 * content view, the loading layout and the network-failure layout, so the implementor decides
 * which of them to show.
 */
package org.veltarel.chart_business_core.util;

import android.view.View;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public interface StatusAction {

    /**
     * 显示加载中
     */
    void showLoading(View mainView, LoadingLayout mLoadingView,  NetworkFailureLayout mNetworkView);

    /**
     * 显示成功
     */
    void showSuccess(View mainView, LoadingLayout mLoadingView,  NetworkFailureLayout mNetworkView);


    /**
     * 显示错误（一般用于网络请求）
     */
    void showError(View mainView, LoadingLayout mLoadingView,  NetworkFailureLayout mNetworkView);

    /**
     * 显示为空
     */
    void showEmpty(View mainView, LoadingLayout mLoadingView,  NetworkFailureLayout mNetworkView);

}
