/*
 * Fills the title, content and time views of the detail screen from a SystemBulletItemViewModel.
 * Setting the model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, reads the model and
 * its bean, and writes the three strings into the TextViews. The constructor ends by invalidating,
 * so the views are filled once even before any model arrives.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import messageres.BindingVariables;
import app.resources22.ViewIds;

public class ActivitySystemBulletDetailBindingImpl extends ActivitySystemBulletDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is located by this id into slot 4. Slots 0 to 3 come from the layout's
        // binding tags, which is why those four views have their tags cleared below and the title
        // bar does not.
        sViewsWithIds.put(ViewIds.tb_oil_message_detail, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySystemBulletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array: root 0, title 1, time 2, content 3, title bar 4. The
        // casts in the other constructor must use the same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySystemBulletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (org.ellalix.widget.MidBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than OR-ing into them. The initializer leaves
            // mDirtyFlags as all ones, and this narrows it to bit 1, which executeBindings handles
            // like a model change.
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
        // Only the bulletItem id is accepted. Any other id returns false and leaves the model
        // untouched, so a caller can tell that the variable was not consumed.
        if (BindingVariables.bulletItem == variableId) {
            setViewModel((com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: 0x2 becomes 0x3, and either bit passes the 0x3
            // mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bulletItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a local field count of
        // 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share the setters' lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeAllFormat = null;
        com.daldario.apimsgbox.model.SystemNotice viewModelBean = null;
        java.lang.String viewModelBeanContent = null;
        com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel viewModel = mViewModel;
        java.lang.String viewModelBeanTitle = null;

        // Either bit triggers a full read. Right after construction dirtyFlags is 0x2, and 0x2 &
        // 0x3 is non-zero, so the views are written even when mViewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeAllFormat
                    viewModelTimeAllFormat = viewModel.getTimeAllFormat();
                    // read viewModel.bean
                    viewModelBean = viewModel.getBean();
                }


                // A null model leaves the bean null, so title and content bind as null. A model
                // with a null bean still supplies its formatted time.
                if (viewModelBean != null) {
                    // read viewModel.bean.content
                    viewModelBeanContent = viewModelBean.getContent();
                    // read viewModel.bean.title
                    viewModelBeanTitle = viewModelBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeAllFormat);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
