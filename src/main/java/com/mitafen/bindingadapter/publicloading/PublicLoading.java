/*
 * Stacks a loading view and a load-failure view in one frame and shows one, the other or neither
 * through setState. Both layouts are inflated into the frame at construction and loading is shown
 * first. The failure view's reload button forwards clicks to whichever listener is set at click
 * time.
 */
package com.mitafen.bindingadapter.publicloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import skinview.SkinSupportable;

import res.DrawableRes;
import app.ids.IdRes2;
import res.LayoutRes;

import preview.PreviewInit;

/**
 * 加载中 / 加载失败状态视图
 */

public class PublicLoading extends FrameLayout implements SkinSupportable{

    //正在加载中视图
    public View loadingView;

    //加载错误视图
    public View failureView;

    //重新加载按钮
    public View reloadButton;

    /**
     * 重新加载数据点击事件
     */

    public View.OnClickListener onReloadListener;


    public PublicLoading(Context context) {
        super(context);
        initViews(context);
    }

    public PublicLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PublicLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {

        // In the layout editor, preview support is initialised before the layouts are inflated.
        if (isInEditMode()) {
            PreviewInit.initialize(context); // We're in Edit Mode.
        }

        //正在加载中的视图
        loadingView = View.inflate(context, LayoutRes.load_progress, this).findViewById(IdRes2.ll_progress);

        //加载失败视图
        failureView = View.inflate(context, LayoutRes.network_load_failure, this).findViewById(IdRes2.ll_network_failure);

        // The reload button and image are looked up inside the failure view only.
        reloadButton = failureView.findViewById(IdRes2.btn_reload);
        ImageView ivBgImage = (ImageView) failureView.findViewById(IdRes2.iv_empty_image);
        ivBgImage.setImageResource(DrawableRes.common_ic_wuwangluo_empty);

        //重新加载点击事件
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onClick(v);
                }
            }
        });

        setState(0);//默认显示加载中视图
    }

    /**
     * 设置状态
     *
     * @param state 视图状态
     *              0，正在加载中视图
     *              1，数据已加载成功视图
     *              2，数据加载失败视图
     */
    public void setState(int state) {
        // Any value other than 0, 1 or 2 leaves both views as they are; state 1 hides both so
        // content behind the frame shows.
        switch (state) {
            case 0:

                failureView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);

                break;
            case 1:
                failureView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            case 2:
                failureView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置重新加载的点击事件
     */
    public void setOnReloadListener(View.OnClickListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    /**
     * 获取重新加载的点击事件
     */
    public View.OnClickListener getOnReloadListener() {
        return this.onReloadListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skin styling is applied again each time the view is attached to a window.
        applySkin();
    }

    @Override
    public void applySkin() {

    }
}
