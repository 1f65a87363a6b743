/*
 * Abstract binding for an editable attention item with two icon-font views, an image, two round
 * buttons and three text views, driven by one AttentionItemModel variable. A subclass implements
 * setAttentionItem and supplies the views through the constructor in the declared order. Both
 * inflate methods go through ViewDataBinding.inflateInternal with the
 * item_layout_oil_finery_attention_edit layout id.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import refinery2.AttentionItemModel;

public abstract class ItemLayoutOilFineryAttentionEditBinding extends ViewDataBinding {
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView editIcon;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView closeIcon;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final org.veltarel.resource.round.RoundButton primaryButton;
    @NonNull
    public final org.veltarel.resource.round.RoundButton secondaryButton;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView unitText;
    /**
     * Set only through the subclass setter and possibly null; this class has no getter, so callers
     * read the field itself.
     */
    @Bindable
    public AttentionItemModel mAttentionItem;

    /**
     * Views arrive by position from the subclass, so this parameter order must match its super
     * call, or views land in the wrong fields.
     */
    public ItemLayoutOilFineryAttentionEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.ellalix.widget.IconFontCommonTextView editIcon
        , org.ellalix.widget.IconFontCommonTextView closeIcon
        , android.widget.ImageView imageView
        , org.veltarel.resource.round.RoundButton primaryButton
        , org.veltarel.resource.round.RoundButton secondaryButton
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView unitText
    ) {
        // The local field count from the subclass decides how many observable fields the base
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editIcon = editIcon;
        this.closeIcon = closeIcon;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
    // abstract setters for variables
    public abstract void setAttentionItem(@Nullable AttentionItemModel AttentionItemModel);
    // inflate variations
    @NonNull
    public static ItemLayoutOilFineryAttentionEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutOilFineryAttentionEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding that inflateInternal resolves for this layout id is cast to this type, and a
        // different binding class for the layout would fail the cast.
        return (ItemLayoutOilFineryAttentionEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_layout_oil_finery_attention_edit, root, attachToRoot, component);
    }
}
