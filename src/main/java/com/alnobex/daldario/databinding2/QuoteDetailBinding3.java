/*
 * Binds a TransferHistoryItemViewModel to a constraint-layout row of text views and views whose
 * visibility it controls. setModel and observed property changes set bits in dirtyFlags;
 * executeBindings takes and clears them, reads only the model fields whose bits are set, then
 * writes each group of views under its own mask. Bits 0x2 to 0x40 stand for field ids 74, 298,
 * 318, 197, expanded and 58, 0x1 for a new model or whole-object change and 0x80 for
 * invalidateAll. Every mask includes 0x1 and 0x80, so a new model or full invalidation refreshes
 * all views. Row clicks pass through the nested ClickListener to the model.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TransferHistoryItemViewModel;

public class QuoteDetailBinding3 extends ViewDataBinding {

    private long dirtyFlags;
    private TransferHistoryItemViewModel model;
    /**
     * One listener per binding, created on the first pass that has a non-null model and reused
     * afterwards.
     */
    private ClickListener clickListener;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final View divider;
    private final TextView titleText;
    private final View separator;
    public final TextView nameText;
    public final TextView descText;
    public final TextView valueText;
    public final TextView priceText;
    /**
     * Slot 9 is filled through sViewsWithIds, so this view is found by its id and its tag is left
     * as it is, unlike the other views.
     */
    public final ConstraintLayout container;
    public final View iconView;

    public QuoteDetailBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1;
        // Ten slots: 0 is the root, 1 to 8 are tagged views, and 9 is the container found by id.
        final Object[] os = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        container = (ConstraintLayout) os[9];
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        divider = (View) os[1];
        divider.setTag(null);
        titleText = (TextView) os[7];
        titleText.setTag(null);
        separator = (View) os[8];
        separator.setTag(null);
        nameText = (TextView) os[2];
        nameText.setTag(null);
        descText = (TextView) os[5];
        descText.setTag(null);
        valueText = (TextView) os[3];
        valueText.setTag(null);
        priceText = (TextView) os[4];
        priceText.setTag(null);
        iconView = (View) os[6];
        iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c5, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every mask in executeBindings contains, so each view is
            // rewritten on the next pass.
            dirtyFlags = 128;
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
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.item == variableId) {
            setModel((TransferHistoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TransferHistoryItemViewModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TransferHistoryItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for the field ids this binding reads; any other id leaves dirtyFlags
     * unchanged and reports that no rebind is needed.
     */
    private boolean onChangeModel(TransferHistoryItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 298) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 318) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 197) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.expanded) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String remarkText = null;
        String typeModel = null;
        String dateModel = null;
        String amountModel = null;
        String timeModel = null;
        ClickListener rowClickListener = null;
        // 0 equals View.VISIBLE, so the separator stays visible unless the remark turns out empty.
        int remarkVisibility = 0;
        int expandedVisibility = 0;
        int dividerVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferHistoryItemViewModel model = this.model;

        if ((dirtyFlags & 0xffL) != 0) {

            // Bit 0x20, property expanded, drives only the expanded state. Bits 0x100 and 0x200 record
            // the branch taken but are never read in this pass.
            long expandedFlags = dirtyFlags & 0xa1L;
            if (expandedFlags != 0) {
                boolean expandedModel = false;
                if (model != null) {
                    expandedModel = model.expanded;
                }
                if (expandedFlags != 0) {
                    if (expandedModel) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // titleText and iconView both take this value; with a null model expanded reads as
                // false and both are hidden.
                expandedVisibility = expandedModel ? View.VISIBLE : View.GONE;
            }

            // Mask 0x85 adds only bit 0x4 (field id 298) to the model and invalidate bits, so only
            // that field re-reads time.
            if ((dirtyFlags & 0x85L) != 0 && model != null) {
                timeModel = model.time;
            }

            // Position has no property bit of its own here, so the listener and divider are
            // recomputed only on a new model or full invalidation.
            long clickFlags = dirtyFlags & 0x81L;
            if (clickFlags != 0) {
                int positionModel = 0;
                // With a null model this block is skipped, rowClickListener stays null and the
                // root's click listener is cleared below.
                if (model != null) {
                    ClickListener listener;
                    if (this.clickListener == null) {
                        listener = new ClickListener();
                        this.clickListener = listener;
                    } else {
                        listener = this.clickListener;
                    }
                    rowClickListener = listener.setModel(model);
                    positionModel = model.position;
                }
                // the first row has no divider
                boolean firstPosition = positionModel == 0;
                if (clickFlags != 0) {
                    if (firstPosition) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Position 0 gives GONE and position 3 gives VISIBLE; a null model keeps
                // positionModel at 0 and so also hides the divider.
                dividerVisibility = firstPosition ? View.GONE : View.VISIBLE;
            }

            // Bit 0x2 (field id 74) is the one that selects date.
            if ((dirtyFlags & 0x83L) != 0 && model != null) {
                dateModel = model.date;
            }

            long remarkFlags = dirtyFlags & 0xc1L;
            if (remarkFlags != 0) {
                String remarkModel = null;
                if (model != null) {
                    remarkModel = model.remark;
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the separator.
                boolean emptyModelRemark = TextUtils.isEmpty(remarkModel);
                // The remark is formatted into a fixed prefix for titleText whether or not it is
                // empty; emptiness only changes the separator's visibility.
                remarkText = String.format("\u63cf\u8ff0\uff1a%s", remarkModel);
                if (remarkFlags != 0) {
                    if (emptyModelRemark) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (emptyModelRemark) {
                    remarkVisibility = View.GONE;
                }
            }

            // 0x91 adds bit 0x10 (field id 197) for amount; 0x89 below adds 0x8 (field id 318) for
            // type.
            if ((dirtyFlags & 0x91L) != 0 && model != null) {
                amountModel = model.amount;
            }
            if ((dirtyFlags & 0x89L) != 0 && model != null) {
                typeModel = model.type;
            }
        }

        // Each view write reuses the mask under which its value was read, so a view is touched
        // only when one of its inputs changed. For example, a field 58 change sets 0x40, so only
        // the 0xc1 block runs and updates titleText's text and the separator.
        if ((dirtyFlags & 0x81L) != 0) {
            this.rootLayout.setOnClickListener(rowClickListener);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.titleText.setVisibility(expandedVisibility);
            this.iconView.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // titleText shows the remark text, while its visibility follows expanded above.
            TextViewBindingAdapter.setText(this.titleText, remarkText);
            this.separator.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dateModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.descText, amountModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, timeModel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, typeModel);
        }
    }

    /**
     * Holds the current model so the shared listener can be pointed at a new model on each
     * relevant pass.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private TransferHistoryItemViewModel model;

        public ClickListener setModel(TransferHistoryItemViewModel model) {
            this.model = model;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever model was set most recently; the listener is attached only
            // while that model is non-null.
            this.model.onRowClick(arg0);
        }
    }

}
