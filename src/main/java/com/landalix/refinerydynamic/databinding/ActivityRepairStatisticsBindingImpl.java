/*
 * Binds the repair-statistics layout to four variables: an error-click listener, label and value
 * strings, and a list-state view model. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the changed values into views. The view model drives
 * the included status layout and the visibility of the image and scroll views, while the two
 * strings fill the label and value text views. The included status binding is invalidated, checked
 * for pending work and executed together with this one.
 */
package com.landalix.refinerydynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.IncludedLayoutIds;
import app.refinery.dynamic.BR;
import app.refinery.dynamic.R;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

public class ActivityRepairStatisticsBindingImpl extends ActivityRepairStatisticsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView5;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final NestedScrollView mboundView2;

    static {
        // Nine binding slots in all; the status layout is included inside the view at slot 0 and
        // its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_common_status_layout"},
                new int[]{5},
                new int[]{IncludedLayoutIds.layout_common_status_layout});
    }

    static {
        // Views found only by id get slots 6 to 8; the constructor hands these slots to the parent
        // as the title bar, the table and the scroll-right image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.table_repair, 7);
        sViewsWithIds.put(R.id.iv_scroll_right, 8);
    }

    public ActivityRepairStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a nine-element array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRepairStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.bin.david.form.core.SmartTable) bindings[7]
            , (com.component.oiltitlebar.TitleActionBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[5];
        // Makes the status binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Leaves the flags fully set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings (0x14, 0x11, 0x18 and 0x12), so a full pass refreshes every
                // bound view.
                mDirtyFlags = 0x10L;
        }
        // These flags do not cover the included layout, so it has to be invalidated on its own.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included status layout also counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout follows the same lifecycle as this binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorClick == variableId) {
            setErrorClick((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.valueText == variableId) {
            setValueText((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((state.ListState) variable);
        }
        else if (BR.labelText == variableId) {
            setLabelText((String) variable);
        }
        else {
            // An id this layout does not declare makes the method return false, so the caller can
            // tell the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable state.ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model; executeBindings tests it through mask 0x14, together
            // with the invalidate-all bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setErrorClick(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorClick);
        super.requestRebind();
    }
    @Override
    public void setLabelText(@Nullable String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }
    @Override
    public void setValueText(@Nullable String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valueText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass rather than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClick = mErrorClick;
        String valueText = mValueText;
        state.ListState viewModel = mViewModel;
        String labelText = mLabelText;
        // Example: after only setViewModel the flags are 0x4; 0x4 & 0x14 is nonzero, so the status
        // and both visibilities update, while 0x4 & 0x11, 0x4 & 0x18 and 0x4 & 0x12 are all zero,
        // so the listener and both texts stay as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setStatus(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView1, viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView2, viewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setErrorClick(errorClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        // Runs the included binding's own pending work after this pass has pushed the state and
        // listener into it.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorClick
        flag 1 (0x2L): valueText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): labelText
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
