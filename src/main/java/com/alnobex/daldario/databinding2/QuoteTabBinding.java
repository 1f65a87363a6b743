/*
 * Keeps a title bar in step with a TradeOrderViewModel4: the view model's priceText becomes the
 * bar's title and its submitCommand becomes the bar's left-click handler. setViewModel() and the
 * change callbacks only set bits in dirtyFlags and request a rebind. executeBindings() later takes
 * and clears those bits under the same lock and pushes only the values whose masks are hit. The
 * ViewPager and TabScrollButton are looked up and exposed as fields but are not written here.
 */
package com.alnobex.daldario.databinding2;

import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.TradeOrderViewModel4;

public class QuoteTabBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots in the array mapBindings returns, so the view with id qe lands at
        // index 2 and m7 at index 3, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qe, 2);
        sViewsWithIds.put(R.id.m7, 3);
    }

    private final RelativeLayout rootLayout;
    private TradeOrderViewModel4 viewModel;
    /**
     * Starts with every bit set, so hasPendingBindings() reports true until the constructor's
     * invalidateAll() narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    public final ViewPager viewPager;
    public final TabScrollButton tabScrollButton;
    public final TitleBar titleBar;

    public QuoteTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The last argument is the count of observed source slots; only slot 0, the view model, is
        // registered.
        super(bindingComponent, view, 1);
        // The array has 4 entries: the root at 0, the title bar at 1 and the two id-mapped views
        // at 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[3];
        this.tabScrollButton = (TabScrollButton) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Marks every binding as changed so the next pass rebinds all views.
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, 0x7 and 0x5, so the title and the click handler are
            // both pushed on the next pass.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TradeOrderViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradeOrderViewModel4 viewModel) {
        // Slot 0 moves the change listener from the previous view model to this one; its callbacks
        // come back through onFieldChange() with local id 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 satisfies both masks in executeBindings(), so a new view model rebinds the title and the
            // click handler.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TradeOrderViewModel4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TradeOrderViewModel4 viewModel, int fieldId) {
        // Field id 0 means the whole object changed. A priceText change sets only 0x2, which is
        // inside the title mask 0x7 but outside the click mask 0x5, so only setTitles() runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.priceText) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelTitle = null;
        com.kelin.mvvmlight.command.Consumer viewModelClickQuoteSetting = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change flagged while this pass runs for
            // the next pass instead of wiping it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeOrderViewModel4 viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, null is pushed for both the title and the click handler.
            if (viewModel != null) {
                viewModelTitle = viewModel.priceText;
            }
            if ((dirtyFlags & 0x5L) == 0 || viewModel == null) {
            } else {
                viewModelClickQuoteSetting = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(
                    this.titleBar, viewModelClickQuoteSetting);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The first title argument is always null; the price text goes in the second.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.setTitles(
                    this.titleBar, (String) null, viewModelTitle);
        }
    }
}
