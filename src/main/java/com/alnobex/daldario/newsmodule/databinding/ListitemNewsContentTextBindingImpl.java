/*
 * Binds one news list row to a NewsContentItemViewModel: an icon with its visibility and image
 * source, two text lines, and a click command on the row root. Property changes from the view
 * model arrive through local slot 0 and become bits 1 to 4 of mDirtyFlags, with bit 0 marking a
 * replaced view model and bit 5 a full refresh. executeBindings clears the bits under
 * synchronized(this) and writes only the views whose masks they hit.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingVariableIds;
import app.ids.IdRes2;

import command.BindingCommand;

import viewadapter.FormBindingAdapter;


public class ListitemNewsContentTextBindingImpl extends ListitemNewsContentTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The divider has the id view_news_line, and this table puts it in bindings slot 4 so
        // mapBindings fills that slot by id. That is why its tag is not reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.view_news_line, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListitemNewsContentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root LinearLayout, 1 the subtitle, 2 the icon, 3 the title and 4 the
        // divider, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListitemNewsContentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (bit 5) is in every guard mask, so the first pass writes all bound views.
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

    /**
     * Only the viewModel id is accepted; anything else returns false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.NewsContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moving the slot 0 registration to the new view model is what routes its change callbacks
     * here. Bit 0 then refreshes every view, and null leaves null text, a null click command and
     * visibility 0.
     */
    public void setViewModel(@Nullable com.alnobex.daldario.presenters.NewsContentItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.NewsContentItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * newsTitle sets 0x2, iconVisibility 0x4, source 0x8 and time 0x10, while _all sets bit 0. Any
     * other id returns false and no pass is requested.
     */
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.NewsContentItemViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.newsTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.iconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.source) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.time) {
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
        // Copying and clearing in one locked step keeps a change that arrives during the writes as
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        int viewModelIconVisibility = 0;
        java.lang.String viewModelSource = null;
        com.alnobex.daldario.presenters.NewsContentItemViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelOnClickCommand = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 = 0x20 | 0x4 | 0x1, so icon visibility is re-read on a full refresh, an
            // iconVisibility change or a new view model; the value comes from
            // viewModel.visibility.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.visibility;
                    }
            }
            // The click command has no bit of its own, so it is re-read only when the view model
            // is replaced or everything is invalidated.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.clickCommand;
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
            }
            // The time bit 0x10 is in 0x31, and the value read here is what titleView shows below.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.source;
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.iconView.setVisibility(viewModelIconVisibility);
        }
        // Visibility and image source have separate bits, so hiding or showing the icon does not
        // load its image again. The source string is passed to ImageBindings.loadImage with null
        // as the third argument.
        if ((dirtyFlags & 0x29L) != 0) {

            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.iconView, viewModelSource, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The command is set on the row root, making the whole row the click target.
            FormBindingAdapter.setOnClick(this.rootLayout, viewModelOnClickCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTime);
        }
        // subtitleView shows viewModel.title under mask 0x23, which holds the newsTitle bit 0x2.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.newsTitle
        flag 2 (0x4L): viewModel.iconVisibility
        flag 3 (0x8L): viewModel.source
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): null
    flag mapping end*/
}
