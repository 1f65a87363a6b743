package com.peldelor.localrefinery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds layout_item_his_closing_value: slot 0 is the root, slots 1 to 3 the tagged views (name, value, change), in the order of the base constructor. */
public class LayoutItemHisClosingValueBindingImpl extends LayoutItemHisClosingValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView changeText;

    public LayoutItemHisClosingValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutItemHisClosingValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.changeText = (android.widget.TextView) bindings[3];
        this.changeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((app.price.model.CloseDetailWrapper) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable app.price.model.CloseDetailWrapper item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.price.model.CloseDetailWrapper item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the row.
            com.fenrotix.apirefinery.model.CloseDetailBean row = item == null ? null : item.getDetail();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, row == null ? null : row.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, row == null ? null : row.getClose());
            this.changeText.setTextColor(item == null ? 0 : item.getUpDownColor());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, item == null ? null : item.formatUpDownRatio());
        }
    }
}
