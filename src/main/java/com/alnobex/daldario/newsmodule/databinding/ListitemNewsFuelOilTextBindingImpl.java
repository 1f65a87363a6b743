package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds listitem_news_fuel_oil_text: slot 0 is the root, slots 1 to 4 the tagged views, in the order of the base constructor. */
public class ListitemNewsFuelOilTextBindingImpl extends ListitemNewsFuelOilTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ListitemNewsFuelOilTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListitemNewsFuelOilTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The list hands its row model in as item; a single row takes it as viewModel. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.alnobex.daldario.BR.item == variableId || com.alnobex.daldario.BR.viewModel == variableId) {
            this.mViewModel = (com.alnobex.daldario.presenters.NewsFuelOilItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.NewsFuelOilItemViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // the title, its time, the icon (its visibility and corner background) and the row's tap
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModel.title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModel.createTime);
        this.iconView.setVisibility(viewModel.visibility);
        this.iconView.setBackgroundResource(viewModel.backgroundRes);
        viewadapter.FormBindingAdapter.setOnClick(getRoot(), viewModel.clickCommand);
    }
}
