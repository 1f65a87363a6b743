/*
 * Holds references to the forty views of a layout bound to a SettingIndicatorDetailViewModel.
 * These are buy and sell buttons, three PublicForm fields, nine row and section layouts, eight
 * ItemIndicatorMaView entries, four TradeRangeView controls, five texts, six divider and line
 * views, a list, a title bar and the root. The constructor fills every field from a 40-slot array
 * built by mapBindings and then calls invalidateAll. setViewModel stores the model, and
 * executeBindings only takes and clears the dirty bits, so no view is written from the model here.
 * Callers work with the views through the public fields.
 */
package com.alnobex.daldario.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.SettingIndicatorDetailViewModel;

public class TradePanelBinding extends androidx.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id. The value is its slot in the bindings array, and
     * the constructor casts each slot to one field, so a slot number must be changed in both
     * places together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s9, 1);
        sViewsWithIds.put(R.id.jn, 2);
        sViewsWithIds.put(R.id.l4, 3);
        sViewsWithIds.put(R.id.l5, 4);
        sViewsWithIds.put(R.id.l6, 5);
        sViewsWithIds.put(R.id.l7, 6);
        sViewsWithIds.put(R.id.l8, 7);
        sViewsWithIds.put(R.id.l9, 8);
        sViewsWithIds.put(R.id.l_, 9);
        sViewsWithIds.put(R.id.la, 10);
        sViewsWithIds.put(R.id.iq, 11);
        sViewsWithIds.put(R.id.xg, 12);
        sViewsWithIds.put(R.id.ss, 13);
        sViewsWithIds.put(R.id.sq, 14);
        sViewsWithIds.put(R.id.k1, 15);
        sViewsWithIds.put(R.id.xc, 16);
        sViewsWithIds.put(R.id.ir, 17);
        sViewsWithIds.put(R.id.xh, 18);
        sViewsWithIds.put(R.id.st, 19);
        sViewsWithIds.put(R.id.sq, 20);
        sViewsWithIds.put(R.id.k2, 21);
        sViewsWithIds.put(R.id.xd, 22);
        sViewsWithIds.put(R.id.is, 23);
        sViewsWithIds.put(R.id.xi, 24);
        sViewsWithIds.put(R.id.su, 25);
        sViewsWithIds.put(R.id.sq, 26);
        sViewsWithIds.put(R.id.k3, 27);
        sViewsWithIds.put(R.id.xe, 28);
        sViewsWithIds.put(R.id.it, 29);
        sViewsWithIds.put(R.id.sv, 30);
        sViewsWithIds.put(R.id.sq, 31);
        sViewsWithIds.put(R.id.f0, 32);
        sViewsWithIds.put(R.id.f1, 33);
        sViewsWithIds.put(R.id.f2, 34);
        sViewsWithIds.put(R.id.iw, 35);
        sViewsWithIds.put(R.id.uj, 36);
        sViewsWithIds.put(R.id.ko, 37);
        sViewsWithIds.put(R.id.b0, 38);
        sViewsWithIds.put(R.id.b5, 39);
    }
    // views
    public final android.widget.Button buyButton;
    public final android.widget.Button sellButton;
    public final com.alnobex.daldario.middleware.view.publicview.PublicForm priceForm;
    public final com.alnobex.daldario.middleware.view.publicview.PublicForm volumeForm;
    public final com.alnobex.daldario.middleware.view.publicview.PublicForm amountForm;
    public final android.widget.LinearLayout priceRowLayout;
    public final android.widget.LinearLayout volumeRowLayout;
    public final android.widget.LinearLayout amountRowLayout;
    public final android.widget.LinearLayout rangeRowLayout;
    public final android.widget.LinearLayout depthRowLayout;
    public final android.widget.LinearLayout tabLayout;
    public final android.widget.LinearLayout filterLayout;
    public final android.widget.LinearLayout chartLayout;
    public final android.widget.LinearLayout footerLayout;
    public final com.alnobex.daldario.widget.InnerListView tradeListView;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma5Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma10Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma20Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma30Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma60Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma120Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView ma250Indicator;
    public final com.alnobex.daldario.widget.ItemIndicatorMaView volumeIndicator;
    private final android.widget.LinearLayout rootLayout;
    public final com.alnobex.daldario.middleware.view.publicview.TitleBar titleBar;
    public final com.alnobex.daldario.widget.TradeRangeView priceRangeView;
    public final com.alnobex.daldario.widget.TradeRangeView volumeRangeView;
    public final com.alnobex.daldario.widget.TradeRangeView amountRangeView;
    public final com.alnobex.daldario.widget.TradeRangeView rangeRowRangeView;
    public final android.widget.TextView priceRowText;
    public final android.widget.TextView volumeRowText;
    public final android.widget.TextView amountRowText;
    public final android.widget.TextView rangeRowText;
    public final android.widget.TextView depthRowText;
    public final View filterDivider;
    public final View chartDivider;
    public final View footerDivider;
    public final View priceRowLine;
    public final View volumeRowLine;
    public final View amountRowLine;
    // variables
    private SettingIndicatorDetailViewModel viewModel;

    public TradePanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Forty slots are used: slot 0 is the root and slots 1 to 39 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        // Slots 38 and 39 hold the buy and sell buttons, and slots 32 to 34 hold the three forms.
        this.buyButton = (android.widget.Button) bindings[38];
        this.sellButton = (android.widget.Button) bindings[39];
        this.priceForm = (com.alnobex.daldario.middleware.view.publicview.PublicForm) bindings[32];
        this.volumeForm = (com.alnobex.daldario.middleware.view.publicview.PublicForm) bindings[33];
        this.amountForm = (com.alnobex.daldario.middleware.view.publicview.PublicForm) bindings[34];
        // Each row layout is followed by its parts in slot order. For example, priceRowLayout is
        // 11, priceRowLine 12, priceRowText 13 and priceRangeView 14, with filterLayout 15 and
        // filterDivider 16 after it; the volume and amount rows repeat this from 17 and 23.
        this.priceRowLayout = (android.widget.LinearLayout) bindings[11];
        this.volumeRowLayout = (android.widget.LinearLayout) bindings[17];
        this.amountRowLayout = (android.widget.LinearLayout) bindings[23];
        // The range row at 29 has no line view; its text is 30 and its range view 31. The depth
        // row at 35 has only its text, at 36.
        this.rangeRowLayout = (android.widget.LinearLayout) bindings[29];
        this.depthRowLayout = (android.widget.LinearLayout) bindings[35];
        this.tabLayout = (android.widget.LinearLayout) bindings[2];
        this.filterLayout = (android.widget.LinearLayout) bindings[15];
        this.chartLayout = (android.widget.LinearLayout) bindings[21];
        this.footerLayout = (android.widget.LinearLayout) bindings[27];
        this.tradeListView = (com.alnobex.daldario.widget.InnerListView) bindings[37];
        // Slots 3 to 10 hold the eight indicator views in the order ma5, ma10, ma20, ma30, ma60,
        // ma120, ma250 and then volume.
        this.ma5Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[3];
        this.ma10Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[4];
        this.ma20Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[5];
        this.ma30Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[6];
        this.ma60Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[7];
        this.ma120Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[8];
        this.ma250Indicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[9];
        this.volumeIndicator = (com.alnobex.daldario.widget.ItemIndicatorMaView) bindings[10];
        // Only the root is tagged by mapBindings, so it is the only view whose tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.alnobex.daldario.middleware.view.publicview.TitleBar) bindings[1];
        this.priceRangeView = (com.alnobex.daldario.widget.TradeRangeView) bindings[14];
        this.volumeRangeView = (com.alnobex.daldario.widget.TradeRangeView) bindings[20];
        this.amountRangeView = (com.alnobex.daldario.widget.TradeRangeView) bindings[26];
        this.rangeRowRangeView = (com.alnobex.daldario.widget.TradeRangeView) bindings[31];
        this.priceRowText = (android.widget.TextView) bindings[13];
        this.volumeRowText = (android.widget.TextView) bindings[19];
        this.amountRowText = (android.widget.TextView) bindings[25];
        this.rangeRowText = (android.widget.TextView) bindings[30];
        this.depthRowText = (android.widget.TextView) bindings[36];
        this.filterDivider = (View) bindings[16];
        this.chartDivider = (View) bindings[22];
        this.footerDivider = (View) bindings[28];
        this.priceRowLine = (View) bindings[12];
        this.volumeRowLine = (View) bindings[18];
        this.amountRowLine = (View) bindings[24];
        setRootTag(root);
        // Assigns all fields before the first pass is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. No view update depends on it, so the pass
                // it causes only clears the bits.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false with nothing stored.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.SettingIndicatorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SettingIndicatorDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
	}


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingIndicatorDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SettingIndicatorDetailViewModel viewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 0x1. Any other id returns false
        // and sets nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Nothing further reads the copy, so the pass
        // ends with no view touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;


}
