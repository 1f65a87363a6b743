/*
 * Binds a layout of 25 views to a TradeAccountViewModel. The constructor locates the views through
 * mapBindings, setViewModel observes the model in registration slot 0, and onChangeViewModel turns
 * each recognised property change into one bit of dirtyFlags. executeBindings snapshots and clears
 * those bits, re-reads only the model fields whose groups are dirty, and pushes them into
 * pull-to-refresh, loading, text-span and click bindings, testing each group with a mask. A single
 * nested ClickHandler, created lazily and rebound on every pass that has a model, forwards clicks
 * from six views to the model's onClick.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.views.ShadowProgressView;
import com.alnobex.daldario.viewmodel.TradeAccountViewModel;

public class QuoteDetailBinding5 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These entries locate views that carry no binding expression by resource id. The seven
     * entries fill slots 18 to 24 of the bindings array, after the bound views at indices 0 to 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.s9, 18);
        sViewsWithIds.put(R.id.hk, 19);
        sViewsWithIds.put(R.id.hr, 20);
        sViewsWithIds.put(R.id.vm, 21);
        sViewsWithIds.put(R.id.o4, 22);
        sViewsWithIds.put(R.id.mo, 23);
        sViewsWithIds.put(R.id.uc, 24);
    }

    public final ImageView accountIcon;
    public final ImageView ivAction;
    public final PullableLayout refreshLayout;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final PublicLoading loadingView;
    public final PublicForm firstItem;
    public final PublicForm thirdItem;
    public final PublicForm secondItem;
    public final ShadowProgressView progressView;
    public final TitleBar titleBar;
    public final TextView tvSell;
    public final TextView tvBuy;
    public final TextView tvName;
    public final TextView tvChange;
    public final TextView tvHigh;
    public final TextView tvLow;
    public final TextView tvOpen;
    public final TextView tvClose;
    public final TextView tvPrevClose;
    public final TextView tvRange;
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutContent;
    private final TextView tvTitle;
    /**
     * Created on the first pass that has a non-null view model and reused afterwards. Each later
     * pass rebinds this same instance, so views that already hold it forward clicks to the new
     * model even when their own gate did not fire.
     */
    private ClickHandler clickHandler;
    private Color color;
    private TradeAccountViewModel viewModel;
    /**
     * Bit 0x1 marks a new or wholly changed view model. Bits 0x4 through 0x10000000 each mark one
     * model property, in the order onChangeViewModel tests them, and 0x20000000 marks a full
     * invalidation. The value -1 keeps every bit set until the constructor's invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1;

    public QuoteDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the view model registered in setViewModel.
        super(bindingComponent, root, 1);

        // 25 is one more than the highest slot used, 24, which comes from sViewsWithIds. Each cast
        // below must match the view type at that slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.accountIcon = (ImageView) bindings[19];
        this.ivAction = (ImageView) bindings[20];
        this.refreshLayout = (PullableLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[10];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[12];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[8];
        this.layoutThird.setTag(null);
        this.loadingView = (PublicLoading) bindings[17];
        this.loadingView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (LinearLayout) bindings[7];
        this.layoutContent.setTag(null);
        this.tvTitle = (TextView) bindings[9];
        this.tvTitle.setTag(null);
        this.firstItem = (PublicForm) bindings[14];
        this.firstItem.setTag(null);
        this.thirdItem = (PublicForm) bindings[23];
        // Views at index 18 and above come from sViewsWithIds and have no expression, so their
        // tags are left as they are. secondItem at index 15 is bound and gets its tag cleared.
        this.secondItem = (PublicForm) bindings[15];
        this.secondItem.setTag(null);
        this.progressView = (ShadowProgressView) bindings[22];
        this.titleBar = (TitleBar) bindings[18];
        this.tvSell = (TextView) bindings[16];
        this.tvSell.setTag(null);
        this.tvBuy = (TextView) bindings[24];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvChange = (TextView) bindings[4];
        this.tvChange.setTag(null);
        this.tvHigh = (TextView) bindings[11];
        this.tvHigh.setTag(null);
        this.tvLow = (TextView) bindings[13];
        this.tvLow.setTag(null);
        this.tvOpen = (TextView) bindings[3];
        this.tvOpen.setTag(null);
        this.tvClose = (TextView) bindings[21];
        this.tvPrevClose = (TextView) bindings[5];
        this.tvPrevClose.setTag(null);
        this.tvRange = (TextView) bindings[6];
        this.tvRange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000000 is part of every read and apply mask in executeBindings, so the next pass
            // re-reads every model field and rewrites every bound view. Assigning instead of
            // OR-ing drops narrower bits, which this one already covers.
            dirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 57 routes to setColor and the shared viewModel id routes to setViewModel. Any other
        // id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (57 == variableId) {
            setColor((Color) variable);
        } else if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TradeAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColor(Color Color) {
        this.color = Color;
    }

    public void setViewModel(TradeAccountViewModel ViewModel) {
        // Slot 0 matches the single observer count passed to super and the case 0 branch of
        // onFieldChange. Re-registering moves the property listener from the previous model to
        // this one, or drops it when the argument is null.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask executeBindings uses, so a swap re-reads and reapplies
            // everything. With a null model the locals keep their defaults (null, 0, false), and
            // those defaults are what the views receive.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes arriving together are folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists here. Any other slot reports no change, and a false
        // result means the base class schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TradeAccountViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the bindable property ids of the view model
    private boolean onChangeViewModel(TradeAccountViewModel ViewModel, int fieldId) {
        // Field id 0, sent for a whole-object change, is treated like a model swap and sets bit
        // 0x1. The branches below give each recognised property its own bit, doubling from 0x4 up
        // to 0x10000000. An unrecognised id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.bg) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.ab) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.aL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.aM) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.S) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.af) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.T) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.bE) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.bF) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.bG) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.bH) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 327) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 328) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.E) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.az) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.X) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.ax) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.ag) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 329) {
            // 0x1000000 falls only inside 0x21800001 (the tvHigh and tvLow group) and the
            // 0x3ffffffd gate.
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.ay) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.aW) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.aq) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.aC) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and the rest of the pass runs on the
        // copy without holding it. A change arriving mid-pass sets a fresh bit and triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts at its type's default and is overwritten only when its read gate fires
        // and the model is non-null. Each apply step must therefore use a mask whose bits all lie
        // inside the masks of the reads that fill its inputs.
        boolean viewModelBalanceEnabled = false;
        int viewModelOrderVisibility = 0;
        int viewModelErrorState = 0;
        int viewModelResultStatus = 0;
        String viewModelWithdrawLabel = null;
        String viewModelOnlineDepositLabel = null;
        String viewModelZeroFeeHint = null;
        String viewModelBankSupportHint = null;
        String viewModelMarginText = null;
        String viewModelEquityText = null;
        String viewModelBalanceText = null;
        String viewModelMarginFreeText = null;
        boolean viewModelLeverageEnabled = false;
        boolean viewModelMarginEnabled = false;
        boolean viewModelProfitEnabled = false;
        boolean viewModelNetValueEnabled = false;
        String viewModelUsedMarginLabel = null;
        String viewModelUsedMarginText = null;
        String viewModelEquityLabel = null;
        String viewModelAvailableMarginLabel = null;
        String viewModelAllInfoIcon = null;
        int viewModelEquityTextSize = 0;
        int viewModelEquityColor = 0;
        boolean viewModelHorizontal = false;
        String viewModelBalanceLabel = null;
        String viewModelAccountIdLabel = null;
        int viewModelAccountType = 0;
        int viewModelBalanceTextSize = 0;
        int viewModelMarginTextColor = 0;
        int viewModelDepositTextSize = 0;
        int viewModelDepositColor = 0;
        int viewModelLinearItemVisibility = 0;
        int viewModelFormItemVisibility = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshViewCommand = null;
        ClickHandler viewModelClickHandler = null;
        com.kelin.mvvmlight.command.Consumer viewModelRefreshCommand = null;
        TradeAccountViewModel viewModel = this.viewModel;

        // 0x3ffffffd covers 0x1 and every bit from 0x4 through 0x20000000, which includes every
        // bit any read group below tests. A pass with none of them set skips all reads.
        if ((dirtyFlags & 0x3ffffffdL) != 0) {
            // These are tvOpen's inputs. They are re-read when bits 0x20, 0x40, 0x80 or 0x100
            // (together 0x1e0) change, or on a swap or full invalidation. The apply step near the
            // end uses the identical mask 0x200001e1.
            if ((dirtyFlags & 0x200001e1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.equityText
                    viewModelEquityText = viewModel.equityText;
                    // read viewModel.netValueLabel
                    viewModelEquityLabel = viewModel.netValueLabel;
                    // read viewModel.largeTextSize
                    viewModelEquityTextSize = viewModel.largeTextSize;
                    // read viewModel.isLoaded
                    viewModelHorizontal = viewModel.isLoaded;
                    // read viewModel.equityColor
                    viewModelEquityColor = viewModel.equityColor;
                }
            }
            // This is tvChange's group, where 0x1e00 is bits 0x200, 0x400, 0x800 and 0x1000. Its
            // text size comes from the separate profitLabelSize read further down, whose wider
            // mask includes these bits.
            if ((dirtyFlags & 0x20001e01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.floatingProfitLabel
                    viewModelBalanceLabel = viewModel.floatingProfitLabel;
                    // read viewModel.balanceText
                    viewModelMarginText = viewModel.balanceText;
                    // read viewModel.balanceColor
                    viewModelMarginTextColor = viewModel.balanceColor;
                }
            }
            // 0x10000000 is the last property bit. Together with the swap and invalidate bits, it
            // gates both the loading view's state and its reload command.
            if ((dirtyFlags & 0x30000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
            // Each enabled flag read below pairs with one click target: 0x400000 layoutFirst,
            // 0x2000000 layoutSecond, 0x100000 layoutThird, 0x4000000 firstItem and 0x8000000
            // secondItem.
            if ((dirtyFlags & 0x20400001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.balanceEnabled
                    viewModelBalanceEnabled = viewModel.balanceEnabled;
                }
            }
            // 0x19 is 0x10 | 0x8 | 0x1, the bits for tvName's label, value and size. A change of
            // 0x8 or 0x10 alone re-reads all three, so setInlineText never receives a default in
            // place of an unchanged value.
            if ((dirtyFlags & 0x20000019L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountIdLabel
                    viewModelAccountIdLabel = viewModel.accountIdLabel;
                    // read viewModel.accountNumber
                    viewModelBalanceText = viewModel.accountNumber;
                    // read viewModel.netValueTextSize
                    viewModelAccountType = viewModel.netValueTextSize;
                }
            }
            // tvHigh and tvLow share this read. Bit 0x800000 or 0x1000000 refreshes the labels,
            // hints, size and colour of both views together.
            if ((dirtyFlags & 0x21800001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.zeroFeeHint
                    viewModelZeroFeeHint = viewModel.zeroFeeHint;
                    // read viewModel.subTextColor
                    viewModelDepositColor = viewModel.subTextColor;
                    // read viewModel.onlineDepositLabel
                    viewModelOnlineDepositLabel = viewModel.onlineDepositLabel;
                    // read viewModel.marginLabelSize
                    viewModelDepositTextSize = viewModel.marginLabelSize;
                    // read viewModel.withdrawLabel
                    viewModelWithdrawLabel = viewModel.withdrawLabel;
                    // read viewModel.bankSupportHint
                    viewModelBankSupportHint = viewModel.bankSupportHint;
                }
            }
            if ((dirtyFlags & 0x20080001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderVisibility
                    viewModelOrderVisibility = viewModel.orderVisibility;
                }
            }
            if ((dirtyFlags & 0x20100001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginEnabled
                    viewModelMarginEnabled = viewModel.marginEnabled;
                }
            }
            // These are tvPrevClose's inputs, where 0xe800 is bits 0x800, 0x2000, 0x4000 and
            // 0x8000. Bit 0x800 also sits in the tvChange and tvRange groups, so that one property
            // change rewrites all three views.
            if ((dirtyFlags & 0x2000e801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginColor
                    viewModelFormItemVisibility = viewModel.marginColor;
                    // read viewModel.availableMarginLabel
                    viewModelAvailableMarginLabel = viewModel.availableMarginLabel;
                    // read viewModel.marginFreeText
                    viewModelMarginFreeText = viewModel.marginFreeText;
                }
            }
            if ((dirtyFlags & 0x20200001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allInfoIcon
                    viewModelAllInfoIcon = viewModel.allInfoIcon;
                }
            }
            // These are tvRange's inputs, where 0x70800 is bits 0x800, 0x10000, 0x20000 and
            // 0x40000.
            if ((dirtyFlags & 0x20070801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginText
                    viewModelUsedMarginText = viewModel.marginText;
                    // read viewModel.usedMarginColor
                    viewModelLinearItemVisibility = viewModel.usedMarginColor;
                    // read viewModel.usedMarginLabel
                    viewModelUsedMarginLabel = viewModel.usedMarginLabel;
                }
            }
            if ((dirtyFlags & 0x24000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profitEnabled
                    viewModelProfitEnabled = viewModel.profitEnabled;
                }
            }
            // This command is read only on a model swap or full invalidation, because no property
            // bit is attached to it.
            if ((dirtyFlags & 0x20000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshViewCommand
                    viewModelRefreshViewCommand = viewModel.refreshViewCommand;
                }
            }
            // profitLabelSize feeds tvChange, tvPrevClose and tvRange, so this mask is the union
            // of their apply masks: 0x20001e01 | 0x2000e801 | 0x20070801 = 0x2007fe01. A narrower
            // mask would let one of those views get 0 as its text size when only its own bits are
            // dirty.
            if ((dirtyFlags & 0x2007fe01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profitLabelSize
                    viewModelBalanceTextSize = viewModel.profitLabelSize;
                }
            }
            // 0x5 adds bit 0x4 to the swap bit, and the pull state is the only binding that bit
            // reaches.
            if ((dirtyFlags & 0x20000005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultStatus
                    viewModelResultStatus = viewModel.resultStatus;
                }
            }
            if ((dirtyFlags & 0x22000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leverageEnabled
                    viewModelLeverageEnabled = viewModel.leverageEnabled;
                }
            }
            if ((dirtyFlags & 0x28000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.netValueEnabled
                    viewModelNetValueEnabled = viewModel.netValueEnabled;
                }
            }
            // The handler serves six apply steps, so this mask is their union: 0x20000001 |
            // 0x20400001 | 0x22000001 | 0x20100001 | 0x24000001 | 0x28000001 = 0x2e500001. Any of
            // their enabled-flag bits therefore also refreshes the handler local, which would
            // otherwise stay null and clear that view's listener.
            if ((dirtyFlags & 0x2e500001L) != 0) {
                if (viewModel != null) {
                    // The handler is created only once, and only when a model exists. Later passes
                    // rebind it in place.
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                    }
                    // bind returns the handler itself here, because the model was checked non-null
                    // just above. With a null model this local stays null, and every click target
                    // gets a null listener on the swap pass.
                    viewModelClickHandler = clickHandler.bind(viewModel);
                }
            }
        }
        // The refresh callback and tvSell's click listener change only with the model reference or
        // on a full invalidation.
        if ((dirtyFlags & 0x20000001L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.refreshLayout, viewModelRefreshViewCommand);
            this.tvSell.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x20000005L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.refreshLayout, viewModelResultStatus);
        }
        if ((dirtyFlags & 0x20400001L) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then the clickable state. A
            // false enabled flag therefore leaves the listener attached but makes the view not
            // clickable.
            ViewBindingAdapter.setOnClick(this.layoutFirst, viewModelClickHandler, viewModelBalanceEnabled);
        }
        if ((dirtyFlags & 0x22000001L) != 0) {
            ViewBindingAdapter.setOnClick(this.layoutSecond, viewModelClickHandler, viewModelLeverageEnabled);
        }
        if ((dirtyFlags & 0x20100001L) != 0) {
            ViewBindingAdapter.setOnClick(this.layoutThird, viewModelClickHandler, viewModelMarginEnabled);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            // The loading view receives the refresh command as its reload action, together with
            // the error state, both read under the same mask 0x30000001.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRefreshCommand, viewModelErrorState);
        }
        if ((dirtyFlags & 0x20080001L) != 0) {
            this.layoutContent.setVisibility(viewModelOrderVisibility);
        }
        if ((dirtyFlags & 0x20200001L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.tvTitle, viewModelAllInfoIcon);
        }
        if ((dirtyFlags & 0x24000001L) != 0) {
            ViewBindingAdapter.setOnClick(this.firstItem, viewModelClickHandler, viewModelProfitEnabled);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {
            ViewBindingAdapter.setOnClick(this.secondItem, viewModelClickHandler, viewModelNetValueEnabled);
        }
        if ((dirtyFlags & 0x20000019L) != 0) {
            // Label, value and size come from the model, while the trailing 0 and false are fixed
            // for this view.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setInlineText(this.tvName, viewModelAccountIdLabel, viewModelBalanceText, viewModelAccountType, 0, false);
        }
        if ((dirtyFlags & 0x20001e01L) != 0) {
            // tvChange, tvPrevClose and tvRange share one text size but each takes its own colour,
            // so their masks differ only in the colour and text bits.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(this.tvChange, viewModelBalanceLabel, viewModelMarginText, viewModelBalanceTextSize, viewModelMarginTextColor, false);
        }
        if ((dirtyFlags & 0x21800001L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(this.tvHigh, viewModelOnlineDepositLabel, viewModelZeroFeeHint, viewModelDepositTextSize, viewModelDepositColor, false);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(this.tvLow, viewModelWithdrawLabel, viewModelBankSupportHint, viewModelDepositTextSize, viewModelDepositColor, false);
        }
        if ((dirtyFlags & 0x200001e1L) != 0) {
            // tvOpen is the only two-line text whose last argument comes from the model. Every
            // other call passes false.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(this.tvOpen, viewModelEquityLabel, viewModelEquityText, viewModelEquityTextSize, viewModelEquityColor, viewModelHorizontal);
        }
        if ((dirtyFlags & 0x2000e801L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(this.tvPrevClose, viewModelAvailableMarginLabel, viewModelMarginFreeText, viewModelBalanceTextSize, viewModelFormItemVisibility, false);
        }
        if ((dirtyFlags & 0x20070801L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(this.tvRange, viewModelUsedMarginLabel, viewModelUsedMarginText, viewModelBalanceTextSize, viewModelLinearItemVisibility, false);
        }
    }

    /**
     * One listener instance is shared by tvSell, layoutFirst, layoutSecond, layoutThird, firstItem
     * and secondItem. onClick passes the tapped view, so the model tells the targets apart by the
     * view it receives.
     */
    public static class ClickHandler implements View.OnClickListener {

        private TradeAccountViewModel viewModel;

        /**
         * Stores the model and returns this handler, or returns null when given null, so a caller
         * can pass the result straight to setOnClickListener.
         */
        public ClickHandler bind(TradeAccountViewModel viewModel) {
            this.viewModel = viewModel;
            if (this.viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // This runs only through views that received the handler from bind, which returned it
            // for a non-null model. Rebinding to another model redirects every view sharing this
            // instance.
            viewModel.onClick(arg0);
        }
    }
}
