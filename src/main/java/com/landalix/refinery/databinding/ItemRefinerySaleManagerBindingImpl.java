/*
 * Fills a refinery sales manager card from its model, writing the position name, full name and
 * phone into three text views. setModel stores the model, sets flag 0 and schedules a rebind;
 * executeBindings then reads the three getters and writes them together. The avatar, tag group,
 * phone and wechat views are found only by id and get no data here.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;
import app.resources22.ViewIds;

public class ItemRefinerySaleManagerBindingImpl extends ItemRefinerySaleManagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six id-only views take slots 4 to 9. Slot 0 is the root and slots 1 to 3 are the bound
        // texts, for ten slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_avatar, 4);
        sViewsWithIds.put(ViewIds.tg_tags, 5);
        sViewsWithIds.put(ViewIds.ll_phone, 6);
        sViewsWithIds.put(ViewIds.tv_call, 7);
        sViewsWithIds.put(ViewIds.ll_wechat, 8);
        sViewsWithIds.put(ViewIds.tv_wechat, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemRefinerySaleManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemRefinerySaleManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base-class view is cast from its slot; the root layout in slot 0 is passed as
        // headerLayout.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[4]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[6]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[8]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[0]
            , (org.ellalix.widget.TagGroup) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Marker tags are cleared on the three bound texts and on the root once each is found.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind flag, so the first pass writes the texts even when no
                // model was set, passing null.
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
            setModel((com.fenrotix.apirefinery.model.RefinerySaleManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenrotix.apirefinery.model.RefinerySaleManagerModel Model) {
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
            // The flags are copied and then cleared under the lock, so a setModel call during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrotix.apirefinery.model.RefinerySaleManagerModel model = mModel;
        // These locals start as null, so a null model clears all three texts.
        java.lang.String modelFullName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelPositionName = null;

        // 0x3 catches either flag. After setModel the flags are 0x1 and after invalidateAll they
        // are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so the texts are rewritten in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only when the model is non-null.
                if (model != null) {
                    // read model.positionName
                    modelPositionName = model.getPositionName();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.phone
                    modelPhone = model.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 shows positionName, mboundView2 shows fullName and mboundView3 shows
            // phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
