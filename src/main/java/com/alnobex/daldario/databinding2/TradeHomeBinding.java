/*
 * Binds a TradeViewModel to the trade home screen. Account fields become text in several
 * TextViews, a broker image, a show/hide icon, a pull-to-refresh state and a tab's visibility. One
 * shared click listener that forwards to the model is attached to most clickable containers. Each
 * observed field sets its own bit in mDirtyFlags and requests a rebind; executeBindings snapshots
 * and clears the bits and updates only the views whose masks are hit. The moneyHidden flag splits
 * the three money amounts into a masked branch and a real-value branch by adding bits to the local
 * copy of the flags, and those bits decide which model fields are read.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.TradeViewPager;
import com.component.refreshlayout.pulllayout.PullableLayout;

/**
 * Generated binding for the trade home screen. The dirty bits track which view-model fields must
 * be pushed to the views on the next pass of executeBindings().
 */
public class TradeHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 18 views listed here are found by view id and fill slots 19 to 36; slots 0 to 18 are
     * found by layout tags and are the ones the constructor clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.s9, 19);
        sViewsWithIds.put(R.id.ac, 20);
        sViewsWithIds.put(R.id.c6, 21);
        sViewsWithIds.put(R.id.c7, 22);
        sViewsWithIds.put(R.id.sw, 23);
        sViewsWithIds.put(R.id.sy, 24);
        sViewsWithIds.put(R.id.xb, 25);
        sViewsWithIds.put(R.id.xc, 26);
        sViewsWithIds.put(R.id.vm, 27);
        sViewsWithIds.put(R.id.o4, 28);
        sViewsWithIds.put(R.id.hi, 29);
        sViewsWithIds.put(R.id.hn, 30);
        sViewsWithIds.put(R.id.gx, 31);
        sViewsWithIds.put(R.id.gu, 32);
        sViewsWithIds.put(R.id.sg, 33);
        sViewsWithIds.put(R.id.c9, 34);
        sViewsWithIds.put(R.id.sx, 35);
        sViewsWithIds.put(R.id.qe, 36);
    }
    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clTradeTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clTradeBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout clPosition;
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;
    public final androidx.constraintlayout.widget.ConstraintLayout clAccount;
    public final androidx.constraintlayout.widget.ConstraintLayout clChart;
    public final androidx.constraintlayout.widget.ConstraintLayout clHistory;
    public final androidx.constraintlayout.widget.ConstraintLayout clEntrust;
    public final android.widget.ImageView ivArrowOne;
    public final android.widget.ImageView ivArrowTwo;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivLeft;
    public final android.widget.ImageView ivRight;
    public final android.widget.ImageView ivStatus;
    public final PullableLayout pullLayout;
    public final android.widget.LinearLayout llTabOne;
    public final android.widget.LinearLayout llTabTwo;
    public final com.alnobex.daldario.views.ShadowProgressView progressView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.alnobex.daldario.middleware.view.publicview.TabScrollButton tabButton;
    public final com.alnobex.daldario.middleware.view.publicview.TitleBar titleBar;
    public final androidx.appcompat.widget.Toolbar titleBackground;
    public final android.widget.TextView collapsedTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView collapsedValue;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvChange;
    public final android.widget.TextView tvVolume;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvProfit;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvTime;
    public final com.alnobex.daldario.middleware.view.TradeViewPager viewPager;
    private com.alnobex.daldario.viewmodel.TradeViewModel mViewModel;
    /**
     * Created on the first pass that has a non-null model and reused after that; bindViewModel
     * points it at the current model each time.
     */
    private TradeHomeBinding.ClickListenerImpl mClickListener;
    public final View dividerTop;
    public final View titleDivider;
    /**
     * Bits 0x1 to 0x800 mark the view model and its observed fields (see onChangeViewModel).
     * 0x1000 forces a full redraw. Bits from 0x2000 up are only ever set on the local copy inside
     * executeBindings(), never stored here.
     */
    private long mDirtyFlags = -1;

    public TradeHomeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        // 37 slots: 0 to 18 come from layout tags, 19 to 36 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[20];
        this.clTradeTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.clTradeTop.setTag(null);
        this.clTradeBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.clTradeBottom.setTag(null);
        this.clPosition = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.clOrder = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.clAccount = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.clAccount.setTag(null);
        this.clChart = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.clHistory = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.clHistory.setTag(null);
        this.clEntrust = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clEntrust.setTag(null);
        this.titleDivider = (View) bindings[26];
        this.dividerTop = (View) bindings[25];
        this.ivArrowOne = (android.widget.ImageView) bindings[32];
        this.ivArrowTwo = (android.widget.ImageView) bindings[31];
        this.ivIcon = (android.widget.ImageView) bindings[5];
        this.ivIcon.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[29];
        this.ivRight = (android.widget.ImageView) bindings[30];
        this.ivStatus = (android.widget.ImageView) bindings[3];
        this.ivStatus.setTag(null);
        this.llTabOne = (android.widget.LinearLayout) bindings[11];
        this.llTabOne.setTag(null);
        this.llTabTwo = (android.widget.LinearLayout) bindings[10];
        this.llTabTwo.setTag(null);
        this.pullLayout = (PullableLayout) bindings[1];
        this.pullLayout.setTag(null);
        this.progressView = (com.alnobex.daldario.views.ShadowProgressView) bindings[28];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabButton = (com.alnobex.daldario.middleware.view.publicview.TabScrollButton) bindings[36];
        this.titleBar = (com.alnobex.daldario.middleware.view.publicview.TitleBar) bindings[19];
        this.titleBackground = (androidx.appcompat.widget.Toolbar) bindings[33];
        this.collapsedTitle = (android.widget.TextView) bindings[23];
        this.tvSubtitle = (android.widget.TextView) bindings[35];
        this.collapsedValue = (android.widget.TextView) bindings[24];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvChange = (android.widget.TextView) bindings[17];
        this.tvChange.setTag(null);
        this.tvVolume = (android.widget.TextView) bindings[4];
        this.tvVolume.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvAmount.setTag(null);
        this.tvProfit = (android.widget.TextView) bindings[12];
        this.tvProfit.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[27];
        this.tvDate = (android.widget.TextView) bindings[8];
        this.tvDate.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTime.setTag(null);
        this.viewPager = (com.alnobex.daldario.middleware.view.TradeViewPager) bindings[18];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x1000 is set, and every mask in executeBindings() includes it, so each view is rebound.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any stored bit counts as pending, including 0x1000 from invalidateAll; this binding has
        // no included bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.alnobex.daldario.BR.viewModel :
                setViewModel((com.alnobex.daldario.viewmodel.TradeViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.alnobex.daldario.viewmodel.TradeViewModel viewModel) {

        // Slot 0 now watches this model, so its property changes arrive at onChangeViewModel; bit
        // 0x1 is in every mask of the first block of executeBindings, so replacing the model
        // refreshes every view bound to it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.viewmodel.TradeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed field id owns one bit. executeBindings() tests these bits as masks like
     * 0x1000 | bit | 0x1, for example 0x1009 for the account code (bit 0x8). A new field needs a new bit and a matching
     * mask, or its view never refreshes.
     */
    private boolean onChangeViewModel(com.alnobex.daldario.viewmodel.TradeViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole object and uses the same bit as replacing
            // it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.loginStatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.brokerImgUrl: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.accountCode: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // moneyHidden (0x10) feeds the icon and all three money texts, so it sits in masks
            // 0x1011, 0x1091, 0x1111 and 0x1211.
            case com.alnobex.daldario.BR.moneyHidden: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.changeText: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.priceColor: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // 0x80 is equityText, written to tvAmount through mask 0x1091.
            case com.alnobex.daldario.BR.equityText: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // 0x100 is freeMarginText, written to tvDate through mask 0x1111.
            case com.alnobex.daldario.BR.freeMarginText: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x200 is marginText, written to tvTime through mask 0x1211.
            case com.alnobex.daldario.BR.marginText: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case com.alnobex.daldario.BR.marginVisibility: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // The infoIcon value is given to tvProfit through mask 0x1801.
            case com.alnobex.daldario.BR.infoIcon: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means a property change arriving
            // during this pass sets a new bit and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.TradeViewModel viewModel = mViewModel;
        int loginStatus = 0;
        int profit = 0;
        boolean moneyHidden = false;
        int priceColor = 0;
        java.lang.String volume = null;
        Drawable eyeIcon = null;
        java.lang.String priceChange = null;
        TradeHomeBinding.ClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String broker = null;
        com.kelin.mvvmlight.command.Consumer<Integer> goTradeCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> goLoginCommand = null;
        java.lang.String tipsText = null;

        // 0x1fff covers every bit that can be stored, so this block is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1391 joins every bit that can change an output depending on moneyHidden: the flag
            // itself (0x10), equity (0x80), free margin (0x100) and margin (0x200), plus the model
            // and full-rebind bits. A null model leaves moneyHidden false, so the real-value
            // branch is taken.
            if((dirtyFlags & 0x1391L) != 0) {
                    if(viewModel != null) {
                        moneyHidden = viewModel.moneyHidden;
                    }
                // The four checks below each turn the flag into one of two local bits:
                // 0x2000/0x4000 under mask 0x1011, 0x8000/0x10000 for free margin, 0x20000/0x40000
                // for margin and 0x80000/0x100000 for equity. In each pair the lower bit means
                // shown and the higher means hidden. Example: equityText changes while hidden, so
                // dirtyFlags is 0x80; it hits 0x1391 and 0x1091 only, and just 0x100000 is added.
                if((dirtyFlags & 0x1011L) != 0) {
                    if(moneyHidden) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1111L) != 0) {
                    if(moneyHidden) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1211L) != 0) {
                    if(moneyHidden) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1091L) != 0) {
                    if(moneyHidden) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    if((dirtyFlags & 0x1011L) != 0) {
                        if(moneyHidden) {
                            // Drawable jf is used while the money is hidden and jg while it is
                            // shown, both loaded through ivIcon.
                            eyeIcon = getDrawableFromResource(this.ivIcon, R.drawable.jf);
                        } else {
                            eyeIcon = getDrawableFromResource(this.ivIcon, R.drawable.jg);
                        }
                    }
            }
            if((dirtyFlags & 0x1021L) != 0) {

                    if(viewModel != null) {
                        priceChange = viewModel.changeText;
                    }
            }
            if((dirtyFlags & 0x1801L) != 0) {

                    if(viewModel != null) {
                        tipsText = viewModel.infoIcon;
                    }
            }
            if((dirtyFlags & 0x1041L) != 0) {

                    if(viewModel != null) {
                        priceColor = viewModel.priceColor;
                    }
            }
            // Mask 0x1001 fires only on a model swap, a whole-object change or a full rebind, so
            // the commands and the click listener are not read again on ordinary field changes.
            if((dirtyFlags & 0x1001L) != 0) {

                    if(viewModel != null) {
                        goTradeCommand = viewModel.tabState;
                        goLoginCommand = viewModel.refreshCommand;
                        if(mClickListener == null) {
                            mClickListener = new TradeHomeBinding.ClickListenerImpl();
                        }

                        // When the model is null this block is skipped and the listener variable
                        // stays null, so the views below have their click listeners cleared.
                        viewModelOnClickAndroidViewViewOnClickListener = mClickListener.bindViewModel(viewModel);
                    }
            }
            if((dirtyFlags & 0x1005L) != 0) {

                    if(viewModel != null) {
                        broker = viewModel.brokerImgUrl;
                    }
            }
            if((dirtyFlags & 0x1401L) != 0) {

                    if(viewModel != null) {
                        profit = viewModel.marginVisibility;
                    }
            }
            if((dirtyFlags & 0x1009L) != 0) {

                    if(viewModel != null) {
                        volume = viewModel.accountCode;
                    }
            }
            if((dirtyFlags & 0x1003L) != 0) {

                    if(viewModel != null) {
                        loginStatus = viewModel.loginStatus;
                    }
            }
        }

        java.lang.String equity = null;
        // Each real value is read only when its shown bit was added above. 0x150000 joins the
        // three hidden bits (0x10000, 0x40000, 0x100000), so maskedText is read once if any amount
        // is hidden.
        if((dirtyFlags & 0x80000L) != 0) {

                if(viewModel != null) {
                    equity = viewModel.equityText;
                }
        }
        java.lang.String hiddenText = null;
        if((dirtyFlags & 0x150000L) != 0) {

                if(viewModel != null) {
                    hiddenText = viewModel.maskedText;
                }
        }
        java.lang.String freeMargin = null;
        if((dirtyFlags & 0x8000L) != 0) {

                if(viewModel != null) {
                    freeMargin = viewModel.freeMarginText;
                }
        }
        java.lang.String marginText = null;
        if((dirtyFlags & 0x20000L) != 0) {

                if(viewModel != null) {
                    marginText = viewModel.marginText;
                }
        }

        // while the money is hidden, the masked text replaces the amounts
        if((dirtyFlags & 0x1111L) != 0) {
                // When shown, freeMargin keeps the value read under 0x8000. Example:
                // freeMarginText changes with money shown, so dirtyFlags 0x100 hits 0x1111, 0x8000
                // is added, freeMarginText is read and written to tvDate.
                if(moneyHidden) {
                    freeMargin = hiddenText;
                }
        } else {
                // Outside mask 0x1111 this value goes nowhere, because tvDate is written only
                // under that same mask.
                freeMargin = null;
        }
        if((dirtyFlags & 0x1211L) != 0) {
                if(moneyHidden) {
                    marginText = hiddenText;
                }
        } else {
                marginText = null;
        }
        java.lang.String amountText = null;
        if((dirtyFlags & 0x1091L) != 0) {
                // Example: moneyHidden just became true (0x10). All four checks pick the hidden
                // side, maskedText is read once, tvAmount, tvDate and tvTime all show it, and
                // ivIcon switches to jf.
                amountText = moneyHidden ? hiddenText : equity;
        }

        if ((dirtyFlags & 0x1001L) != 0) {

            // One listener instance serves all these views, and the model's onClick receives the
            // clicked view as its argument.
            this.clTradeTop.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clTradeBottom.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clAccount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clHistory.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.clEntrust.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // refreshCommand, held here as goLoginCommand, drives pull-to-refresh. tabState, held
            // as goTradeCommand, goes to the view pager as the third page-listener command, and
            // the first two are null.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.pullLayout, goLoginCommand);
            this.llTabOne.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TradeViewPager viewPager = this.viewPager;
            com.kelin.mvvmlight.binding.viewpager.ViewPagerBindings.bindPageListener(viewPager, (com.kelin.mvvmlight.command.Consumer) null, (com.kelin.mvvmlight.command.Consumer) null, goTradeCommand);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // Only the drawable chosen above is set here, under the same mask 0x1011.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, eyeIcon);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // brokerImgUrl is loaded into ivStatus with no placeholder drawable.
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.ivStatus, broker, (Drawable) null);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The int loginStatus, 0 when the model is null, is handed to setPullState.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.pullLayout, loginStatus);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // marginVisibility is used directly as a View visibility value; with a null model it
            // stays 0, which is View.VISIBLE.
            this.llTabTwo.setVisibility(profit);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // tvPrice and tvChange both show changeText and share the same color below; with a
            // null model the color stays 0, which as an ARGB value is fully transparent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, priceChange);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.tvPrice.setTextColor(priceColor);
            this.tvChange.setTextColor(priceColor);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The accountCode value is shown in tvVolume.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolume, volume);
        }
        if ((dirtyFlags & 0x1091L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // setFontText receives the infoIcon string for tvProfit.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.tvProfit, tipsText);
        }
        if ((dirtyFlags & 0x1111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, freeMargin);
        }
        if ((dirtyFlags & 0x1211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, marginText);
        }
    }
    // Listener Stub Implementations

    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnobex.daldario.viewmodel.TradeViewModel viewModel;
        /**
         * Stores the model and returns this listener, or null for a null model, so a caller then
         * attaches no listener.
         */
        public TradeHomeBinding.ClickListenerImpl bindViewModel(com.alnobex.daldario.viewmodel.TradeViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model stored by the most recent bindViewModel call.
            this.viewModel.onClick(arg0);
        }
    }
}
