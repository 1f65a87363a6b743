/*
 * Shows a composite model's province in a list row. setModel stores the model and marks bit 0x1,
 * and invalidateAll marks bit 0x2. When executeBindings finds either bit, it reads the province
 * from the model and writes it into provinceText, using null when the model itself is null.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalix.wholesale.model.WholesaleRetailCompositeModel;

public class ItemLayoutWholesaleRetailProvinceBindingImpl extends ItemLayoutWholesaleRetailProvinceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed, since both views are found from the root and by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView provinceText;

    public ItemLayoutWholesaleRetailProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the province text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLayoutWholesaleRetailProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The two views are kept here in the subclass rather than in the abstract base.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.provinceText = (android.widget.TextView) bindings[1];
        this.provinceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the unused bit 0x2, which mask 0x3 still matches.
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
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (resources.BindingVariables.model == variableId) {
            setModel((com.landalix.wholesale.model.WholesaleRetailCompositeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WholesaleRetailCompositeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is set even when the same model object is passed again, so the province is
            // re-read from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(resources.BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalix.wholesale.model.WholesaleRetailCompositeModel model = mModel;
        java.lang.String modelProvince = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves modelProvince as null, so the text is set to null rather
                // than keeping an old province.
                if (model != null) {
                    // read model.province
                    modelProvince = model.getProvince();
                }
        }
        // The same mask decides both whether the province is read and whether it is written, so
        // the two steps always happen together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, modelProvince);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
