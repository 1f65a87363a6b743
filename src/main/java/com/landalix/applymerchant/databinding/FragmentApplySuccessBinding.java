/*
 * Holds two view references for the apply-success layout, an image and a button. They are final
 * fields, set once by a subclass constructor after the ViewDataBinding base is initialised.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.veltarel.resource.round.RoundButton;

public abstract class FragmentApplySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView auditResultImage;
    @NonNull
    public final RoundButton goCommodityManagerButton;
    /**
     * Arguments must come in this order; the subclass casts them from the binding array.
     */
    public FragmentApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView auditResultImage
        , RoundButton goCommodityManagerButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auditResultImage = auditResultImage;
        this.goCommodityManagerButton = goCommodityManagerButton;
    }
}
