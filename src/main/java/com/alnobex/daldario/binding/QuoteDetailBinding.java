/*
 * Binds a detail screen to a WeChatFollowViewModel. descriptionText shows versionLabel, and taps
 * on icon and tipLabel go to the view model's onClick through one reusable ClickListener. Slot 0
 * watches the view model. Bit 0x1 marks a whole-object change, 0x2 a versionLabel change and 0x4 a
 * full rebind. The many labels found by id are only stored as public fields and are never set by
 * this class. executeBindings takes and clears the bits under the lock, then updates only the text
 * and the two click listeners.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.WeChatFollowViewModel;

public class QuoteDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in the mapped-view array; slots 4 to 23 are filled from this
        // table.
        sViewsWithIds.put(R.id.s9, 4);
        sViewsWithIds.put(R.id.q3, 5);
        sViewsWithIds.put(R.id.j1, 6);
        sViewsWithIds.put(R.id.rt, 7);
        sViewsWithIds.put(R.id.ru, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.rx, 10);
        sViewsWithIds.put(R.id.ry, 11);
        sViewsWithIds.put(R.id.h, 12);
        sViewsWithIds.put(R.id.i, 13);
        sViewsWithIds.put(R.id.j, 14);
        sViewsWithIds.put(R.id.k, 15);
        sViewsWithIds.put(R.id.l, 16);
        sViewsWithIds.put(R.id.m, 17);
        sViewsWithIds.put(R.id.wb, 18);
        sViewsWithIds.put(R.id.wc, 19);
        sViewsWithIds.put(R.id.rq, 20);
        sViewsWithIds.put(R.id.rr, 21);
        sViewsWithIds.put(R.id.rs, 22);
        sViewsWithIds.put(R.id.rz, 23);
    }

    private WeChatFollowViewModel viewModel;
    /**
     * Created on the first pass that has a view model and reused afterwards, so icon and tipLabel
     * share one instance.
     */
    private ClickListener clickListener;
    public final ImageView icon;
    public final TextView tipLabel;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView descriptionText;

    public QuoteDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 24 slots: 0 the root, 1 icon, 2 descriptionText, 3 tipLabel, and the rest the id-only
        // labels and containers.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.changeLabel = (TextView) bindings[13];
        this.closeLabel = (TextView) bindings[17];
        this.priceLabel = (TextView) bindings[12];
        this.nameLabel = (TextView) bindings[7];
        this.unitLabel = (TextView) bindings[9];
        this.dateLabel = (TextView) bindings[10];
        this.highLabel = (TextView) bindings[14];
        this.timeLabel = (TextView) bindings[22];
        this.sourceLabel = (TextView) bindings[11];
        this.contentLayout = (LinearLayout) bindings[6];
        this.amountLabel = (TextView) bindings[21];
        this.codeLabel = (TextView) bindings[8];
        // Tags are cleared only on icon, tipLabel, descriptionText and the root, which are the
        // views this class binds.
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.lowLabel = (TextView) bindings[15];
        this.openLabel = (TextView) bindings[16];
        this.scrollView = (ScrollView) bindings[5];
        this.titleBar = (TitleBar) bindings[4];
        this.subtitleLabel = (TextView) bindings[19];
        this.volumeLabel = (TextView) bindings[20];
        this.titleLabel = (TextView) bindings[18];
        this.remarkLabel = (TextView) bindings[23];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipLabel = (TextView) bindings[3];
        this.tipLabel.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final TextView changeLabel;
    public final TextView closeLabel;
    public final TextView priceLabel;
    public final TextView nameLabel;
    public final TextView unitLabel;
    public final TextView dateLabel;
    public final TextView highLabel;
    public final TextView timeLabel;
    public final TextView sourceLabel;
    public final LinearLayout contentLayout;
    public final TextView amountLabel;
    public final TextView codeLabel;
    public final TextView lowLabel;
    public final TextView openLabel;
    public final ScrollView scrollView;
    public final TitleBar titleBar;
    public final TextView subtitleLabel;
    public final TextView volumeLabel;
    public final TextView titleLabel;
    public final TextView remarkLabel;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x4, so this bit alone refreshes the text and
            // the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((WeChatFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WeChatFollowViewModel viewModel) {
        // Moves slot 0's listener to the new view model, or drops it for null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((WeChatFollowViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty
    private boolean onChangeViewModel(WeChatFollowViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which also rebuilds the listener, while versionLabel's 0x2 only
        // refreshes the text. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.versionLabel) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelVersionLabel = null;
        ClickListener clickListenerSetTwoAndViewModel = null;
        com.alnobex.daldario.viewmodel.WeChatFollowViewModel viewModel = this.viewModel;
        if (((0x7L & dirtyFlags) != 0)) {
            if (viewModel != null) {
                // Read on any bit, so a listener-only change also rewrites the text; with a null
                // view model the text is set to null.
                viewModelVersionLabel = viewModel.versionLabel;
            }
            // The listener is rebuilt only when the view model itself changed (0x1) or on a full
            // rebind (0x4). A change to versionLabel alone leaves it as it is.
            if (((dirtyFlags & 0x5L) != 0) && viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new ClickListener();
                }
                // Points the shared listener at the current view model; since the model is
                // non-null here, the call returns the listener itself.
                clickListenerSetTwoAndViewModel = (this.clickListener.setViewModel(viewModel));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model this passes null and clears both click listeners instead of
            // leaving one that points at no model.
            this.icon.setOnClickListener(clickListenerSetTwoAndViewModel);
            this.tipLabel.setOnClickListener(clickListenerSetTwoAndViewModel);
        }
        if (((0x7L & dirtyFlags) != 0)) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelVersionLabel);
        }
    }

    /**
     * Forwards a click to the view model's onClick and holds one view model at a time.
     */
    public static class ClickListener implements View.OnClickListener {
        private WeChatFollowViewModel value;
        public ClickListener setViewModel(WeChatFollowViewModel value) {
            this.value = value;
            // Returns null for a null value, so executeBindings installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value having been set. executeBindings only installs this instance after
            // setViewModel returned it for a non-null model.
            this.value.onClick(view);
        }
    }
}
