/*
 * Sizes a zoomable, tile-loading image view so that its box follows an image's aspect ratio within
 * minimum and maximum width and height limits. The limits default to 122 dp and 40 dp at
 * construction and can be replaced through the two setters. Image dimensions arrive through
 * updateImageSize, which triggers a relayout, or through setImageSize. onMeasure then picks one of
 * five aspect-ratio bands to set the measured size, deferring to the parent class while imageWidth
 * is zero. getRealWidthHeight repeats the same band choice and returns the size, unconverted, as a
 * truncated int pair.
 */
package com.daldario.community.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.util.ToastUtils;

import com.android.sdk.util.Logger;

public class CircleLimitImageView extends SubsamplingScaleImageView {

    /**
     * Source image dimensions; a zero imageWidth means no image size is known yet.
     */
    public float imageWidth, imageHeight;
    public float maxWidth, maxHeight;
    public float minWidth, minHeight;

    public void initDefaultLimits() {
        maxWidth = ToastUtils.dp2px(getContext(), 122f);
        maxHeight = ToastUtils.dp2px(getContext(), 122f);
        minWidth = ToastUtils.dp2px(getContext(), 40f);
        minHeight = ToastUtils.dp2px(getContext(), 40f);
    }

    /**
     * Arguments are height first, then width; no relayout is requested, so new limits apply at the
     * next measure pass.
     */
    public void setMaxHeightWidth(float maxHeight, float maxWidth) {
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        Logger.debug("TestLimitWH","==maxHeight: "+ maxHeight +"===maxWidth: "+ maxWidth);
    }

    public void setMinHeightWidth(float minHeight, float minWidth) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        Logger.debug("TestLimitWH","==minHeight: "+ minHeight +"===minWidth: "+ minWidth);
    }

    /**
     * requestLayout makes onMeasure recompute the box for the new dimensions at once.
     */
    public void updateImageSize(float w, float h){
        this.imageWidth = w;
        this.imageHeight = h;
        requestLayout();
    }

    /**
     * Stores the dimensions without requesting layout, so the box changes only when something else
     * triggers a measure pass.
     */
    public void setImageSize(float w, float h){
        this.imageWidth = w;
        this.imageHeight = h;
    }

    public int[] getRealWidthHeight(){
        int[] whRate = {0, 0};
        // These four ratios split aspect ratios into five bands, from wider than a maxWidth by
        // minHeight box down to narrower than a minWidth by maxHeight box. With limits 122 and 40,
        // maxRatio is 3.05, maxWRatio and minWRatio are both 1, and minRatio is about 0.33, so
        // band 3 is empty.
        float maxRatio = maxWidth / minHeight;
        float maxWRatio = maxWidth / maxHeight;
        float minWRatio = minWidth / minHeight;
        float minRatio = minWidth / maxHeight;

        // A zero imageWidth gives NaN, every comparison fails, and band 5 is used; a zero height
        // with a nonzero width gives infinity and band 1.
        float ivRatio = imageWidth / imageHeight;//图片比例

        if(ivRatio > maxRatio){ //1
            whRate[0] = (int) maxWidth;
            whRate[1] = (int) minHeight;
        }else if(ivRatio >= maxWRatio && ivRatio <= maxRatio){ //2
            if(imageWidth < minWidth) {
                whRate[0] = (int) minWidth;
            }else {
                whRate[0] = (int) maxWidth;
            }
            //按比例设置数据
            whRate[1] = (int) (whRate[0]/ivRatio);
        }else if(ivRatio > minWRatio && ivRatio < maxWRatio){ //3
            // Bands 3 and 4 fix the height instead, to minHeight for a short image or to maxHeight
            // otherwise, then scale the width by the ratio.
            if(imageHeight < minHeight){
                whRate[1] = (int) minHeight;
            }else {
                whRate[1] = (int) maxHeight;
            }
            whRate[0] = (int) (whRate[1] * ivRatio);
        }else if(ivRatio >= minRatio && ivRatio <= minWRatio){//4
            if(imageHeight < minHeight){
                whRate[1] = (int) minHeight;
            }else {
                whRate[1] = (int) maxHeight;
            }
            whRate[0] = (int) (whRate[1] * ivRatio);
        }else{//5
            whRate[0] = (int) minWidth;
            whRate[1] = (int) maxHeight;
        }
        return whRate;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until an image size is set the view is measured by its parent class.
        if(imageWidth != 0) {
            // Same band selection as getRealWidthHeight, but kept in float without truncation.
            float maxRatio = maxWidth / minHeight;
            float maxWRatio = maxWidth / maxHeight;
            float minWRatio = minWidth / minHeight;
            float minRatio = minWidth / maxHeight;

            float ivRatio = imageWidth / imageHeight;//图片比例

            // These starting values are overwritten in every branch below.
            float w = maxWidth;
            float h = minHeight;
            if(ivRatio > maxRatio){
                w = maxWidth;
                h = minHeight;
            }else if(ivRatio >= maxWRatio && ivRatio <= maxRatio){
                if(imageWidth < minWidth) {
                    w = minWidth;
                }else {
                    w = maxWidth;
                }
                //按比例设置数据
                h = w/(ivRatio);
            }else if(ivRatio > minWRatio && ivRatio < maxWRatio){
                if(imageHeight < minHeight){
                    h = minHeight;
                }else {
                    h = maxHeight;
                }
                w = (h * ivRatio);
            }else if(ivRatio >= minRatio && ivRatio <= minWRatio){
                if(imageHeight < minHeight){
                    h = minHeight;
                }else {
                    h = maxHeight;
                }
                w = (h * ivRatio);
            }else{
                w = minWidth;
                h = maxHeight;
            }
            Logger.debug("TestLimitWH","=onMeasure=w="+ w +"==h"+ h);
            // Callers set the limits in dp, so the size is converted to pixels here.
            setMeasuredDimension(ToastUtils.dp2px(getContext(), w), ToastUtils.dp2px(getContext(), h));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The limits need the context, so they are set only after the parent constructor has run.
     */
    public CircleLimitImageView(Context context) {
        super(context);
        initDefaultLimits();
    }

    public CircleLimitImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initDefaultLimits();
    }
}
