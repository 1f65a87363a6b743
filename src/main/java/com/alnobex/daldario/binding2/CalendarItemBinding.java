/*
 * Keeps the views of one calendar row in step with a CalendarEventItem. setViewModel or
 * setVariable stores the item and registers for its changes. onFieldChange turns each reported
 * property into a bit in dirtyFlags. executeBindings later takes and clears those bits under the
 * lock and pushes only the matching values into the views. Bit 0x1 stands for the whole item, 0x2
 * visibility, 0x4 countryImg, 0x8 time, 0x10 importance, 0x20 title and 0x40 a full refresh, so
 * each view's mask is its own bit plus 0x1 and 0x40.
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
import com.alnobex.daldario.viewmodel.CalendarEventItem;
import com.alnobex.daldario.viewmodel.CalendarItemViewModel;
import com.alnobex.daldario.views.CalendarStarView;

public class CalendarItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView icon;
    public final TextView titleView;
    public final CalendarStarView starView;
    public final TextView valueView;
    public final View divider;
    
    private final ConstraintLayout rootLayout;
    // variables
    private CalendarEventItem viewModel;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x40.
     * Every write, and the read-and-clear in executeBindings, happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public CalendarItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local slots; slot 0 holds the item registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Six slots filled by index: 0 root layout, 1 divider, 2 icon, 3 valueView, 4 starView, 5
        // titleView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        starView = (CalendarStarView) bindings[4];
        this.starView.setTag(null);
        valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        // The first pass runs with every view dirty even before an item is set. With no item, the
        // text views get null, the star level 0 and the divider visibility 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, and 0x40 lies inside every view mask, so this alone
                // forces all six view updates on the next pass.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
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
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (com.alnobex.daldario.BR.item == variableId) {
            setViewModel((CalendarEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CalendarEventItem viewModel) {
        // Moves the slot 0 observer from the previous item to this one, so property changes on the
        // new item reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so one pass after a new item refreshes all six views from
            // it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0 is used, so any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CalendarEventItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CalendarEventItem viewModel, int fieldId) {
        // fieldId 0 means the item reported that all its properties changed, which maps to the
        // whole-item bit 0x1.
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
        else if (fieldId == com.alnobex.daldario.BR.time) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.importance) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so they request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits that stay pending for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibility = 0;
        com.kelin.mvvmlight.command.Consumer viewModelClickCommand = null;
        String viewModelCountryImg = null;
        String viewModelTime = null;
        int starViewLevel = 0;
        String viewModelTitle = null;
        // Read once into a local so the whole pass works on one item even if the field is replaced
        // meanwhile.
        CalendarEventItem viewModel = this.viewModel;

        // Every read is guarded against a null item; the locals then keep their defaults of 0 or
        // null, and those defaults are written into the views.
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.importance
                    starViewLevel = viewModel.importance;
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
        }
        // The click command has no bit of its own. It is reread only when the item is replaced,
        // reports fieldId 0, or a full refresh runs.
        if ((dirtyFlags & 0x41L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataField
                    viewModelClickCommand = viewModel.dataField;
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryImg
                    viewModelCountryImg = viewModel.countryImg;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        // countryImg is handed to loadImage together with the ct drawable taken from resources.
        if ((dirtyFlags & 0x45L) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.icon, viewModelCountryImg, getDrawableFromResource(this.icon, R.drawable.ct));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The star level goes through the static setStarLevel of CalendarItemViewModel rather
            // than a setter on the view.
            CalendarItemViewModel.setStarLevel(this.starView, starViewLevel);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelTime);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // visibility is passed straight to setVisibility, so its value must be one of the View
            // visibility constants.
            this.divider.setVisibility(viewModelVisibility);
        }
    }
}
