/*
 * Binds one calendar holiday row to a CalendarContentHolidayViewModel, using the same dirty-bit
 * scheme as the event row but without a star view. Changes on the observed model set bits in
 * mDirtyFlags. executeBindings clears those bits under the lock, reads the model once, and updates
 * the image, row click, title, time view and divider visibility only where their masks match. The
 * time view shows the holiday name rather than a time string.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BR;

public class ListitemCalendarContentHolidayBindingImpl extends ListitemCalendarContentHolidayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // One bit per bound property that still needs to be rebound; starts fully dirty.
    public long mDirtyFlags = -1L;

    public ListitemCalendarContentHolidayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are collected: root at 0, status view at 1, image at 2, time at 3 and
        // title at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListitemCalendarContentHolidayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings, so the first pass updates all five
                // views.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.CalendarContentHolidayViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.CalendarContentHolidayViewModel ViewModel, int fieldId) {
        // Bit layout: 0x1 is a whole-model or refreshCommand change, 0x2 dividerVisibility, 0x4
        // countryImage, 0x8 holidayName and 0x10 title; any other id returns false.
        if (fieldId == BR._all || fieldId == BR.refreshCommand) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dividerVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.countryImage) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.holidayName) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.CalendarContentHolidayViewModel viewModel = mViewModel;
        java.lang.String viewModelHolidayName = null;
        java.lang.String viewModelTitle = null;
        command.BindingCommand viewModelRefreshCommand = null;
        int viewModelDividerVisibility = 0;
        java.lang.String viewModelCountryImage = null;

        // Mask 0x3f spans every bit, so any change reads all fields again; a null model yields
        // null strings and zero visibility.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.holidayName
                    viewModelHolidayName = viewModel.holidayName;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.dividerVisibility
                    viewModelDividerVisibility = viewModel.dividerVisibility;
                    // read viewModel.countryImage
                    viewModelCountryImage = viewModel.countryImage;
                }
        }
        // The image reloads on a countryImage change (0x4), a model change or an invalidate, with
        // the placeholder drawable given for missing images.
        if ((dirtyFlags & 0x25L) != 0) {

            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.imageView, viewModelCountryImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), res.DrawableRes.default_bg_no_img));
        }
        // The click command is bound again only on a whole-model change or an invalidate.
        if ((dirtyFlags & 0x21L) != 0) {

            viewadapter.FormBindingAdapter.setOnClick(this.mboundView0, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // Example: a holidayName change sets 0x8, which matches only this mask 0x29, so just the
        // time view's text changes.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelHolidayName);
        }
        // The divider bit 0x2 controls the status view's visibility.
        if ((dirtyFlags & 0x23L) != 0) {

            this.statusView.setVisibility(viewModelDividerVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.CalendarContentHolidayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.CalendarContentHolidayViewModel ViewModel) {
        // Moves the slot 0 observer to the new model before storing it. Bit 0x1 is in every mask,
        // so every view is refreshed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
