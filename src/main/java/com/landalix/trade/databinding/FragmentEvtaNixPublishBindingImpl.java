/*
 * Binds the publish fragment layout to three variables (a primary text, a secondary text and a
 * publish view model) by copying the view model's labels and hints and the two strings into text
 * views and edit texts. The array constructor takes the views found by mapBindings, passes 24 of
 * them to the superclass, keeps the two unit labels itself, clears the lookup tags and calls
 * invalidateAll. Setters record one bit in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and updates only the groups whose mask matches; no includes or
 * observable fields take part.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.landalix.trade.viewmodels.EvtaNixPublishUIViewModel;
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode;

import org.veltarel.resource.round.RoundButton;

import trade.BR;
import app.resource.ResourceIds;

public class FragmentEvtaNixPublishBindingImpl extends FragmentEvtaNixPublishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives a null include table.
        sIncludes = null;
        // Only the title bar, phone text, picture list and publish button are found by id, at
        // slots 22 to 25; slots 0 to 21 hold the tagged views, and the array constructor's casts
        // depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tb_trade_publish, 22);
        sViewsWithIds.put(ResourceIds.tv_get_phone, 23);
        sViewsWithIds.put(ResourceIds.rv_pic, 24);
        sViewsWithIds.put(ResourceIds.btn_publish, 25);
    }
    // dirty flag: 0x1 primaryText, 0x2 publishViewModel, 0x4 secondaryText, 0x8 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class; executeBindings gives it the view model's price unit label, and
     * tvRightLabel below gets the weight unit label.
     */
    @NonNull
    public final TextView tvLeftLabel;
    @NonNull
    public final TextView tvRightLabel;

    /**
     * mapBindings fills 26 slots, one for each index 0 to 25 that the array constructor reads.
     */
    public FragmentEvtaNixPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        // Bit 0x4 matches only mask 0xc in executeBindings, so this refreshes tvSecondary alone.
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    @Override
    public void setPublishViewModel(@Nullable EvtaNixPublishViewMode publishViewModel) {
        // Bit 0x2 matches only mask 0xa, so a new view model rewrites all nineteen labels and
        // hints but neither plain string.
        this.mPublishViewModel = publishViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publishViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so bits set during the update
        // carry over to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String primaryText = this.mPrimaryText;
        EvtaNixPublishUIViewModel viewModel = this.mPublishViewModel;
        String secondaryText = this.mSecondaryText;
        String label1 = null;
        String label2 = null;
        String label3 = null;
        String label4 = null;
        String label5 = null;
        String label6 = null;
        String label7 = null;
        String label8 = null;
        String leftLabel = null;
        String rightLabel = null;
        String input1Hint = null;
        String input2Hint = null;
        String input3Hint = null;
        String input4Hint = null;
        String input5Hint = null;
        String input6Hint = null;
        String select1Hint = null;
        String select2Hint = null;
        String select3Hint = null;
        // Getters run only with a view model present; with a matching mask but a null view model
        // the nineteen locals stay null and the next block clears every label and hint. Example:
        // right after invalidateAll the snapshot is 0x8, and 0x8 & 0xa, 0x8 & 0xc and 0x8 & 0x9
        // are all non-zero, so all three blocks run.
        if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
            label5 = viewModel.getQuantityOrExpectedPriceLabel();
            label4 = viewModel.getPriceOrQuantityLabel();
            input3Hint = viewModel.getPriceOrQuantityHint();
            rightLabel = viewModel.getWeightUnitLabel();
            leftLabel = viewModel.getPriceUnitLabel();
            input5Hint = viewModel.getPhoneHint();
            input1Hint = viewModel.getTitleHint();
            label1 = viewModel.getTitleLabel();
            label6 = viewModel.getLocationLabel();
            input2Hint = viewModel.getIndicatorHint();
            select3Hint = viewModel.getValidityHint();
            select1Hint = viewModel.getCategoryHint();
            input6Hint = viewModel.getDescriptionHint();
            label2 = viewModel.getCategoryTypeLabel();
            label8 = viewModel.getValidUntilLabel();
            label7 = viewModel.getPhoneLabel();
            label3 = viewModel.getIndicatorLabel();
            select2Hint = viewModel.getLocationHint();
            input4Hint = viewModel.getQuantityOrExpectedPriceHint();
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // Edit texts and the three select views receive hints, while label views receive text
            // through TextViewBindingAdapter.
            etInput6.setHint(input6Hint);
            etInput4.setHint(input4Hint);
            etInput2.setHint(input2Hint);
            etInput5.setHint(input5Hint);
            etInput3.setHint(input3Hint);
            etInput1.setHint(input1Hint);
            TextViewBindingAdapter.setText(tvLeftLabel, leftLabel);
            TextViewBindingAdapter.setText(tvRightLabel, rightLabel);
            tvSelect3.setHint(select3Hint);
            TextViewBindingAdapter.setText(tvLabel8, label8);
            TextViewBindingAdapter.setText(tvLabel7, label7);
            TextViewBindingAdapter.setText(tvLabel5, label5);
            TextViewBindingAdapter.setText(tvLabel3, label3);
            TextViewBindingAdapter.setText(tvLabel4, label4);
            tvSelect2.setHint(select2Hint);
            TextViewBindingAdapter.setText(tvLabel6, label6);
            TextViewBindingAdapter.setText(tvLabel1, label1);
            TextViewBindingAdapter.setText(tvLabel2, label2);
            tvSelect1.setHint(select1Hint);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(tvSecondary, secondaryText);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(tvPrimary, primaryText);
        }
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        // Bit 0x1 matches only mask 0x9, so this refreshes tvPrimary alone.
        this.mPrimaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding here, so only this object's flags decide.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x8, which is part of each mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Checks primaryText, then publishViewModel, then secondaryText; an unknown id returns
        // false and leaves the flags untouched.
        if (BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        } else if (BR.publishViewModel == variableId) {
            setPublishViewModel((EvtaNixPublishViewMode) variable);
        } else {
            if (BR.secondaryText != variableId) {
                return false;
            }
            setSecondaryText((String) variable);
        }
        return true;
    }

    public FragmentEvtaNixPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the id map and the tagged views; slots 19 and 20 are read below
        // for the two labels held in this class.
        super(bindingComponent, root, 0, (RoundButton) bindings[25], (ConstraintLayout) bindings[0],
                (EditText) bindings[21], (EditText) bindings[11], (EditText) bindings[6], (EditText) bindings[16],
                (EditText) bindings[8], (EditText) bindings[2], (RecyclerView) bindings[24],
                (TitleActionBar) bindings[22], (TextView) bindings[12], (TextView) bindings[18],
                (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[14],
                (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the tags mapBindings used to find these views.
        container.setTag(null);
        etInput6.setTag(null);
        etInput4.setTag(null);
        etInput2.setTag(null);
        etInput5.setTag(null);
        etInput3.setTag(null);
        etInput1.setTag(null);
        tvLeftLabel = (TextView) bindings[19];
        tvLeftLabel.setTag(null);
        tvRightLabel = (TextView) bindings[20];
        tvRightLabel.setTag(null);
        tvSecondary.setTag(null);
        tvSelect3.setTag(null);
        tvLabel8.setTag(null);
        tvLabel7.setTag(null);
        tvPrimary.setTag(null);
        tvLabel5.setTag(null);
        tvLabel3.setTag(null);
        tvLabel4.setTag(null);
        tvSelect2.setTag(null);
        tvLabel6.setTag(null);
        tvLabel1.setTag(null);
        tvLabel2.setTag(null);
        tvSelect1.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x8, so the first executeBindings fills every view; while no
        // variables are set, that clears them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
