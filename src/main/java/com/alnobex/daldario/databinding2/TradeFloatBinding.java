/*
 * Binds a PositionViewModel to a floating panel with a header title, a content list and an
 * included DetailPanelBinding layout. This binding only sets the title text and forwards the view
 * model into the included binding. The included binding is invalidated, checked for pending work
 * and executed together with this one, so a single rebind here updates both.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.PositionViewModel;

public class TradeFloatBinding extends ViewDataBinding {
    /**
     * Sized to the six binding slots; the included layout sits under slot 1 (headerLayout) and is
     * placed in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray viewsWithIds;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final LinearLayout headerLayout;

    public final LinearLayout contentLayout;

    public final ListView itemList;

    private final DetailPanelBinding includedFloatBinding;

    private PositionViewModel viewModel;

    // one bit per binding group that still has to be executed
    private long dirtyFlags = -1L;

    static {
        includes.setIncludes(1, new String[]{"layout_trade_float"},
                new int[]{3},
                new int[]{R.layout.layout_trade_float});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llyt_other, 4);
        viewsWithIds.put(R.id.lv_content, 5);
    }

    public TradeFloatBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Six slots: 0 to 2 by tag, 3 from the include, 4 and 5 from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.itemList = (ListView) bindings[5];
        this.includedFloatBinding = (DetailPanelBinding) bindings[3];
        // Makes the included binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.includedFloatBinding);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 writes the title text and is also inside mask 0x3, so the view model is
            // passed to the included binding again.
            dirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        includedFloatBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includedFloatBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((PositionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PositionViewModel ViewModel) {
        // Moves the listener from the previous view model to this one, or drops it for null.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PositionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PositionViewModel viewModel, int fieldId) {
        // Only fieldId 0 is tracked; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so notices arriving mid-pass start another pass.
            this.dirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.PositionViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Written only on a full invalidate, since the title does not depend on the view
            // model.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, this.titleText.getResources().getString(app.res4.StringRes.icons_k_setting));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a new view model or a full invalidate; a null view model is handed on as
            // null.
            this.includedFloatBinding.setDetail(viewModel);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // view model.
        executeBindingsOn(includedFloatBinding);
    }
}
