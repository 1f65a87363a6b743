/*
 * Shows a CommonServiceData item's icon-font string and name in two text views under a
 * LinearLayout root. setServiceData stores the item, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads both strings and writes
 * them through TextViewBindingAdapter.setText. If the item is null, it writes null to both views.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldario.personaldetail.model.CommonServiceData;

import hh.BindingVariableIds;

public class LayoutItemMineServiceBindingImpl extends LayoutItemMineServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. The constructor reads all three slots from the array
        // mapBindings returns without this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView iconText;
    @NonNull
    public final android.widget.TextView nameText;

    public long dirtyFlags = -1L;

    public LayoutItemMineServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutItemMineServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so changes inside a CommonServiceData are not
        // observed. The views update only through setServiceData or invalidateAll.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconText = (org.ellalix.widget.IconFontCommonTextView) bindings[1];
        this.iconText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. This drops a pending 0x1 safely, because 0x2 alone
                // passes the 0x3 test.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceData id is accepted. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (BindingVariableIds.serviceData == variableId) {
            setServiceData((CommonServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceData(@Nullable CommonServiceData ServiceData) {
        // Writes the superclass's bindable field, then marks 0x1 and notifies observers of
        // serviceData before requesting the rebind.
        this.mServiceData = ServiceData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.serviceData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.daldario.personaldetail.model.CommonServiceData serviceData = mServiceData;
        java.lang.String iconFont = null;
        java.lang.String name = null;

        // Example: after setServiceData on a fresh binding the flags are 0x2|0x1 = 0x3, so both
        // getters are read. A null item skips the getters and leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (serviceData != null) {
                    // read serviceData.iconFont
                    iconFont = serviceData.getIconFont();
                    // read serviceData.name
                    name = serviceData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that passes the test, including null values,
            // which clears text left from a previous item when a view is reused.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, iconFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
