/*
 * Binds a PositionViewModel onto thirteen views, setting text, text size in sp, background colour
 * and visibility, and refreshes only the views whose source changed. onChangeDetail maps each
 * observable property of the view model to one bit of mDirtyFlags. setDetail and invalidateAll set
 * bits too, then request a rebind. executeBindings takes and clears the bits, reads only the
 * properties whose bits are set, and pushes them into the views. Bit 0x1 (new or wholly changed
 * view model) and 0x2000 (invalidateAll) appear in every mask, so either causes a full refresh.
 * After construction, every read or write of mDirtyFlags is inside synchronized(this), because
 * notifications and the binding pass can run apart.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.PositionViewModel;

public class DetailPanelBinding extends ViewDataBinding {

    /**
     * Both are null, so the layout has no included layouts and no views found by id alone. Every
     * view in the array from mapBindings comes from the layout's binding markers.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout topPanel;
    /**
     * This is the root view at index 0 of the mapped array. executeBindings never writes a value
     * to it.
     */
    public final LinearLayout bottomPanel;
    private final TextView titleText;
    private final TextView openText;
    private final TextView highText;
    private final TextView lowText;
    private final TextView changeText;
    private final LinearLayout sidePanel;
    private final TextView volumeText;
    private final TextView turnoverText;
    private final TextView amountText;
    private final TextView tagText;
    private final TextView noteText;
    /**
     * Null is allowed. Every read then keeps its default: texts become null, sizes and colour
     * become 0, placeholder is false, so topPanel shows and sidePanel hides.
     */
    private PositionViewModel detail;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. The constructor reserves one observable slot, and setDetail
        // registers the view model in slot 0. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((PositionViewModel) object, fieldId);
        }
        return false;
    }
    // maps the observable field ids of the detail to dirty-flag bits
    private boolean onChangeDetail(PositionViewModel Detail, int fieldId) {
        // Field id 0 means the whole object changed. Its bit 0x1 is in every mask of
        // executeBindings, so all properties are read again. Returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.profitColor) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.placeholder) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondSize) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.profitText) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.firstSize) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.subtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.secondPadding) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.lastPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.firstPadding) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.openPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.totalProfit) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // A property not listed sets no bit, and returning false schedules no rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the pending bits in one locked step. A change that arrives during the
        // pass then sets fresh bits and causes another pass, instead of being wiped by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailFirstPadding = 0;
        int detailPlaceholderViewVISIBLEViewGONE = 0;
        int detailPlaceholderInt0 = 0;
        // The field is read once, so the whole pass works on one view model even if setDetail
        // swaps it meanwhile.
        PositionViewModel detail = this.detail;
        int detailSecondPadding = 0;
        int detailFirstSize = 0;
        int detailProfitColor = 0;
        int detailSecondSize = 0;
        java.lang.String detailOpenPrice = null;
        boolean detailPlaceholder = false;
        java.lang.String detailTotalProfit = null;
        java.lang.String detailSubtitle = null;
        java.lang.String detailTitle = null;
        java.lang.String detailLastPrice = null;
        java.lang.String detailProfitText = null;

        // 0x3fff covers bits 0x1 through 0x2000, which is every bit that onChangeDetail, setDetail
        // or invalidateAll can set. With none of them set, all reads are skipped and every check
        // below fails.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // 0x2401 is firstPadding (0x400), whole-detail (0x1) and rebind-all (0x2000).
                if (((dirtyFlags & 0x2401L) != 0)) {
                        if (detail != null) {
                            // read Detail.firstPadding
                            detailFirstPadding = detail.firstPadding;
                        }
                }
                if (((dirtyFlags & 0x2041L) != 0)) {
                        if (detail != null) {
                            // read Detail.title
                            detailTitle = detail.title;
                        }
                }
                if (((dirtyFlags & 0x2101L) != 0)) {
                        if (detail != null) {
                            // read Detail.secondPadding
                            detailSecondPadding = detail.secondPadding;
                        }
                }
                if (((dirtyFlags & 0x2201L) != 0)) {
                        if (detail != null) {
                            // read Detail.lastPrice
                            detailLastPrice = detail.lastPrice;
                        }
                }
                if (((dirtyFlags & 0x2081L) != 0)) {
                        if (detail != null) {
                            // read Detail.subtitle
                            detailSubtitle = detail.subtitle;
                        }
                }
                if (((dirtyFlags & 0x2021L) != 0)) {
                        if (detail != null) {
                            // read Detail.firstSize
                            detailFirstSize = detail.firstSize;
                        }
                }
                // Example: a profitColor change alone sets 0x2. Only this read and the background
                // update below match 0x2003, so no text or size is touched.
                if (((dirtyFlags & 0x2003L) != 0)) {
                        if (detail != null) {
                            // read Detail.profitColor
                            detailProfitColor = detail.profitColor;
                        }
                }
                if (((dirtyFlags & 0x2009L) != 0)) {
                        if (detail != null) {
                            // read Detail.secondSize
                            detailSecondSize = detail.secondSize;
                        }
                }
                if (((dirtyFlags & 0x2011L) != 0)) {
                        if (detail != null) {
                            // read Detail.profitText
                            detailProfitText = detail.profitText;
                        }
                }
                if (((dirtyFlags & 0x2801L) != 0)) {
                        if (detail != null) {
                            // read Detail.openPrice
                            detailOpenPrice = detail.openPrice;
                        }
                }
                if (((dirtyFlags & 0x3001L) != 0)) {
                        if (detail != null) {
                            // read Detail.totalProfit
                            detailTotalProfit = detail.totalProfit;
                        }
                }
                // Placeholder drives two opposite visibilities computed from one value. true gives
                // topPanel GONE and sidePanel VISIBLE, and false gives the reverse, so the two
                // panels are never shown together.
                if (((dirtyFlags & 0x2005L) != 0)) {
                        if (detail != null) {
                            // read Detail.placeholder
                            detailPlaceholder = detail.placeholder;
                        }
                    if((dirtyFlags & 0x2005L) != 0) {
                        if(detailPlaceholder) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read Detail.placeholder ? View.GONE : View.VISIBLE
                    detailPlaceholderViewVISIBLEViewGONE = ((detailPlaceholder) ? (View.GONE) : (View.VISIBLE));
                    // read Detail.placeholder ? View.VISIBLE : View.GONE
                    detailPlaceholderInt0 = ((detailPlaceholder) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Both panels get the same colour, converted to a drawable and set as background. A null
        // detail gives colour 0.
        if ((dirtyFlags & 0x2003L) != 0) {
            ViewBindingAdapter.setBackground(this.topPanel, Converters.convertColorToDrawable(detailProfitColor));
            ViewBindingAdapter.setBackground(this.sidePanel, Converters.convertColorToDrawable(detailProfitColor));
        }
        // Both visibilities are applied under one mask, so the two panels always switch in the
        // same pass.
        if ((dirtyFlags & 0x2005L) != 0) {
            this.topPanel.setVisibility(detailPlaceholderViewVISIBLEViewGONE);
            this.sidePanel.setVisibility(detailPlaceholderInt0);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // titleText takes its text from openPrice (0x800) and its size from firstPadding
            // (0x400). Each is refreshed by a different bit.
            TextViewBindingAdapter.setText(this.titleText, detailOpenPrice);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // One firstPadding value sets the sp size of titleText, highText and tagText together.
            // A null detail gives size 0.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.titleText, detailFirstPadding);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.highText, detailFirstPadding);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.tagText, detailFirstPadding);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // openText, amountText and noteText receive only a size, from secondPadding. No text
            // is bound to them.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.openText, detailSecondPadding);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.amountText, detailSecondPadding);
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.noteText, detailSecondPadding);
        }
        // The 0x1000 bit (totalProfit) feeds highText.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.highText, detailTotalProfit);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // lowText gets only a size here, from secondSize under bit 0x8.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.lowText, detailSecondSize);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // changeText gets its text from profitText (0x10) and its size from firstSize (0x20).
            // A change to one does not reapply the other.
            TextViewBindingAdapter.setText(this.changeText, detailProfitText);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.changeText, detailFirstSize);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // volumeText shows title, turnoverText shows subtitle, and tagText shows lastPrice.
            // Each is refreshed by its own bit or a full refresh.
            TextViewBindingAdapter.setText(this.volumeText, detailTitle);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.turnoverText, detailSubtitle);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, detailLastPrice);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves the single observable slot that setDetail uses.
        super(bindingComponent, root, 1);
        // mapBindings collects 13 views into an array. The casts below fix which index is which
        // field, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.topPanel = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker the layout left on the view once it is
        // mapped.
        this.topPanel.setTag(null);
        this.bottomPanel = (LinearLayout) bindings[0];
        this.bottomPanel.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.openText = (TextView) bindings[11];
        this.openText.setTag(null);
        this.highText = (TextView) bindings[12];
        this.highText.setTag(null);
        this.lowText = (TextView) bindings[2];
        this.lowText.setTag(null);
        this.changeText = (TextView) bindings[3];
        this.changeText.setTag(null);
        this.sidePanel = (LinearLayout) bindings[4];
        this.sidePanel.setTag(null);
        this.volumeText = (TextView) bindings[5];
        this.volumeText.setTag(null);
        this.turnoverText = (TextView) bindings[6];
        this.turnoverText.setTag(null);
        this.amountText = (TextView) bindings[7];
        this.amountText.setTag(null);
        this.tagText = (TextView) bindings[8];
        this.tagText.setTag(null);
        this.noteText = (TextView) bindings[9];
        this.noteText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2000 and schedules the first full bind.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. 0x2000 is in every mask of executeBindings, so any
            // pending bits it drops are read again anyway.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting, which includes the time from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // viewModel is the variable id for detail. It must match the id passed to
            // notifyPropertyChanged in setDetail.
            if (com.alnobex.daldario.BR.viewModel == variableId) {
                setDetail((PositionViewModel) variable);
            }
            else {
                // An unknown id is reported as not set instead of failing, and the current detail
                // is kept.
                variableSet = false;
            }
        return variableSet;
    }

    public void setDetail(PositionViewModel Detail) {
        // Moves the change listener from the old view model to this one before storing it. Its
        // later property changes then reach onFieldChange with local id 0.
        updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized(this) {
            // Bit 0x1 is in every mask, so the next pass reads every property of the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        // Schedules executeBindings instead of running it now. Several changes made before the
        // pass are handled together.
        super.requestRebind();
    }
}
