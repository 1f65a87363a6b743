/*
 * Binds one calendar event row to a CalendarContentEventViewModel. Property changes on the
 * observed view model become bits in mDirtyFlags. executeBindings reads the model once and updates
 * only the views whose mask matches the dirty bits: country image, row click command, title, star
 * level, time text and divider visibility. A null view model binds null text, a zero star level,
 * visibility 0 (View.VISIBLE) and the placeholder image.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BR;

public class ListitemCalendarContentEventBindingImpl extends ListitemCalendarContentEventBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // One bit per bound property that still needs to be rebound; starts fully dirty.
    public long mDirtyFlags = -1L;

    public ListitemCalendarContentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are collected: root at 0, status view at 1, image at 2, time at 3, star
        // at 4 and title at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ListitemCalendarContentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) is reserved for the view model; the casts map the collected
        // views onto the base class fields.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.alnobex.daldario.views.CalendarStarView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.starView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Ensures that the first bind sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every view mask in executeBindings, so this bit alone forces
                // all six updates.
                mDirtyFlags = 0x40L;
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
                // The row observes only its view model, so slot 0 is the only slot handled.
                return onChangeViewModel((com.alnobex.daldario.presenters.CalendarContentEventViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.CalendarContentEventViewModel ViewModel, int fieldId) {
        // Bit layout: 0x1 is a whole-model or refreshCommand change, 0x2 dividerVisibility, 0x4
        // countryImage, 0x8 timeText, 0x10 starLevel and 0x20 title; any other id returns false
        // and schedules nothing.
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
        else if (fieldId == BR.timeText) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.starLevel) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock, so changes that arrive concurrently are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.CalendarContentEventViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTimeText = null;
        command.BindingCommand viewModelRefreshCommand = null;
        int viewModelDividerVisibility = 0;
        java.lang.String viewModelCountryImage = null;
        int viewModelStarLevel = 0;

        // Mask 0x7f spans all bits, so every field is read whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.dividerVisibility
                    viewModelDividerVisibility = viewModel.dividerVisibility;
                    // read viewModel.countryImage
                    viewModelCountryImage = viewModel.countryImage;
                    // read viewModel.starLevel
                    viewModelStarLevel = viewModel.starLevel;
                }
        }
        // The image reloads on an invalidate, a model change or a countryImage change (0x4); the
        // app's placeholder drawable is passed alongside the image string.
        if ((dirtyFlags & 0x45L) != 0) {

            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.imageView, viewModelCountryImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), res.DrawableRes.default_bg_no_img));
        }
        // The click command is bound again only on a whole-model change or an invalidate.
        if ((dirtyFlags & 0x41L) != 0) {

            viewadapter.FormBindingAdapter.setOnClick(this.mboundView0, viewModelRefreshCommand);
        }
        // Example: a title change sets 0x20, which matches this mask 0x61 but not 0x45, 0x41,
        // 0x51, 0x49 or 0x43, so only the title text is updated.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // The star level goes through the static adapter on CalendarContentBaseViewModel when the
        // starLevel bit 0x10 is set.
        if ((dirtyFlags & 0x51L) != 0) {

            com.alnobex.daldario.presenters.CalendarContentBaseViewModel.bindCalendarLevel(this.starView, viewModelStarLevel);
        }
        // Updates on the timeText bit 0x8, on a model change or on an invalidate.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeText);
        }
        // The dividerVisibility bit 0x2 drives the status view's visibility.
        if ((dirtyFlags & 0x43L) != 0) {

            this.statusView.setVisibility(viewModelDividerVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.CalendarContentEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.CalendarContentEventViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model before storing it, then marks 0x1. Every
        // view mask includes 0x1, so every field is read again and every view is updated.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
