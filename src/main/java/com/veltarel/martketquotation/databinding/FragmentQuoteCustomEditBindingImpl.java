/*
 * Binds a custom-edit quote view model to the click listener of one image view; the other inner
 * views are only located and handed to the parent class. The view model is the sole tracked field
 * (local field 0). setViewModel or a whole-object notification sets bit 0x1, while invalidateAll
 * sets 0x2. On either bit, executeBindings points a reusable ViewModelClickListener at the current
 * model and installs it, or removes the listener when the model is null.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quote.BR;
import app.ids.IdRes2;

public class FragmentQuoteCustomEditBindingImpl extends FragmentQuoteCustomEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views are located by id into slots 2 to 6; slot 1 has no id entry and is
        // found by its binding tag, and slot 0 is the root.
        sViewsWithIds.put(IdRes2.pf_tips, 2);
        sViewsWithIds.put(IdRes2.rlyt_title, 3);
        sViewsWithIds.put(IdRes2.my_category_tip_text, 4);
        sViewsWithIds.put(IdRes2.my_category, 5);
        sViewsWithIds.put(IdRes2.rll_add_customer, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public ViewModelClickListener mViewModelTipActionAndroidViewViewOnClickListener;

    public FragmentQuoteCustomEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the image view in slot 1 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteCustomEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.veltarel.martketquotation.widget.CategoryFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.component.publicform.PublicForm) bindings[2]
            , (org.veltarel.resource.round.RoundLinearLayout) bindings[6]
            , (com.component.oiltitlebar.TitleActionBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker used to locate the bound image view.
        this.vTipAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set only here; both bits fall in the 0x3 mask of executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel ViewModel) {
        // Watches the new view model as local field 0 so its whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel ViewModel, int fieldId) {
        // Property-specific ids are ignored; the only bound value is the listener, which depends
        // on the model reference alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so changes during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel viewModel = mViewModel;
        // viewModel::toggleSwitch
        android.view.View.OnClickListener viewModelTipActionAndroidViewViewOnClickListener = null;

        // The null check decides between installing and clearing: with a null model the local
        // stays null, and setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // reuse the click listener, pointing it at the current view model
                    viewModelTipActionAndroidViewViewOnClickListener = ((mViewModelTipActionAndroidViewViewOnClickListener == null) ? (mViewModelTipActionAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelTipActionAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the listener set here comes from the model
            // read in this pass.
            this.vTipAction.setOnClickListener(viewModelTipActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is overwritten on each rebind rather than a new
         * listener being created.
         */
        public com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise returns this
         * listener for chaining.
         */
        public ViewModelClickListener setValue(com.veltarel.martketquotation.viewmodels.QuoteCustomEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current model's toggleSwitch.
            this.value.toggleSwitch(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
