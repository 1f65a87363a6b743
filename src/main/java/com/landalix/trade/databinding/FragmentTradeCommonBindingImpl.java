/*
 * Binds a list layout that includes a product-chooser layout and a status layout around a
 * pull-to-refresh list. The two setters store the failure handler or the list state, mark a dirty
 * bit and schedule a rebind. executeBindings then uses the bits to decide which values to push
 * into the status layout, and finally rebinds both included bindings. The child bindings feed
 * change notices back through onFieldChange, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to both children.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import pc.BR;
import res.LayoutIds;
import app.resource.ResourceIds;

public class FragmentTradeCommonBindingImpl extends FragmentTradeCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the bindings array. setIncludes(0, …) records that the two included
        // layouts sit under the root at index 0 and pairs each layout name with its binding slot
        // (1 and 2) and layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_trade_produce_choose", "trade_status_layout"},
                new int[]{1, 2},
                new int[]{LayoutIds.layout_trade_produce_choose, LayoutIds.trade_status_layout});
        sViewsWithIds = new SparseIntArray();
        // The list is the only plain view with an id, at slot 3.
        sViewsWithIds.put(ResourceIds.recycleView, 3);
    }

    // 0x1 produce choose layout, 0x2 status layout, 0x4 failure handler, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTradeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two included bindings and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentTradeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the two observed slots that onFieldChange switches on: 0 for the chooser and
        // 1 for the status layout.
        super(bindingComponent, root, 2
                , (LayoutTradeProduceChooseBinding) bindings[1]
                , (PullToRefreshRecycleView) bindings[3]
                , (TradeStatusLayoutBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each child send its rebind requests through this binding, so both are rebound
        // inside this binding's executeBindings.
        setContainedBinding(this.produceChooseLayout);
        setContainedBinding(this.tradeStatusLayout);
        setRootTag(root);
        // Sets the full-rebind bit 0x10, so the first executeBindings pushes both variables even
        // if neither was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every earlier bit with the full-rebind bit, because 0x10 alone satisfies
            // both masks in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the whole tree rebinds on the next pass.
        produceChooseLayout.invalidateAll();
        tradeStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks come after the own-flag check, so a dirty parent returns without asking
        // either child.
        if (produceChooseLayout.hasPendingBindings()) {
            return true;
        }
        if (tradeStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException in the
        // cast. Any other id returns false so the caller knows this layout has no such variable.
        if (BR.networkFailureHandler == variableId) {
            setNetworkFailureHandler((NetworkFailureLayout.ErrorClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ListState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetworkFailureHandler(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailureHandler) {
        this.mNetworkFailureHandler = NetworkFailureHandler;
        synchronized (this) {
            // Bit 0x4 selects the error-listener update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's bindable property see the change; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.networkFailureHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 selects the status-info update in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so their observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.produceChooseLayout.setLifecycleOwner(lifecycleOwner);
        this.tradeStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the chooser and slot 1 is the status layout, matching the local field count of
        // 2; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onProduceChooseChanged((LayoutTradeProduceChooseBinding) object, fieldId);
            case 1:
                return onTradeStatusChanged((TradeStatusLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onProduceChooseChanged(LayoutTradeProduceChooseBinding ProduceChooseLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and asks for a rebind; other field
        // ids return false and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTradeStatusChanged(TradeStatusLayoutBinding TradeStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter that runs after the copy
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so both updates below use the same values even if a
        // setter runs meanwhile.
        NetworkFailureLayout.ErrorClickListener networkFailureHandler = mNetworkFailureHandler;
        ListState viewModel = mViewModel;
        // 0x14 is 0x10 | 0x4, so the listener is pushed on a full rebind or after
        // setNetworkFailureHandler. For example, dirty 0x8 & 0x14 = 0 skips it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tradeStatusLayout.setErrorClickListener(networkFailureHandler);
        }
        // 0x18 is 0x10 | 0x8. For example, after only setViewModel, dirty 0x8 & 0x18 = 0x8, so
        // setStatusInfo runs with the current list state, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tradeStatusLayout.setStatusInfo(viewModel);
        }
        // Both children are rebound on every pass, whichever bits were set; bits 0x1 and 0x2
        // change nothing above.
        executeBindingsOn(produceChooseLayout);
        executeBindingsOn(tradeStatusLayout);
    }
}
