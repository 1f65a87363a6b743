/*
 * Binds a DepositRecordItemViewModel to a LinearLayout row: a click command on the root and seven
 * text views for amounts, status, rate, date and order id, one of which also takes a status color.
 * The model is observed as local field 0, and onSummaryChanged maps each of seven property ids to
 * its own dirty flag. executeBindings then re-reads only the fields those flags select and applies
 * each to its view. Replacing the model, a whole-object change or invalidateAll refreshes
 * everything, and the flags are taken and cleared under the instance lock before any view is
 * touched.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.DepositRecordItemViewModel;

public class QuoteSummaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vj, 7);
        sViewsWithIds.put(R.id.vs, 8);
        sViewsWithIds.put(R.id.t6, 9);
    }

    private final LinearLayout mRoot;
    public final TextView mNoteText;
    public final TextView mTagText;
    private final TextView mAmountText;
    private final TextView mDepositInfoText;
    private final TextView mRateText;
    private final TextView mDateText;
    public final TextView mStatusText;
    public final TextView mOriginalAmountText;
    public final TextView mHintText;
    private DepositRecordItemViewModel mSummary;
    private long mDirtyFlags = -1;

    /**
     * Slot 0 is the root, and slots 1 to 6 are bound text views whose binding tags are cleared.
     * Slots 7 to 9 come from the id table.
     */
    public QuoteSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAmountText = (TextView) bindings[1];
        this.mAmountText.setTag(null);
        this.mDepositInfoText = (TextView) bindings[2];
        this.mDepositInfoText.setTag(null);
        this.mRateText = (TextView) bindings[4];
        this.mRateText.setTag(null);
        this.mDateText = (TextView) bindings[5];
        this.mDateText.setTag(null);
        this.mNoteText = (TextView) bindings[9];
        this.mStatusText = (TextView) bindings[6];
        this.mStatusText.setTag(null);
        this.mOriginalAmountText = (TextView) bindings[3];
        this.mOriginalAmountText.setTag(null);
        this.mHintText = (TextView) bindings[7];
        this.mTagText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 (256) is the ninth flag, above the eight that events set. Every mask in
            // executeBindings includes it, so invalidation refreshes every view.
            this.mDirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The list's item variable; only a DepositRecordItemViewModel may be passed for it or the
        // cast throws.
        if (com.alnobex.daldario.BR.item == variableId) {
            setSummary((DepositRecordItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(DepositRecordItemViewModel Summary) {
        // Moves observation to the new model, so its property events arrive in onSummaryChanged.
        updateRegistration(0, Summary);
        this.mSummary = Summary;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSummaryChanged((DepositRecordItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps field ids to flags: 0 to 1, 3 to 2, 284 to 4, 285 to 8, 2 to 16, 255 to 32, 64 to 64, 1
     * to 128. Any other id returns false, so no rebind is requested.
     */
    private boolean onSummaryChanged(DepositRecordItemViewModel Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 284) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 285) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 255) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String depositInfoStr = null;
        String originalMoneyDetailStr = null;
        int depositInfoColor = 0;
        String depositStatusStr = null;
        com.kelin.mvvmlight.command.Consumer onClickCommand = null;
        long dirtyFlags;
        String amountStr = null;
        String rate = null;
        String dateStr = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepositRecordItemViewModel Summary = this.mSummary;
        // 511 covers all nine flags. Each inner mask is 257 (flag 1 plus flag 256) plus one
        // property flag: 259 amount, 261 statusText into the deposit info view, 265 that view's
        // color, 273 original amount, 289 rate, 321 date, 385 orderIdText into the status view.
        // Example: field id 284 sets flag 4; 4 & 261 != 0 but 4 & 265 == 0, so the deposit info
        // text is redrawn and its color is not.
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 261) != 0) {
                if (Summary != null) {
                    depositInfoStr = Summary.statusText;
                }
            }
            // The click command uses mask 257, so only a new model, a whole-object change or
            // invalidateAll re-reads it; no single property event does.
            if ((dirtyFlags & 257) != 0) {
                if (Summary != null) {
                    onClickCommand = Summary.clickCommand;
                }
            }
            if ((dirtyFlags & 289) != 0) {
                if (Summary != null) {
                    rate = Summary.rateText;
                }
            }
            if ((dirtyFlags & 385) != 0) {
                if (Summary != null) {
                    depositStatusStr = Summary.orderIdText;
                }
            }
            if ((dirtyFlags & 265) != 0) {
                if (Summary != null) {
                    // With a null model the color stays 0, which setTextColor treats as fully
                    // transparent ARGB.
                    depositInfoColor = Summary.statusColor;
                }
            }
            if ((dirtyFlags & 321) != 0) {
                if (Summary != null) {
                    dateStr = Summary.createTime;
                }
            }
            if ((dirtyFlags & 259) != 0) {
                if (Summary != null) {
                    amountStr = Summary.usdAmountText;
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (Summary != null) {
                    originalMoneyDetailStr = Summary.rmbAmountText;
                }
            }
        }
        // The root's command is set before any text, but each step depends only on its own mask,
        // so the order of these blocks has no effect on the result.
        if ((dirtyFlags & 257) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.mRoot, onClickCommand);
        }
        if ((dirtyFlags & 259) != 0) {
            TextViewBindingAdapter.setText(this.mAmountText, amountStr);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.mDepositInfoText, depositInfoStr);
        }
        if ((dirtyFlags & 265) != 0) {
            this.mDepositInfoText.setTextColor(depositInfoColor);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewBindingAdapter.setText(this.mRateText, rate);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.mDateText, dateStr);
        }
        if ((dirtyFlags & 385) != 0) {
            // The status view shows orderIdText, and the deposit info view above shows statusText.
            TextViewBindingAdapter.setText(this.mStatusText, depositStatusStr);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.mOriginalAmountText, originalMoneyDetailStr);
        }
    }

}
