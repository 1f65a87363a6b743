/*
 * Holds the views of a layout made of a root LinearLayout, a TitleBar and a BaseWebView, and
 * accepts a TradePopagateViewModel through setVariable. The title bar and web view are found by
 * view id through viewsWithIds rather than by binding tag. executeBindings only takes and clears
 * the dirty flags, so no model value is written to these views.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.BaseWebView;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.TradePopagateViewModel;

public class WebViewBinding extends ViewDataBinding {

    private TradePopagateViewModel viewModel;

    private long mDirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching case 0 in onFieldChange; mapBindings still collects 3
        // views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // These two are found by id, not by binding tag, so their tags are left as they are.
        this.webView = (BaseWebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh, and bit 1 is set when slot 0 reports a whole-model
            // change.
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false with nothing changed.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TradePopagateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradePopagateViewModel ViewModel) {
        this.viewModel = ViewModel;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TradePopagateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TradePopagateViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Places the title bar at index 1 and the web view at index 2 of the array mapBindings
        // returns.
        viewsWithIds.put(R.id.s9, 1);
        viewsWithIds.put(R.id.xy, 2);
    }
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;
    public final BaseWebView webView;

}
