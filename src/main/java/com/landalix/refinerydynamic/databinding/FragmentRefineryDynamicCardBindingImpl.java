package com.landalix.refinerydynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds fragment_refinery_dynamic_card: slot 0 is the root, slots 1 to 8 the views by id, in the order of the base constructor. */
public class FragmentRefineryDynamicCardBindingImpl extends FragmentRefineryDynamicCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.cvf_refinery_dynamic_flipper, 1);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.cvf_refinery_dynamic_flipper_vip, 2);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.tv_more, 3);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.tv_more_secondary, 4);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.btn_vip, 5);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.vip_card, 6);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.normal_card, 7);
        sViewsWithIds.put(com.landalix.refinerydynamic.R.id.card_container, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentRefineryDynamicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRefineryDynamicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (org.ellalix.widget.CustomerViewFlipper) bindings[1], (org.ellalix.widget.CustomerViewFlipper) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
