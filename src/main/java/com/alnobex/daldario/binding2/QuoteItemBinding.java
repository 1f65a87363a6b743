/*
 * Keeps one list row's icon, title, event text, click target and divider in step with a
 * CalendarEventItemModel. The model is observed in local slot 0, and onFieldChange records which
 * of its properties changed as dirty bits: 0x1 whole model, 0x2 visibility, 0x4 countryImg, 0x8
 * eventName, 0x10 title, 0x20 full refresh. executeBindings later takes and clears those bits
 * under the lock and sets only the views whose masks they hit. Each mask is a property's own bit
 * plus 0x1 and 0x20.
 */
package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.CalendarEventItemModel;

public class QuoteItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView icon;
    public final TextView titleView;
    public final TextView valueView;
    public final View divider;
    
    private final ConstraintLayout rootLayout;
    // variables
    private CalendarEventItemModel viewModel;
    /**
     * The initial -1 is replaced by 0x20 in the constructor; every change to it is made under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public QuoteItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, holding the item model.
        super(bindingComponent, root, 1);
        // Five slots filled by index: 0 root layout, 1 divider, 2 icon, 3 valueView, 4 titleView.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all five view masks, so one pass after this sets every view, using
                // defaults if no model is set.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 334 is the id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false.
        if (com.alnobex.daldario.BR.item == variableId) {
            setViewModel((CalendarEventItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CalendarEventItemModel viewModel) {
        // Moves the slot 0 observer from the previous model to this one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes all five views on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CalendarEventItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CalendarEventItemModel viewModel, int fieldId) {
        // fieldId 0 means all properties changed, which maps to the whole-model bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.visibility) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.countryImg) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.eventName) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during the pass
            // stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEventName = null;
        int viewModelVisibility = 0;
        com.kelin.mvvmlight.command.Consumer viewModelClickCommand = null;
        String viewModelCountryImg = null;
        String viewModelTitle = null;
        CalendarEventItemModel viewModel = this.viewModel;

        // With a null model, the reads are skipped and the views get 0 or null.
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventName = viewModel.eventName;
                }
        }
        // The click command has no own bit; it is reread only when the model is replaced, reports
        // fieldId 0, or a full refresh runs.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataField
                    viewModelClickCommand = viewModel.dataField;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryImg
                    viewModelCountryImg = viewModel.countryImg;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.icon, viewModelCountryImg, getDrawableFromResource(this.icon, R.drawable.ct));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // valueView shows eventName in this row.
            TextViewBindingAdapter.setText(this.valueView, viewModelEventName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The visibility value goes straight to setVisibility and must be one of the View
            // visibility constants.
            this.divider.setVisibility(viewModelVisibility);
        }
    }
}
