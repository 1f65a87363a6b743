/*
 * Binds one grid cell to a StockItemViewModel passed under the viewModel variable id. Six
 * properties own bits 0x2 to 0x40, 0x1 marks a whole-object change, and 0x80 forces a full pass.
 * setCell and property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * reads only the properties whose masks match and writes five text views plus the root layout's
 * click command. nameText is private, so callers reach only the other four text views directly.
 */
package com.alnobex.daldario.binding2;

import android.view.View;

public class QuoteGridCellBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView percentText;
    public final android.widget.TextView timeText;
    // variables
    private com.alnobex.daldario.viewmodel.StockItemViewModel cell;
    // pending changes: one bit per observed property, the highest bit rebinds everything
    private long mDirtyFlags = -1L;

    public QuoteGridCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching registration slot 0 in setCell.
        super(bindingComponent, root, 1);
        // 6 binding slots: the root at 0 and the five text views at indices 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.changeText = (android.widget.TextView) bindings[4];
        this.changeText.setTag(null);
        this.percentText = (android.widget.TextView) bindings[5];
        this.percentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        // Leaves only 0x80 set, and every mask below includes it, so the first pass writes all
        // five texts, the color and the click command.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the cell unchanged.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setCell((com.alnobex.daldario.viewmodel.StockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCell(com.alnobex.daldario.viewmodel.StockItemViewModel cell) {
        // Slot 0 moves the listener to the new cell, or drops it on null, so its changes reach
        // onChangeCell.
        updateRegistration(0, cell);
        this.cell = cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear a viewModel change, matching the id setVariable checks.
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCell((com.alnobex.daldario.viewmodel.StockItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCell(com.alnobex.daldario.viewmodel.StockItemViewModel Cell, int fieldId) {
        // Field id 0 sets 0x1, which every mask contains, so the whole cell is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.resultText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.changeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.changeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.dateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.forecastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.lastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no view changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps changes that arrive during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.viewmodel.StockItemViewModel cell = this.cell;
        java.lang.String cellPrice = null;
        java.lang.String cellName = null;
        java.lang.String cellChange = null;
        java.lang.String cellPercent = null;
        java.lang.String cellTime = null;
        com.kelin.mvvmlight.command.Consumer cellClickCommand = null;
        int cellNameTextColor = 0;

        // 0xff is all eight bits. Each read below tests 0x80, 0x1 and one property bit.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && cell != null) {
                cellChange = cell.forecastText;
            }
            if ((dirtyFlags & 0x85L) != 0 && cell != null) {
                // nameText takes its text from changeText and its color from changeColor, on
                // separate bits 0x4 and 0x8.
                cellName = cell.changeText;
            }
            if ((dirtyFlags & 0xc1L) != 0 && cell != null) {
                cellPercent = cell.lastText;
            }
            if ((dirtyFlags & 0x83L) != 0 && cell != null) {
                cellTime = cell.resultText;
            }
            if ((dirtyFlags & 0x81L) != 0 && cell != null) {
                // clickCommand has no bit of its own; mask 0x81 re-reads it only for a new cell or
                // a full rebind.
                cellClickCommand = cell.clickCommand;
            }
            if ((dirtyFlags & 0x91L) != 0 && cell != null) {
                cellPrice = cell.dateText;
            }
            if ((dirtyFlags & 0x89L) != 0 && cell != null) {
                // Example: only changeColor changed, so the flags are 0x8. Since 0x8 & 0x89 is
                // nonzero, the color is re-applied. 0x85 misses, so nameText's text is not
                // rewritten. With a null cell the color is 0, a transparent int.
                cellNameTextColor = cell.changeColor;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, cellClickCommand);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cellName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.nameText.setTextColor(cellNameTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // priceText shows dateText, changeText shows forecastText, percentText shows lastText
            // and timeText shows resultText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cellPrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, cellChange);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, cellPercent);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cellTime);
        }
    }
}
