/*
 * Banner container that takes the view held by an ExpView and makes it its only child, after
 * detaching that view from any previous parent. renderExpView renders the ExpView stored through
 * setExpView.
 */
package com.dalvalor.adsservice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribefen.android.model.ExpView;

import com.android.sdk.util.Logger;

public class MixBannerAdView extends FrameLayout {

    public ExpView expView;

    public MixBannerAdView(@NonNull Context context) {
        super(context);
    }

    public MixBannerAdView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MixBannerAdView(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpView(ExpView expView) {
        this.expView = expView;
    }

    public void renderExpView(){
        this.renderAd(expView);
    }

    public void renderAd(ExpView expView){

        // A null ExpView, or one whose view is null, changes nothing, so the previous banner stays
        // shown.
        if(expView == null){
            return;
        }

        if(expView.getView() != null){
            // Android refuses to add a view that already has a parent. The parent is cast to
            // MixBannerAdView and emptied before the view is added here.
            if(expView.getView().getParent() != null){
                ((MixBannerAdView)expView.getView().getParent()).removeAllViews();
                Logger.log("MixBannerAdLoader","==renderAd=11=");



            }
            Logger.log("MixBannerAdLoader","==renderAd=22=");
            this.removeAllViews();
            this.addView(expView.getView());
        }

    }
}
