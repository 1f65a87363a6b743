/*
 * Binds a TradeIndexViewModel to a quote screen. Four int fields set the visibility of three
 * containers and bottomLayout, an observable list fills a RecyclerView, and a command handles
 * clicks on bottomLayout. Slot 0 observes the list and slot 1 observes the model. Their callbacks
 * set bits in dirtyFlags, which executeBindings takes and clears under the lock. Each setter runs
 * only when its mask overlaps the taken bits. Setup that depends on no model value runs only on
 * the all-dirty bit. Most views here are only exposed as fields and receive no bound values.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradeIndexViewModel;
import com.component.banner.ConvenientBanner;
import com.alnobex.daldario.middleware.view.publicview.LoadingView;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

/**
 * Binds a TradeIndexViewModel to visibility toggles, the broker list and a unit label. Bits 0x1
 * (broker list), 0x2 (model), 0x4, 0x8, 0x10 and 0x20 (bankVisibility, moreVisibility, pageState
 * and serverVisibility) and 0x40 (all-dirty) select which views refresh.
 */
public class QuoteDetailBinding6 extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen views found by id, at indices 7 to 20. The constructor takes them without
        // clearing their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.q2, 8);
        sViewsWithIds.put(R.id.bn, 9);
        sViewsWithIds.put(R.id.hq, 10);
        sViewsWithIds.put(R.id.cg, 11);
        sViewsWithIds.put(R.id.uw, 12);
        sViewsWithIds.put(R.id.co, 13);
        sViewsWithIds.put(R.id.cp, 14);
        sViewsWithIds.put(R.id.tn, 15);
        sViewsWithIds.put(R.id.tw, 16);
        sViewsWithIds.put(R.id.o2, 17);
        sViewsWithIds.put(R.id.vo, 18);
        sViewsWithIds.put(R.id.v3, 19);
        sViewsWithIds.put(R.id.xn, 20);
    }
    // views
    public final ConvenientBanner banner;
    public final ConstraintLayout constraintRoot;
    public final View dividerTop;
    public final View dividerBottom;
    public final ImageView logoImage;
    private final RelativeLayout topBar;
    private final ConstraintLayout priceContainer;
    private final LinearLayout riseContainer;
    private final LinearLayout fallContainer;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final RelativeLayout bottomLayout;
    public final ScrollView scrollView;
    public final TitleBar titleBar;
    public final TextView priceText;
    public final TextView changeText;
    public final TextView unitText;
    public final TextView highText;
    public final TextView lowText;
    public final TextView openText;
    public final View footerDivider;

    private TradeIndexViewModel viewModel;
    // runtime
    private long dirtyFlags = -1l;

    public QuoteDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // Slot 0 observes the broker list and slot 1 observes the model.
        super(bindingComponent, root, 2);
        // Twenty-one view slots. Indices 0 to 6 are tagged views that each get setTag(null), and
        // indices 7 to 20 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[9];
        this.constraintRoot = (ConstraintLayout) bindings[11];
        this.dividerTop = (View) bindings[13];
        this.dividerBottom = (View) bindings[14];
        this.logoImage = (ImageView) bindings[10];
        this.topBar = (RelativeLayout) bindings[0];
        this.topBar.setTag(null);
        this.priceContainer = (ConstraintLayout) bindings[1];
        this.priceContainer.setTag(null);
        this.riseContainer = (LinearLayout) bindings[3];
        this.riseContainer.setTag(null);
        this.fallContainer = (LinearLayout) bindings[5];
        this.fallContainer.setTag(null);
        this.loadingView = (LoadingView) bindings[17];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[8];
        this.titleBar = (TitleBar) bindings[7];
        this.priceText = (TextView) bindings[15];
        this.changeText = (TextView) bindings[16];
        this.unitText = (TextView) bindings[4];
        this.unitText.setTag(null);
        this.highText = (TextView) bindings[12];
        this.lowText = (TextView) bindings[19];
        this.openText = (TextView) bindings[18];
        this.footerDivider = (View) bindings[20];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the all-dirty bit and is in every mask below, so assigning it alone forces a
            // full refresh, including the one-time setup.
            dirtyFlags = 0x40l;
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
        while (true) {
            boolean variableSet = true;
            if (com.alnobex.daldario.BR.viewModel == variableId) {
                setViewModel((TradeIndexViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    public void setViewModel(TradeIndexViewModel ViewModel) {
        // Registering in slot 1 lets the four visibility fields' changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every mask except the 0x40-only setup block, so a new model refreshes
            // every bound view but does not repeat the load-more and unitText setup.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Slots other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((TradeIndexViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<Object> Items, int fieldId) {
        // Bit 0x1 appears only in mask 0x43, so a list change only reruns setAdapter.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TradeIndexViewModel ViewModel, int fieldId) {
        // A whole-object change on the model is handled like setting a new model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.bankVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.moreVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.pageState) {
            synchronized (this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.serverVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelInfoLoadState = 0;
        androidx.databinding.ObservableList viewModelBottomList = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelBottomItemView = null;
        int viewModelRiseVisible = 0;
        com.kelin.mvvmlight.command.Consumer viewModelRefreshCommand = null;
        int viewModelRiseGone = 0;
        int viewModelPriceVisible = 0;
        TradeIndexViewModel viewModel = null;
        me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener viewModelBottomBindIngCommand = null;
        // Copies the flags and clears the field under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((0x7fl & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x43l) != 0) {
                if (viewModel != null) {
                    // The list, its item binding and its item click command are read together
                    // because setAdapter takes all three. With a null model all three stay null.
                    viewModelBottomList = viewModel.bankItems;
                    viewModelBottomItemView = viewModel.itemBinding;
                    viewModelBottomBindIngCommand = viewModel.itemBindingCommand;
                }
                // Re-registers slot 0 to the current list object, so a replaced list is observed
                // and the previous one is dropped.
                updateRegistration(0, viewModelBottomList);
            }
            if ((dirtyFlags & 0x42l) != 0) {
                if (viewModel != null) {
                    // refreshCommand is not observed on its own, so it is re-read only when the
                    // model or the all-dirty bit changes.
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
            // Each visibility field has its own bit. For example, moreVisibility sets 0x8, and 0x8 &
            // 0x4a is non-zero, so only riseContainer is refreshed.
            if ((dirtyFlags & 0x4al) != 0) {
                if (viewModel != null) {
                    viewModelRiseVisible = viewModel.moreVisibility;
                }
            }
            if ((dirtyFlags & 0x52l) != 0) {
                if (viewModel != null) {
                    viewModelRiseGone = viewModel.pageState;
                }
            }
            if ((dirtyFlags & 0x62l) != 0) {
                if (viewModel != null) {
                    viewModelInfoLoadState = viewModel.serverVisibility;
                }
            }
            if ((dirtyFlags & 0x46l) != 0) {
                if (viewModel != null) {
                    viewModelPriceVisible = viewModel.bankVisibility;
                }
            }
        }
        if ((dirtyFlags & 0x46l) != 0) {
            // The int goes straight to setVisibility. With a null model it stays 0, which is
            // View.VISIBLE, so the container is shown.
            this.priceContainer.setVisibility(viewModelPriceVisible);
        }
        if ((dirtyFlags & 0x4al) != 0) {
            this.riseContainer.setVisibility(viewModelRiseVisible);
        }
        if ((dirtyFlags & 0x52l) != 0) {
            this.fallContainer.setVisibility(viewModelRiseGone);
        }
        if ((dirtyFlags & 0x43l) != 0) {
            // The model's itemBindingCommand is passed as the item click listener, while the
            // adapter, item ids and view holder factory are null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelBottomItemView), viewModelBottomList, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelBottomBindIngCommand);
        }
        if ((dirtyFlags & 0x40l) != 0) {
            // This runs only on the all-dirty bit. The load-more setup with a linear layout
            // manager and the unitText text depend on no model value.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, (com.kelin.mvvmlight.command.Consumer) null,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // The text comes from a string resource, so it is set once per full bind and does not
            // change with the model.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.unitText, this.unitText.getResources().getString(R.string.ct));
        }
        // bottomLayout takes both a visibility from serverVisibility (0x20) and a refresh command that
        // changes only with the model (0x2).
        if ((dirtyFlags & 0x62l) != 0) {
            // With a null model the value is 0, which is View.VISIBLE.
            this.bottomLayout.setVisibility(viewModelInfoLoadState);
        }
        if ((dirtyFlags & 0x42l) != 0) {
            // The click command is null when the model is null.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.bottomLayout, viewModelRefreshCommand);
        }
    }
}
