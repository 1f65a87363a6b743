/*
 * Base type for a refinery info header card. It holds the bound contact model and the three views
 * the card exposes, and concrete bindings implement setModel to store the model and refresh the
 * views.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrotix.apirefinery.model.RefineryContactData;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundLinearLayout;

public abstract class ItemRefineryInfoHeaderCardBinding extends ViewDataBinding {

    /**
     * Set through setModel and read during binding.
     */
    @Bindable
    public RefineryContactData mModel;

    @NonNull
    public final IconFontCommonTextView iconText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundLinearLayout headerLayout;

    /**
     * The subclass passes in views it has already cast from the mapped bindings array, in this
     * order.
     */
    public ItemRefineryInfoHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconFontCommonTextView iconText,
        ImageView imageView,
        RoundLinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconText = iconText;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
    }

    public abstract void setModel(@Nullable RefineryContactData Model);
}
