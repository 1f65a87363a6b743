/*
 * Binds a TradeOrderViewModel to a nine-view row: an icon, a name, two values, a lot count and a
 * unit, plus two row containers whose visibility it sets. setData registers the model as
 * observable slot 0 and sets bit 0x1. onChangeData turns each property id the model reports into
 * its own dirty bit. executeBindings takes and clears those bits under the lock, reads only the
 * model fields whose masks intersect them, and then pushes those values to the views. Every mask
 * holds both 0x1 (new model) and 0x200 (full rebind).
 */
package com.alnobex.daldario.databinding2;

import com.alnobex.daldario.R;

public class QuoteDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both are null, so mapBindings looks at no included layouts and no views found only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView iconView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView priceView;
    private final android.widget.LinearLayout rootRow;
    private final android.widget.LinearLayout rowOne;
    private final android.widget.LinearLayout rowTwo;
    private final android.widget.TextView unitView;
    private final android.widget.TextView valueOne;
    private final android.widget.TextView valueTwo;
    // variables
    private com.alnobex.daldario.viewmodel.TradeOrderViewModel data;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * The 1 passed to super reserves one observable slot, which the view model uses. mapBindings
     * returns the nine views by binding index, and each view's tag is cleared once the view is
     * taken. invalidateAll at the end replaces the all-ones initial flags with the single bit
     * 0x200 and schedules the first pass.
     */
    public QuoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconView = ((android.widget.ImageView) bindings[1]);
        this.iconView.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[2]);
        this.nameView.setTag(null);
        this.priceView = ((android.widget.TextView) bindings[7]);
        this.priceView.setTag(null);
        this.rootRow = ((android.widget.LinearLayout) bindings[0]);
        this.rootRow.setTag(null);
        this.rowOne = ((android.widget.LinearLayout) bindings[3]);
        this.rowOne.setTag(null);
        this.rowTwo = ((android.widget.LinearLayout) bindings[5]);
        this.rowTwo.setTag(null);
        this.unitView = ((android.widget.TextView) bindings[8]);
        this.unitView.setTag(null);
        this.valueOne = ((android.widget.TextView) bindings[4]);
        this.valueOne.setTag(null);
        this.valueTwo = ((android.widget.TextView) bindings[6]);
        this.valueTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of OR-ing it is enough, because every mask in executeBindings
     * contains 0x200, so the next pass rewrites all views.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due. The read takes the same lock the writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 334 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (334 == variableId) {
            setData((com.alnobex.daldario.viewmodel.TradeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the property listener to the new model before the field is
     * replaced. Bit 0x1 is in every mask, so a new model rewrites all views. With null, name,
     * values and unit become null, row two is GONE, and the icon is the one for the false branch.
     */
    public void setData(com.alnobex.daldario.viewmodel.TradeOrderViewModel Data) {
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.alnobex.daldario.viewmodel.TradeOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for all properties and sets 0x1. Each other known id sets one bit from 0x2
     * to 0x100, and an unknown id returns false with the flags unchanged.
     */
    private boolean onChangeData(com.alnobex.daldario.viewmodel.TradeOrderViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataSecondValue = null;
        boolean dataIsLong = false;
        int rowTwoVisibility = 0;
        int drawableIcon = 0;
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        com.alnobex.daldario.viewmodel.TradeOrderViewModel data = this.data;
        int dataRowOneVisibility = 0;
        java.lang.String dataLots = null;
        java.lang.String dataFirstValue = null;
        android.graphics.drawable.Drawable dataSecondValueBackground = null;
        java.lang.String dataUnit = null;

        // 0x3ff is the union of bits 0x1 through 0x200, so the reads run whenever any tracked bit
        // is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {
                if (data != null) {
                    // read data.isLong
                    dataIsLong = data.isLong;
                }
                if((dirtyFlags & 0x203L) != 0) {
                    if(dataIsLong) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read data.isLong ? View.VISIBLE : View.GONE
                rowTwoVisibility = ((dataIsLong) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isLong ? R.drawable.ls : R.drawable.lq
                drawableIcon = ((dataIsLong) ? (R.drawable.ls) : (R.drawable.lq));


                // The drawable is looked up only when mask 0x203 matches: on a full rebind, a new
                // model, or a 0x2 change.
                iconDrawable = getDrawableFromResource(iconView, drawableIcon);
            }
            if ((dirtyFlags & 0x301L) != 0) {


                if (data != null) {
                    dataUnit = data.unit;
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {


                if (data != null) {
                    dataSecondValue = data.secondValue;
                }
            }
            // The background and the text of valueTwo use separate bits, 0x20 and 0x40, so either
            // one can change without redoing the other.
            if ((dirtyFlags & 0x221L) != 0) {


                if (data != null) {
                    dataSecondValueBackground = data.secondValueBackground;
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {


                if (data != null) {
                    dataName = data.name;
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {


                if (data != null) {
                    dataFirstValue = data.firstValue;
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {


                if (data != null) {
                    dataLots = data.lots;
                }


                // lot count followed by the "lot" suffix
                dataLots = dataLots + "手";
            }
            // The visibility int is taken from the model as it stands. With no model it stays 0.
            if ((dirtyFlags & 0x209L) != 0) {


                if (data != null) {
                    dataRowOneVisibility = data.rowOneVisibility;
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when a value it
        // shows was re-read. The icon and row two share one mask because both come from isLong.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.rowTwo.setVisibility(rowTwoVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.rowOne.setVisibility(dataRowOneVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, dataFirstValue);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.valueTwo, dataSecondValueBackground);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, dataSecondValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The lot count, with its suffix, is written to priceView, not to a view of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataLots);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, dataUnit);
        }
    }
}
