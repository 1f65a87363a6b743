/*
 * A FrameLayout holding a loading indicator and a network-failure panel that shows at most one of
 * them according to setState. Each constructor runs init, which inflates both layouts into this
 * view, finds the progress container, the failure container, its reload button and icon text, and
 * starts in state 0. The reload button forwards clicks to whatever reloadListener holds at click
 * time, so the listener may be set or replaced after construction. applySkin runs each time the
 * view is attached to a window.
 */
package com.alnobex.daldario.tradeloading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.util.FontUtils;

import skin.support.SkinCompatManager;
import skin.support.widget.g;

/**
 * <br> ClassName:   TradeLoading
 */

public class TradeLoading extends FrameLayout implements g {


    Context      context;
    TextView    iconText;
    View         loadingView;
    View         failureView;
    View         reloadButton;
    public View.OnClickListener reloadListener;

    public void setOnReloadListener(View.OnClickListener reloadListener)
    {
        this.reloadListener = reloadListener;
    }

    public View.OnClickListener getOnReloadListener()
    {
        return this.reloadListener;
    }


    public TradeLoading(Context context)
    {
        super(context);
        init(context);
    }

    public TradeLoading(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TradeLoading(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        this.context = context;

        // isInEditMode is true only in the layout editor preview, where the skin manager is
        // initialised before anything is inflated.
        if (isInEditMode()) {
            SkinCompatManager.init(context);
        }

        // With this view as root, inflate attaches the layout and returns this view, so the next
        // line searches from here for the progress container.
        loadingView = inflate(context, ResourceIds.LayoutIds.load_progress_trade, this);
        loadingView = loadingView.findViewById(ResourceIds.ViewIds.ll_progress);


        // Added after the loading layout, the failure layout draws on top of it inside the
        // FrameLayout.
        failureView = inflate(context, ResourceIds.LayoutIds.network_load_failure_trade, this);
        failureView = failureView.findViewById(ResourceIds.ViewIds.ll_network_failure);
        reloadButton = failureView.findViewById(ResourceIds.ViewIds.btn_reload);
        iconText = (TextView)failureView.findViewById(ResourceIds.ViewIds.tv_image);
        FontUtils.applyStyledText(iconText,getContext(),
                getResources().getString(AppResources.StringRes.icons_net_error));
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click on the reload button does nothing.
                if(null != reloadListener) {
                    reloadListener.onClick(v);
                }
            }
        });
        setState(0);
    }

    public void setState(int state)
    {
        // 0 shows loading, 1 hides both, 2 shows the failure panel; GONE frees the layout space,
        // and any other value leaves visibility unchanged.
        switch (state) {
            case (0):
                failureView.setVisibility(View.GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case (1):
                failureView.setVisibility(View.GONE);
                loadingView.setVisibility(GONE);
                break;
            case (2):
                failureView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(GONE);
                break;
            default:

        }
    }





    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applySkin();
    }

    @Override
    public void applySkin() {
    }


    @Override
    public void al_() {

    }
}
