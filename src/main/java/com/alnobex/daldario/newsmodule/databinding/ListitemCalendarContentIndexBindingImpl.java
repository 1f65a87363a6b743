/*
 * Binds one calendar index list row to a CalendarContentIndexViewModel, copying its text, colors,
 * visibilities, icons, star level and refresh command onto ten views. setViewModel and observable
 * change callbacks from the view model record what changed as bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and updates only the views they cover. Bit 0 stands for a
 * replaced view model and bit 16 for a full refresh, so every view's guard mask combines its own
 * property bit with those two. mDirtyFlags is shared by these paths and is only read or changed
 * inside synchronized(this).
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingVariableIds;

import res.DrawableRes;

import command.BindingCommand;

import viewadapter.FormBindingAdapter;


public class ListitemCalendarContentIndexBindingImpl extends ListitemCalendarContentIndexBinding  {

    /**
     * Both tables are null, because this layout has no included layouts and no views registered by
     * id for mapBindings to use.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListitemCalendarContentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 10 slots. Slot 0 is the root ConstraintLayout and slots 1 to 9
        // go to the superclass, so the count must be the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListitemCalendarContentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local slot, slot 0, which setViewModel registers the view
        // model in. The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.alnobex.daldario.views.CalendarStarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every mapped view has its tag reset to null once it has been picked out of the layout.
        this.countryImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.forecastView.setTag(null);
        this.forecastTextView.setTag(null);
        this.titleView.setTag(null);
        this.lastValueView.setTag(null);
        this.resultView.setTag(null);
        this.starView.setTag(null);
        this.timeView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with the single full-refresh bit and asks for the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing is enough here because 0x10000 is part of every guard mask in
     * executeBindings, so any property bits already set add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; this row has no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingVariableIds.viewModel is handled, and any other id returns false and changes
     * nothing. A value that isn't a CalendarContentIndexViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.CalendarContentIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the listener in local slot 0 from the previous view model to this
     * one, which is how later property changes reach onFieldChange with localFieldId 0. Bit 0 is
     * part of every guard mask, so all views are rewritten. With null, the text views get null
     * text, colors and visibilities get 0, and the star level gets 0.
     */
    public void setViewModel(@Nullable com.alnobex.daldario.presenters.CalendarContentIndexViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable this binding registers, so any other slot is ignored and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.CalendarContentIndexViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own dirty bit, from headerBackgroundIcon at 0x2 up to
     * resultText at 0x8000, with _all setting bit 0 so every view refreshes. Returning true makes
     * the base class request a rebind. An id not listed returns false, so changes to properties
     * this row doesn't show cost no pass.
     */
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.CalendarContentIndexViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.headerBackgroundIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.level) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.valueTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.valueBackgroundIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.headerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.valueVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.forecastTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.forecastValueText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.forecastTextBackgroundIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.forecastTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.lastValueText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.forecastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.resultText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets new bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or 0 whenever the view model is null, and those defaults are what
        // the writes below then push to the views.
        java.lang.String viewModelForecastText = null;
        int viewModelLevel = 0;
        int viewModelValueTextColor = 0;
        int viewModelForecastTextColor = 0;
        int viewModelValueVisibility = 0;
        int viewModelForecastTextVisibility = 0;
        java.lang.String viewModelLastValueText = null;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelForecastValueText = null;
        java.lang.String viewModelTitle = null;
        // mViewModel is read once into a local, so every read below uses the same object.
        com.alnobex.daldario.presenters.CalendarContentIndexViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelValueBackgroundIcon = null;
        BindingCommand viewModelRefreshCommand = null;
        java.lang.String viewModelHeaderBackgroundIcon = null;
        android.graphics.drawable.Drawable viewModelForecastTextBackgroundIcon = null;
        java.lang.String viewModelResultText = null;
        java.lang.String viewModelTime = null;

        // 0x1ffff spans bits 0 to 16, every flag in use, so the reads are skipped only when
        // nothing at all is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read is guarded by its property bit plus bit 0 and bit 16. Here 0x14001 =
            // 0x10000 | 0x4000 | 0x1, where 0x4000 is the forecastText bit.
            if (((dirtyFlags & 0x14001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.forecastText
                        viewModelForecastText = viewModel.forecastText;
                    }
            }
            if (((dirtyFlags & 0x10009L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.starLevel;
                    }
            }
            if (((dirtyFlags & 0x10041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.headerText;
                    }
            }
            if (((dirtyFlags & 0x10011L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.valueTextColor
                        viewModelValueTextColor = viewModel.valueColor;
                    }
            }
            if (((dirtyFlags & 0x10081L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.valueVisibility
                        viewModelValueVisibility = viewModel.resultVisibility;
                    }
            }
            // The refresh command has no bit of its own: 0x10001 is only bit 0 and bit 16. It is
            // therefore re-read only when the view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x10001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if (((dirtyFlags & 0x10005L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.timeText;
                    }
            }
            if (((dirtyFlags & 0x12001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lastValueText
                        viewModelLastValueText = viewModel.lastValueText;
                    }
            }
            if (((dirtyFlags & 0x10003L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.headerBackgroundIcon
                        viewModelHeaderBackgroundIcon = viewModel.countryImage;
                    }
            }
            if (((dirtyFlags & 0x10201L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.forecastValueText
                        viewModelForecastValueText = viewModel.lastValueHint;
                    }
            }
            if (((dirtyFlags & 0x11001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
            }
            if (((dirtyFlags & 0x10021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.valueBackgroundIcon
                        viewModelValueBackgroundIcon = viewModel.valueIcon;
                    }
            }
            if (((dirtyFlags & 0x10401L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.forecastTextBackgroundIcon
                        viewModelForecastTextBackgroundIcon = viewModel.forecastIcon;
                    }
            }
            if (((dirtyFlags & 0x18001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
            }
            if (((dirtyFlags & 0x10101L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.forecastTextColor
                        viewModelForecastTextColor = viewModel.forecastColor;
                    }
            }
            if (((dirtyFlags & 0x10801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.forecastTextVisibility
                        viewModelForecastTextVisibility = viewModel.forecastVisibility;
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was just read. For example, a time change sets 0x4, which passes 0x10005 for
        // timeView but gives 0 against 0x10003 here, so the image is not loaded again.
        if ((dirtyFlags & 0x10003L) != 0) {

            // The image source string goes to ImageBindings.loadImage along with a drawable from
            // DrawableRes.default_bg_no_img, fetched through AppCompatResources. That drawable is
            // fetched again each time this branch runs.
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.countryImage, viewModelHeaderBackgroundIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.countryImage.getContext(), DrawableRes.default_bg_no_img));
        }
        if ((dirtyFlags & 0x10001L) != 0) {

            // The command is attached to the row root, so the whole row is the click target; a
            // null view model passes a null command.
            FormBindingAdapter.setOnClick(this.rootLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            // valueView takes color, background, text and visibility from four separate bits, so
            // each can change without rewriting the other three.
            this.valueView.setTextColor(viewModelValueTextColor);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.valueView, viewModelValueBackgroundIcon);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows, so rewriting unchanged text costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            this.valueView.setVisibility(viewModelValueVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.forecastView.setTextColor(viewModelForecastTextColor);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastView, viewModelForecastValueText);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.forecastView, viewModelForecastTextBackgroundIcon);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            this.forecastView.setVisibility(viewModelForecastTextVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastTextView, viewModelForecastText);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastValueView, viewModelLastValueText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultView, viewModelResultText);
        }
        // The star level goes through the static CalendarContentBaseViewModel.bindCalendarLevel
        // rather than a setter on starView; it receives 0 when no view model is set.
        if ((dirtyFlags & 0x10009L) != 0) {

            com.alnobex.daldario.presenters.CalendarContentBaseViewModel.bindCalendarLevel(this.starView, viewModelLevel);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.headerBackgroundIcon
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.level
        flag 4 (0x10L): viewModel.valueTextColor
        flag 5 (0x20L): viewModel.valueBackgroundIcon
        flag 6 (0x40L): viewModel.headerText
        flag 7 (0x80L): viewModel.valueVisibility
        flag 8 (0x100L): viewModel.forecastTextColor
        flag 9 (0x200L): viewModel.forecastValueText
        flag 10 (0x400L): viewModel.forecastTextBackgroundIcon
        flag 11 (0x800L): viewModel.forecastTextVisibility
        flag 12 (0x1000L): viewModel.title
        flag 13 (0x2000L): viewModel.lastValueText
        flag 14 (0x4000L): viewModel.forecastText
        flag 15 (0x8000L): viewModel.resultText
        flag 16 (0x10000L): null
    flag mapping end*/
}
