/*
 * Binds an about-us view model to its layout: a click on the logo goes to the model's onClick, and
 * the info text shows its versionText. setViewModel registers the model as observed field 0 and
 * raises dirty bit 0x1. Property notifications reach onChangeViewModel through onFieldChange,
 * which raises 0x1 for a whole-object change or 0x2 for versionText, and invalidateAll raises 0x4.
 * executeBindings takes and clears the flags under the lock, then reads and writes only what the
 * set bits require.
 */
package com.alnobex.daldario.memodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.AboutUsViewModel;

import resources.DataBindingBr;
import resources.ResIds;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these ids; the root, logo and info text at slots 0 to 2 are found
        // through their binding tags.
        sViewsWithIds.put(ResIds.titleBar, 3);
        sViewsWithIds.put(ResIds.scrollView1, 4);
        sViewsWithIds.put(ResIds.linearLayout1, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * A cached listener reused across rebinds; setValue only swaps the model it forwards to.
     */
    public AboutUsClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model is observed at index 0, matching updateRegistration(0,
        // ...) and the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes both the click listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, and both masks in executeBindings (0x7 and 0x5) include it,
                // so every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        if (DataBindingBr.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.AboutUsViewModel ViewModel) {
        // Registers the new model as observed field 0 in place of any earlier one, so its property
        // changes arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.AboutUsViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.AboutUsViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which both masks include, so both the text and the
        // listener are refreshed.
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.versionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps later changes: a change that
            // arrives during binding sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionText = null;
        com.alnobex.daldario.memodule.databinding.FragmentAboutUsBindingImpl.AboutUsClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        com.alnobex.daldario.presenters.AboutUsViewModel viewModel = mViewModel;

        // 0x7 covers model replaced (0x1), versionText changed (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                }
        }
        // 0x5 leaves out 0x2, because a text change cannot alter the click target.
        if ((dirtyFlags & 0x5L) != 0) {



                // Creates the listener on first use and points it at the current model. setValue
                // returns null for a null model, but this branch already excludes that case.
                if (viewModel != null) {
                    // read (viewModel::onClick)
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new AboutUsClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With the model unset, the listener is null here, which clears any earlier click
            // handler.
            this.logoImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the text is set to null, which empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelVersionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to the stored model's onClick. The binding hands the listener out only while
     * value is non-null, because setValue returns null otherwise.
     */
    public static class AboutUsClickListener implements android.view.View.OnClickListener{
        public AboutUsViewModel value;
        public AboutUsClickListener setValue(AboutUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
