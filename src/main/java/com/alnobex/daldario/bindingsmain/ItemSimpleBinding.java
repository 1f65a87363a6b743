/*
 * Holds typed references to the views of an item layout and tracks data-binding dirty flags for a
 * MineViewModel variable, but pushes no view-model value into any view. The constructor maps the
 * inflated tree into an array once, assigns each field from a fixed index, and then marks
 * everything dirty so the first rebind runs. setVariable routes the viewModel id to setViewModel.
 * onFieldChange routes slot 0 notifications to onChangeViewModel, which sets bit 1, and
 * executeBindings takes and clears whatever bits are pending.
 */
package com.alnobex.daldario.bindingsmain;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.MineViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;

public class ItemSimpleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings returns. Index 0 is the root and
     * these ids fill 1 to 9, so the array length of 10 passed in the constructor must grow with
     * any new entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private MineViewModel viewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    private long dirtyFlags = -1L;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    private final LinearLayout rootLayout;
    public final PublicForm firstForm;
    public final PublicForm secondForm;
    public final PublicForm thirdForm;
    public final RelativeLayout actionLayout;
    public final TextView titleText;
    public final Button leftButton;
    public final Button rightButton;

    static {
        sViewsWithIds.put(R.id.jm, 1);
        sViewsWithIds.put(R.id.uz, 2);
        sViewsWithIds.put(R.id.uy, 3);
        sViewsWithIds.put(R.id.pi, 4);
        sViewsWithIds.put(R.id.gz, 5);
        sViewsWithIds.put(R.id.uf, 6);
        sViewsWithIds.put(R.id.mu, 7);
        sViewsWithIds.put(R.id.nk, 8);
        sViewsWithIds.put(R.id.nl, 9);
    }

    public ItemSimpleBinding(DataBindingComponent bindingComponent, View view) {
        // The final 1 reserves one observable slot, slot 0, the only case onFieldChange handles.
        super(bindingComponent, view, 1);
        Object[] os = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) os[5];
        this.contentLayout = (LinearLayout) os[1];
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.firstForm = (PublicForm) os[7];
        this.secondForm = (PublicForm) os[8];
        this.thirdForm = (PublicForm) os[9];
        this.actionLayout = (RelativeLayout) os[4];
        this.titleText = (TextView) os[6];
        this.leftButton = (Button) os[3];
        this.rightButton = (Button) os[2];
        setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by the single
            // full-refresh bit 2.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        switch (variableId) {
            case com.alnobex.daldario.BR.viewModel: {
                this.setViewModel((MineViewModel)object);
                break;
            }
            default: {
                bl = false;
                break;
            }
        }
        return bl;
    }

    public void setViewModel(MineViewModel viewModel) {
        // Only the reference is kept here: no observable slot is registered, no flag is set and no
        // rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((MineViewModel)object, mLocalFieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(MineViewModel viewModel, int fieldId) {
        // Field id 0 is the all-properties notification. A change to any single named property
        // returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the view model; only the pending flags are cleared.
        synchronized (this) {
            // Reading and zeroing under the same lock the flag setters use means a bit set
            // concurrently either lands in this pass or stays pending for the next.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
