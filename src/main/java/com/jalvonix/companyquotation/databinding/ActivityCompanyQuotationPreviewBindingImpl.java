/*
 * Binds the quotation preview screen by resolving four views plus the root into five slots and
 * handing them to ActivityCompanyQuotationPreviewBinding. It has no variables or observed fields,
 * so a binding pass only clears the dirty flag that invalidateAll sets.
 */
package com.jalvonix.companyquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ActivityCompanyQuotationPreviewBindingImpl extends ActivityCompanyQuotationPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so these views take slots 1..4 and mapBindings gets
        // a size of 5.
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.line_title, 2);
        sViewsWithIds.put(ViewIds.fl_generate_quotation, 3);
        sViewsWithIds.put(ViewIds.btn_generate_quotation, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The value -1 marks every bit dirty until invalidateAll sets 0x1 at the end of construction.
     */
    public long dirtyFlags = -1L;
    public ActivityCompanyQuotationPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCompanyQuotationPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The arguments follow the base constructor's order, so
        // slot 4 goes to btnGenerateQuotation and slot 1 to titleBar.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundButton) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (org.ellalix.widget.GKDSolidLine) bindings[2]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag served only to choose this class; setRootTag below records the
        // binding on root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
