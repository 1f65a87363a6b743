package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds item_layout_refinery_diesel_exclusive_report: slot 0 is the root, slots 1 to 16 the tagged views, in the order of the base constructor. */
public class ItemLayoutRefineryDieselExclusiveReportBindingImpl extends ItemLayoutRefineryDieselExclusiveReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemLayoutRefineryDieselExclusiveReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemLayoutRefineryDieselExclusiveReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]);
        ((View) bindings[0]).setTag(null);
        this.dieselOilLayout.setTag(null);
        this.discountTag.setTag(null);
        this.gasolineOilLayout.setTag(null);
        this.middleDivider.setTag(null);
        this.nameText.setTag(null);
        this.priceInfoCard.setTag(null);
        this.reportContent.setTag(null);
        this.reportTimeText.setTag(null);
        this.rvDieselOilPrice.setTag(null);
        this.rvGasolineOilPrice.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.typeText.setTag(null);
        this.unlockButton.setTag(null);
        this.unreadDot.setTag(null);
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
        if (BR.dieselData == variableId) {
            setDieselData(variable);
        } else if (BR.exclusiveData == variableId) {
            setExclusiveData(variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDieselData(@Nullable java.lang.Object dieselData) {
        this.mDieselData = dieselData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dieselData);
        super.requestRebind();
    }

    @Override
    public void setExclusiveData(@Nullable java.lang.Object exclusiveData) {
        this.mExclusiveData = exclusiveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exclusiveData);
        super.requestRebind();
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
