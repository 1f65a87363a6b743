/*
 * Connects the business contact layout to its view model using dirty flags. Setting the view model
 * or invalidating marks a flag and requests a rebind. executeBindings later reads the flags, pulls
 * the phone text and email text from the view model, and applies them to the two text views. It
 * also attaches click listeners to the phone and email rows. Two small listener classes forward
 * clicks to the view model and are reused across rebinds.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import lib.app.res.BR;
import app.resources22.ViewIds;

public class ActivityBusinessContactBindingImpl extends ActivityBusinessContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array:
     * title bar to 5, phone flag to 6, email flag to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.titleBar, 5);
        sViewsWithIds.put(ViewIds.tv_contact_phone_flag, 6);
        sViewsWithIds.put(ViewIds.tv_contact_email_flag, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // variables
    public BusinessContactViewModelPhoneClickAndroidViewViewOnClickListener mOldViewModelPhoneClickAndroidViewViewOnClickListener;
    public BusinessContactViewModelEmailClickAndroidViewOnClickListener mOldViewModelEmailClickAndroidViewViewOnClickListener;

    public ActivityBusinessContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indices 0 through 7, matching the highest mapped index
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the views are passed in the base order title bar 5, email
        // text 4, email label 7, phone text 2, phone label 6.
        super(bindingComponent, root, 0
            , (TitleActionBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view mapping used to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled once the view model is available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, but executeBindings tests mask 0x3, so invalidation alone
                // still refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means a rebind is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldario.personaldetail.vm.BusinessContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daldario.personaldetail.vm.BusinessContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks a new view model; requestRebind then defers the actual view updates to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setViewModel arriving mid-bind sets
            // fresh flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneWithWechat = null;
        android.view.View.OnClickListener viewModelPhoneClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBusinessEmail = null;
        com.daldario.personaldetail.vm.BusinessContactViewModel viewModel = mViewModel;
        BusinessContactViewModelEmailClickAndroidViewOnClickListener viewModelEmailClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, so both texts are set to null and
                // both rows lose their click listener.
                if (viewModel != null) {
                    // read viewModel.phoneWithWechat
                    viewModelPhoneWithWechat = viewModel.getPhoneWithWechat();
                    // read viewModel.showContactOptions(android.view.View)
                    if (mOldViewModelPhoneClickAndroidViewViewOnClickListener == null) {
                        mOldViewModelPhoneClickAndroidViewViewOnClickListener = new BusinessContactViewModelPhoneClickAndroidViewViewOnClickListener();
                    }
                    viewModelPhoneClickAndroidViewViewOnClickListener = mOldViewModelPhoneClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.businessEmail
                    viewModelBusinessEmail = viewModel.getEmailText();
                    // read viewModel.copyEmail(android.view.View)
                    if (mOldViewModelEmailClickAndroidViewViewOnClickListener == null) {
                        mOldViewModelEmailClickAndroidViewViewOnClickListener = new BusinessContactViewModelEmailClickAndroidViewOnClickListener();
                    }
                    viewModelEmailClickAndroidViewViewOnClickListener = mOldViewModelEmailClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Listeners and texts are updated together because flags 0 and 1 both invalidate every
            // value.
            this.mboundView1.setOnClickListener(viewModelPhoneClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelEmailClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelBusinessEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneWithWechat);
        }
    }
    // Listener Stub Implementations
    public static class BusinessContactViewModelPhoneClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        public com.daldario.personaldetail.vm.BusinessContactViewModel value;
        public BusinessContactViewModelPhoneClickAndroidViewViewOnClickListener setValue(com.daldario.personaldetail.vm.BusinessContactViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the view with no listener rather than
            // one whose onClick would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showContactDialog on the current view model.
            this.value.showContactDialog(arg0);
        }
    }
    public static class BusinessContactViewModelEmailClickAndroidViewOnClickListener implements android.view.View.OnClickListener{
        public com.daldario.personaldetail.vm.BusinessContactViewModel value;
        public BusinessContactViewModelEmailClickAndroidViewOnClickListener setValue(com.daldario.personaldetail.vm.BusinessContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyEmail(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
