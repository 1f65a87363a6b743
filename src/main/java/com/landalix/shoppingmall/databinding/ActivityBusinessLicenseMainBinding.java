/*
 * Declares typed references to the business license screen's views. The implementation class fills
 * them once from the inflated layout; there are no variables or bound values.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundFrameLayout;

abstract public class ActivityBusinessLicenseMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final RoundFrameLayout imageFrame;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final TextView imageFlagText;

    /**
     * Parameter order is fixed: the implementation passes slots 3, 4, 6, 5, 1 and 2 in this order.
     * Reordering these parameters without updating that call assigns views to the wrong fields.
     */
    public ActivityBusinessLicenseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Guideline guideline1, Guideline guideline2, RoundedImageView imageView, RoundFrameLayout imageFrame, TitleActionBar titleBar, TextView imageFlagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.imageFrame = imageFrame;
        this.titleBar = titleBar;
        this.imageFlagText = imageFlagText;
    }


}
