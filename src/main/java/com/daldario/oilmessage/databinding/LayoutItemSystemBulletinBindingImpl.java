/*
 * Binds a system bulletin list item to a SystemBulletItemViewModel. The constructor takes four
 * views mapped from the root (slot 0 the root layout, 3 the title, 2 the time, 1 the type), clears
 * their tags and requests a first bind. setViewModel, reached directly or through setVariable,
 * stores the model and sets dirty bit 0x1. executeBindings then copies and clears the bits under
 * the lock. If bit 0x1 or the invalidate-all bit 0x2 is set, it writes the bean title, the model's
 * time and the bean type into the three text views.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;

public class LayoutItemSystemBulletinBindingImpl extends LayoutItemSystemBulletinBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutItemSystemBulletinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are included from other layouts or found by id alone, so both tables are null
        // and four tagged slots are enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemSystemBulletinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (org.ellalix.widget.MidBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views sit in fields, because mapBindings was the only user of
        // them.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        // This marks the whole binding dirty only after every view field is set, so the first pass
        // cannot touch an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough, because that bit alone drives every
                // setText in executeBindings.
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
        // An unknown id returns false. A viewModel value of another type throws ClassCastException
        // at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Passing null is allowed; the next pass then clears the title, time and type texts to
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under one lock, so a setViewModel racing with this
            // pass leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanTitle = null;
        com.daldario.apimsgbox.model.SystemNotice viewModelBean = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanType = null;

        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 2, so the values are read even
        // before any view model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.getBean();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }


                // Both bean values are read only when a bean exists. Otherwise they stay null
                // while the time from a non-null model is still shown.
                if (viewModelBean != null) {
                    // read viewModel.bean.title
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanTitle = viewModelBean.getTitle();
                    // read viewModel.bean.type
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanType = viewModelBean.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanType);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
