package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds activity_mine_vip_service: slot 0 is the root, slots 1 to 9 the three services' buttons, states and descriptions (by id). */
public class ActivityMineVipServiceBindingImpl extends ActivityMineVipServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_pro, 1);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_pro_state, 2);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_pro_desc, 3);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_oil_company, 4);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_oil_company_state, 5);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_oil_company_desc, 6);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_ad_free, 7);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_ad_free_state, 8);
        sViewsWithIds.put(com.daldario.personaldetail.R.id.tv_ad_free_desc, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivityMineVipServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMineVipServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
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
