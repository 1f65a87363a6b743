/*
 * Fills a refinery info header card from a contact model: an image loaded from the model's day
 * image URL, plus three texts for title, content and description. setModel stores the model, sets
 * flag 0 and schedules a rebind; executeBindings then reads all four getters together and writes
 * them to the views. Two more views are found only by id and get no data here.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import generated.BindingVariables;
import app.resources22.ViewIds;

public class ItemRefineryInfoHeaderCardBindingImpl extends ItemRefineryInfoHeaderCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 hold the two id-only views. Slots 0 to 4 are the root and the four bound
        // views, for seven slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_refinery_info_new_flag, 5);
        sViewsWithIds.put(ViewIds.ift_look_more, 6);
    }
    // views
    @NonNull
    public final org.ellalix.widget.roundedimageview.RoundedImageView dayImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView descText;

    public ItemRefineryInfoHeaderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRefineryInfoHeaderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the id-only icon text and image, plus the root header layout
        // from slot 0.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[0]
            );
        this.dayImage = (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[1];
        // Marker tags are cleared on the four bound views and on the root once each view is found.
        this.dayImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.descText = (android.widget.TextView) bindings[4];
        this.descText.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces one full bind whether or not a model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((com.fenrotix.apirefinery.model.RefineryContactData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrotix.apirefinery.model.RefineryContactData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 (0x1) marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a model set during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null model still reaches the views, as null values.
        java.lang.String modelTitle = null;
        java.lang.String modelContent = null;
        java.lang.String modelDayImageUrl = null;
        com.fenrotix.apirefinery.model.RefineryContactData model = mModel;
        java.lang.String modelDesc = null;

        // 0x3 means flag 0 or flag 1, so either a new model or a full rebind causes the getters to
        // be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter is called, and all four views receive null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.dayImageUrl
                    modelDayImageUrl = model.getDayImageUrl();
                    // read model.desc
                    modelDesc = model.getDesc();
                }
        }
        // This uses the same mask, and all four views are written together, so every model change
        // rewrites each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL, which may be null, is handed to the app's own image binding adapter.
            app.binding3.ImageBindingAdapter.loadImage(this.dayImage, modelDayImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, modelDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
