/*
 * Binds a TradePositionItem to a detailed position row: a direction badge, symbol, volume, open
 * time, close price, profit text and colour, and an open-price block. A whole-item change sets bit
 * 1, and onChangeItem maps four single properties to their own bits. executeBindings takes a
 * snapshot of the bits and recomputes and rewrites only the views whose mask overlaps it. Mask 33
 * (item or full refresh) drives most views, and the masks 35, 37, 41 and 49 each add one property
 * bit to it. The revocable flag picks which of two inner layouts is shown; the other is GONE.
 */
package com.alnobex.daldario.databinding2;

import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradePositionItem;

public class ItemQuoteDetailBinding extends androidx.databinding.ViewDataBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry, which maps the view id R.id.gy to bindings slot 11. That view is found by
     * id rather than by a binding tag, so it is captured as icon and gets no setTag(null) below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView icon;
    private final ConstraintLayout mboundView0;
    public final TextView entrustPriceText;
    public final TextView mboundView2;
    private final ConstraintLayout mboundView3;
    private final ConstraintLayout mboundView6;
    private final TextView nameText;
    public final TextView priceChangeText;
    public final TextView priceText;
    public final TextView title;
    public final TextView trendText;
    public final TextView volumeText;
    private long mDirtyFlags;
    private TradePositionItem mItem;

    static {
        sViewsWithIds.put(R.id.gy, 11);
    }

    public ItemQuoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills twelve slots. Several fields sit in a slot that their names do not suggest:
        // mboundView3 takes slot 6 and mboundView6 takes slot 9.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[9];
        this.mboundView6.setTag(null);
        this.title = (TextView) bindings[8];
        this.title.setTag(null);
        this.entrustPriceText = (TextView) bindings[10];
        this.entrustPriceText.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.trendText = (TextView) bindings[1];
        this.trendText.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.priceChangeText = (TextView) bindings[5];
        this.priceChangeText.setTag(null);
        this.volumeText = (TextView) bindings[3];
        this.volumeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 means "rebind everything". Every mask tested in executeBindings() includes 32, so all views
            // are refreshed on the next pass.
            this.mDirtyFlags = 32;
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
        switch (variableId) {
            case com.alnobex.daldario.BR.item:
                setItem((TradePositionItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(TradePositionItem Item) {
        // Moves the change listener to the new item in slot 0, so the item's property
        // notifications come back through onFieldChange and onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((TradePositionItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole item as changed (bit 1). Each other known property sets its own
     * bit: profitText is 2, profitColor 4, sortIndex 8 and openPriceText 16. Any other id is ignored and returns false.
     */
    private boolean onChangeItem(TradePositionItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.profitText) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.profitColor) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.sortIndex) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.openPriceText) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int itemRevocableVisibility;
        int itemRevocableGoneVisibility;
        int itemProfitColor;
        int itemSortIndex;
        String itemClosePriceText;
        String itemOpenTimeText;
        String itemSymbol;
        String itemDirectionText;
        String itemVolumeText;
        Drawable itemDirectionBackground;
        String itemOpenPriceText;
        String itemProfitText;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a notification that arrives
            // during this pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String formatEntrustTextItemOpenPriceText = null;
        TradePositionItem item = this.mItem;
        // 63 is the union of bits 1 through 32. If none is set, every value keeps its default and
        // none of the guarded setters below runs.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 33) != 0) {
                boolean itemRevocable;
                if (item != null) {
                    itemRevocable = item.revocable;
                    itemOpenTimeText = item.openTimeText;
                    itemSymbol = item.symbol;
                    itemDirectionText = item.directionText;
                    itemVolumeText = item.volumeText;
                    itemDirectionBackground = item.directionBackground;
                    itemClosePriceText = item.closePriceText;
                } else {
                    itemRevocable = false;
                    itemClosePriceText = null;
                    itemOpenTimeText = null;
                    itemSymbol = null;
                    itemDirectionText = null;
                    itemVolumeText = null;
                    itemDirectionBackground = null;
                }
                if ((dirtyFlags & 33) != 0) {
                    if (itemRevocable) {
                        dirtyFlags |= 640;
                    } else {
                        dirtyFlags |= 320;
                    }
                }
                int i = View.GONE;
                // With a revocable item the first layout is GONE and the second is VISIBLE.
                // Without one it is the reverse. A null item counts as not revocable.
                itemRevocableGoneVisibility = itemRevocable ? View.GONE : View.VISIBLE;
                if (itemRevocable) {
                    i = View.VISIBLE;
                }
                itemRevocableVisibility = i;
            } else {
                itemRevocableVisibility = 0;
                itemRevocableGoneVisibility = 0;
                itemClosePriceText = null;
                itemOpenTimeText = null;
                itemSymbol = null;
                itemDirectionText = null;
                itemVolumeText = null;
                itemDirectionBackground = null;
            }
            // Each property read below checks its own mask and that the item is non-null. Example:
            // after only a sortIndex notification the snapshot is 8. Since 8 & 41 is non-zero
            // sortIndex is read, but 8 & 33 is 0, so the views in the 33 group are not touched.
            if ((41 & dirtyFlags) != 0 && item != null) {
                itemSortIndex = item.sortIndex;
            } else {
                itemSortIndex = 0;
            }
            // profitText is re-read for bit 2, or for bit 1 or 32, and it feeds only
            // priceChangeText.
            if ((35 & dirtyFlags) != 0 && item != null) {
                itemProfitText = item.profitText;
            } else {
                itemProfitText = null;
            }
            if ((49 & dirtyFlags) != 0) {
                if (item != null) {
                    itemOpenPriceText = item.openPriceText;
                } else {
                    itemOpenPriceText = null;
                }
                // A fixed label is formatted with %s. A null openPriceText, for example from a
                // null item, therefore shows as the label followed by the text null, while
                // priceText below receives plain null.
                formatEntrustTextItemOpenPriceText = String.format("委托价格:%s", itemOpenPriceText);
            } else {
                itemOpenPriceText = null;
            }
            // A null item leaves the colour 0, and that value is still applied when mask 37
            // matches.
            if ((37 & dirtyFlags) != 0 && item != null) {
                itemProfitColor = item.profitColor;
            } else {
                itemProfitColor = 0;
            }
        } else {
            itemRevocableVisibility = 0;
            itemRevocableGoneVisibility = 0;
            itemProfitColor = 0;
            itemSortIndex = 0;
            itemClosePriceText = null;
            itemOpenTimeText = null;
            itemSymbol = null;
            itemDirectionText = null;
            itemVolumeText = null;
            itemDirectionBackground = null;
            formatEntrustTextItemOpenPriceText = null;
            itemOpenPriceText = null;
            itemProfitText = null;
        }
        // These views are rewritten only when the item was replaced, announced a whole-item
        // change, or a full refresh was requested. No single-property notification reaches them.
        if ((dirtyFlags & 33) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemOpenTimeText);
            // The two layouts always get opposite values, so exactly one of them is visible after
            // each item-level pass.
            this.mboundView3.setVisibility(itemRevocableGoneVisibility);
            this.mboundView6.setVisibility(itemRevocableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemClosePriceText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trendText, itemDirectionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trendText, itemDirectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, itemVolumeText);
        }
        if ((49 & dirtyFlags) != 0) {
            // Both open-price views are refreshed together under mask 49, which is openPriceText's
            // bit 16 plus the item and full-refresh bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entrustPriceText, formatEntrustTextItemOpenPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemOpenPriceText);
        }
        if ((35 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChangeText, itemProfitText);
        }
        // profitColor is passed as a colour int, and a null item gives 0.
        if ((dirtyFlags & 37) != 0) {
            this.priceChangeText.setTextColor(itemProfitColor);
        }
        if ((dirtyFlags & 41) != 0) {
            this.priceChangeText.setVisibility(itemSortIndex);
        }
    }
}
