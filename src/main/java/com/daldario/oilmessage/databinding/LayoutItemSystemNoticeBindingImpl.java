/*
 * Binds a system notice list item to a SystemNoticeItemViewModel, whose bean is a
 * SystemAnnounceNotice. The constructor takes four views from the root (slot 0 the root layout, 3
 * titleView, 2 timeView, 1 announceTitleView), clears their tags and schedules a first bind.
 * setViewModel records the model and dirty bit 0x1. executeBindings takes and clears the bits
 * under the lock, then writes the announcement text and the time into the three text views
 * whenever bit 0x1 or 0x2 is set.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;

public class LayoutItemSystemNoticeBindingImpl extends LayoutItemSystemNoticeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutItemSystemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null because the layout has no includes and no views reached only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemSystemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (org.ellalix.widget.MidBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings no longer needs the tags once the views are held, so they are cleared.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.announceTitleView.setTag(null);
        setRootTag(root);
        // The first bind is requested last, after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the full rewrite, so overwriting any earlier 0x1 bit loses
                // nothing.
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
        // Any other id yields false. A value that is not a SystemNoticeItemViewModel throws
        // ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.daldario.oilmessage.viewmodels.SystemNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daldario.oilmessage.viewmodels.SystemNoticeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null model is accepted and blanks all three texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A model set during this pass sets a new bit after the reset and is bound by the next
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanAnnounceTitle = null;
        java.lang.String viewModelTime = null;
        com.daldario.oilmessage.viewmodels.SystemNoticeItemViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanAnnounceContent = null;
        com.daldario.apimsgbox.model.SystemAnnounceNotice viewModelBean = null;

        // Example: flags 0x1 after a new model, and 0x1 & 0x3 = 1, so the model and bean are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.getBean();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }


                // The announcement title and content are read only when a bean exists; a model
                // with a null bean still supplies its time.
                if (viewModelBean != null) {
                    // read viewModel.bean.announceTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanAnnounceTitle = viewModelBean.getAnnounceTitle();
                    // read viewModel.bean.announceContent
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanAnnounceContent = viewModelBean.getAnnounceContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView receives the announcement content, while announceTitleView below receives
            // the announcement title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanAnnounceContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announceTitleView, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanAnnounceTitle);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
