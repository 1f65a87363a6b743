/*
 * Binds a QuotePagerViewModel to a pager item, writing to a view only when one of its source
 * properties changed. setQuote moves observer slot 0 to the new model and sets bit 1. Property
 * notifications pass through onFieldChange to onChangeQuote, which ORs in one bit per property.
 * executeBindings takes and clears the bits, reads each model field whose mask matches, and pushes
 * it to the value text, label or image buttons. Every mask contains bit 128, so the full rebind
 * from invalidateAll refreshes every bound view.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.view.AutoTextView;
import com.alnobex.daldario.viewmodel.QuotePagerViewModel;

/**
 * Binding for one quote pager item: a label, an auto-sized value, and prev/next image buttons.
 * Dirty bits: 1 = model, 2/4/8/16/32/64 = value/name/prevIcon/prevEnabled/nextIcon/nextEnabled, 128 = full rebind.
 */
public class QuoteItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final RelativeLayout container;
    private final TextView labelText;
    public final AutoTextView valueText;

    private QuotePagerViewModel mQuote;

    private long mDirtyFlags = -1L;

    /**
     * Built from an array of root views: roots[0] goes to the base class, while the whole array
     * goes to mapBindings and setRootTag.
     */
    public QuoteItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 1);
        // Five slots: container at 0, value at 1, label at 2, left image at 3 and right image at
        // 4; each is cast and has its tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds);
        this.leftImage = (ImageView) bindings[3];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[4];
        this.rightImage.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.valueText = (AutoTextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 128 drops the all-ones start value; since every mask in
            // executeBindings contains 128, one pass still updates all four bound views.
            mDirtyFlags = 128L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setQuote((QuotePagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuote(QuotePagerViewModel Quote) {
        // Moves observer slot 0 to the new model so that its property changes reach onFieldChange.
        updateRegistration(0, Quote);
        this.mQuote = Quote;
        synchronized (this) {
            // Bit 1 is in every mask below, so a new model refreshes all four bound views on the
            // next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeQuote((QuotePagerViewModel) object, fieldId);
    }

    // Maps a changed property id of the quote model to its dirty bit.
    private boolean onChangeQuote(QuotePagerViewModel Quote, int fieldId) {
        // Field id 0 sets the same bit 1 as a model swap, so every view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.name) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.prevIcon) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.prevEnabled) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.nextIcon) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.nextEnabled) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        // Any unlisted property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These defaults are what the views receive when the model is null: null texts, null
        // icons, both images not clickable and null click commands.
        String value = null;
        Drawable nextIcon = null;
        boolean nextEnabled = false;
        String value2 = null;
        com.kelin.mvvmlight.command.Consumer<View> nextCommand = null;
        Drawable prevIcon = null;
        QuotePagerViewModel Quote = mQuote;
        boolean prevEnabled = false;
        com.kelin.mvvmlight.command.Consumer<View> prevCommand = null;
        // Example: a name change sets bit 4; 4 & 0x85 is nonzero, so the label is reread and set,
        // while 4 & 0x83 is zero, so the value text is left as it is.
        if ((0x00000000000000FFL & dirtyFlags) != 0) {
            // 0x83 = 1|2|128: value drives the main value text.
            if ((dirtyFlags & 0x0000000000000083L) != 0) {
                if (Quote != null) {
                    value = Quote.value;
                }
            }
            // 0x81 = 1|128: the two commands have no property bit of their own, so they are reread
            // only on a model swap or a full rebind.
            if ((dirtyFlags & 0x0000000000000081L) != 0) {
                if (Quote != null) {
                    nextCommand = Quote.nextCommand;
                }
            }
            if ((dirtyFlags & 0x0000000000000081L) != 0) {
                if (Quote != null) {
                    prevCommand = Quote.prevCommand;
                }
            }
            // 0x85 = 1|4|128: name drives the label text.
            if ((dirtyFlags & 0x0000000000000085L) != 0) {
                if (Quote != null) {
                    value2 = Quote.name;
                }
            }
            // 0xA1 = 1|32|128: nextIcon drives the next icon, and 0xC1 = 1|64|128 below drives
            // the next enabled state.
            if ((dirtyFlags & 0x00000000000000A1L) != 0) {
                if (Quote != null) {
                    nextIcon = Quote.nextIcon;
                }
            }
            // 0x91 = 1|16|128 rereads prevEnabled, and 0x89 = 1|8|128 below rereads prevIcon.
            if ((dirtyFlags & 0x0000000000000091L) != 0) {
                if (Quote != null) {
                    prevEnabled = Quote.prevEnabled;
                }
            }
            if ((dirtyFlags & 0x00000000000000C1L) != 0) {
                if (Quote != null) {
                    nextEnabled = Quote.nextEnabled;
                }
            }
            if ((dirtyFlags & 0x0000000000000089L) != 0) {
                if (Quote != null) {
                    prevIcon = Quote.prevIcon;
                }
            }
        }
        if ((dirtyFlags & 0x0000000000000089L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftImage, prevIcon);
        }
        if ((dirtyFlags & 0x0000000000000091L) != 0) {
            this.leftImage.setClickable(prevEnabled);
        }
        if ((dirtyFlags & 0x0000000000000081L) != 0) {
            // Both buttons get their click commands in one step because they share mask 0x81.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.leftImage, prevCommand);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rightImage, nextCommand);
        }
        if ((dirtyFlags & 0x00000000000000A1L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImage, nextIcon);
        }
        if ((dirtyFlags & 0x00000000000000C1L) != 0) {
            this.rightImage.setClickable(nextEnabled);
        }
        if ((dirtyFlags & 0x0000000000000085L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, value2);
        }
        if ((dirtyFlags & 0x0000000000000083L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
}
