/*
 * Binds a shop-or-order list item to a MessageShopItemViewModel. The constructor takes four views
 * mapped from the root, clears their tags and schedules a first bind. Setting the view model
 * stores it, sets dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * bits under the instance lock, reads the bean and the time from the model, and writes the bean
 * title, the bean content and the time into three text views. mDirtyFlags is the only state that
 * the setters and the binding pass share.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;

public class LayoutItemShopOrOrderBindingImpl extends LayoutItemShopOrOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutItemShopOrOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped because the layout holds four bound views, root included; with no
        // includes and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemShopOrOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (org.ellalix.widget.MidBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // This call comes last so that the first bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. Bit 0x2 alone already makes executeBindings
                // rewrite all three texts, so a pending 0x1 bit adds nothing.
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
        // Any other variable id returns false and changes nothing. A viewModel value of the wrong
        // type fails with ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.daldario.oilmessage.viewmodels.MessageShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daldario.oilmessage.viewmodels.MessageShopItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Null is accepted here; the next binding pass then hands null to all three text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and none can change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs during
            // this pass then sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        com.daldario.oilmessage.viewmodels.MessageShopItemViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBeanTitle = null;
        java.lang.String viewModelBeanContent = null;
        com.daldario.apimsgbox.model.SystemNotice viewModelBean = null;

        // 0x3 covers the view-model bit and the invalidate-all bit. Example: after setViewModel on
        // an item that is already bound, the flags are 0x1, and 0x1 & 0x3 = 1, so every value is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the bean and time null, and a null bean leaves the
                // title and content null, so no getter is ever called on null.
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.getBean();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }


                if (viewModelBean != null) {
                    // read viewModel.bean.content
                    viewModelBeanContent = viewModelBean.getContent();
                    // read viewModel.bean.title
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBeanTitle = viewModelBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x2 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
