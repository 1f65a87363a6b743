/*
 * Binds a BrokerMsgItemModel to a row of two image views and a title text. setTrend registers the
 * model in slot 0 and sets bit 0x1. onChangeTrend turns the model's property ids into bits.
 * executeBindings then loads only the images and text whose masks match, with 0x10 as the
 * full-rebind bit set by invalidateAll.
 */
package com.alnobex.daldario.databinding2;

public class QuoteIconBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleView;
    // variables
    private com.alnobex.daldario.viewmodel.BrokerMsgItemModel item;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    /**
     * Binding index 3 is firstIcon and index 1 is secondIcon. So below, firstIcon shows the
     * subtitle value and secondIcon shows imgUrl.
     */
    public QuoteIconBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.firstIcon = ((android.widget.ImageView) bindings[3]);
        this.firstIcon.setTag(null);
        this.secondIcon = ((android.widget.ImageView) bindings[1]);
        this.secondIcon.setTag(null);
        this.root = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[2]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in each of the masks 0x13, 0x15 and 0x19, so the first pass loads both images and
     * sets the title.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and nothing changes.
        if (com.alnobex.daldario.BR.item == variableId) {
            setTrend((com.alnobex.daldario.viewmodel.BrokerMsgItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registration comes first so the listener moves to the new model. Bit 0x1 is in every mask,
     * so all three views are redone. A null model gives both images a null URL and the title null
     * text.
     */
    public void setTrend(com.alnobex.daldario.viewmodel.BrokerMsgItemModel Trend) {
        updateRegistration(0, Trend);
        this.item = Trend;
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
                return onChangeTrend((com.alnobex.daldario.viewmodel.BrokerMsgItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * imgUrl, name and subtitle map to bits 0x2, 0x4 and 0x8, which feed the image URL, title and
     * sub-image URL masks.
     */
    private boolean onChangeTrend(com.alnobex.daldario.viewmodel.BrokerMsgItemModel Trend, int fieldId) {
        // Id 0 stands for all properties and sets 0x1, which matches every mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.imgUrl) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.subtitle) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String trendTitle = null;
        java.lang.String trendSubImgUrl = null;
        java.lang.String trendImgUrl = null;
        com.alnobex.daldario.viewmodel.BrokerMsgItemModel trend = this.item;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null model nothing is read, but the loads below still run with null URLs when
            // their masks match.
            if (trend != null) {
                if ((dirtyFlags & 0x15L) != 0) {
                    // read trend.name
                    trendTitle = trend.name;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // read trend.subtitle
                    trendSubImgUrl = trend.subtitle;
                }
                // 0x13 is bit 0x2 together with a new model and a full rebind, so only imgUrl
                // reloads the main image.
                if ((dirtyFlags & 0x13L) != 0) {
                    // read trend.imgUrl
                    trendImgUrl = trend.imgUrl;
                }
            }
        }
        // Example: a subtitle change sets 0x8, and 0x8 & 0x19 is nonzero while 0x8 & 0x13 is zero,
        // so only firstIcon reloads. Null is passed as the drawable argument.
        if ((dirtyFlags & 0x19L) != 0) {

            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.firstIcon, trendSubImgUrl, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.secondIcon, trendImgUrl, (android.graphics.drawable.Drawable) null);
        }
        // Mask 0x15 joins the name bit 0x4 with 0x1 and 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, trendTitle);
        }
    }
}
