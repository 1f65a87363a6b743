/*
 * Binds a QuoteContentItemViewModel to one quote row made of an identification status view, an
 * arrow image, a clickable linear layout and four scaling text views. Setting the view model, or a
 * change to any of its observable fields, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes the collected bits under the lock, reads only the fields whose bits
 * are set and pushes them into the views. Bit 0x1 means the whole model changed, bits 0x2 through
 * 0x200 each track one field, and 0x400 marks a full invalidation, so every update mask carries
 * 0x1 and 0x400 besides its own field bit.
 */
package com.veltarel.martketquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.identificationquote.IdentificationQuotesView;

import command.BindingCommand;
import quotation.BR;
import app.ids.IdRes2;
import viewadapter.FormBindingAdapter;

public class ListitemQuoteContentUpDownBindingImpl extends ListitemQuoteContentUpDownBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    // Views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    // Values

    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The ll_kind view is found by its id and stored in slot 8 of the bindings array, not
        // located through a binding tag.
        viewIdMap.put(IdRes2.ll_kind, 8);
    }

    // Constructor
    public ListitemQuoteContentUpDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array, indices 0 to 8, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ListitemQuoteContentUpDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as local
        // field 0 in setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1,
                (IdentificationQuotesView) bindings[5],
                (ImageView) bindings[1],
                (org.ellalix.widget.ReverseHorLinearLayout) bindings[8],
                (AutomaticScalingTextView) bindings[4],
                (AutomaticScalingTextView) bindings[3],
                (AutomaticScalingTextView) bindings[6],
                (AutomaticScalingTextView) bindings[7]
        );
        // 属性类的控件
        this.identificationView.setTag(null);
        this.arrowImage.setTag(null);
        // Slot 0 is the root frame and slot 2 the layout that receives the click command; neither
        // is passed to super, so this class holds them itself.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x400 and schedules the first executeBindings, so
        // every view gets its initial value.
        invalidateAll();
    }

    // Observeable Field
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((QuoteContentItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelFieldChange(QuoteContentItemViewModel viewModel, int fieldId) {
        // Each matched branch returns true so the framework schedules a rebind, and an unknown
        // field id returns false without touching dirtyFlags. BR._all sets 0x1, which every mask
        // in executeBindings contains, so all views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }else if (fieldId == BR.quoteModule) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }else if (fieldId == BR.displayName) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }else if (fieldId == BR.quoteCode) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }else if (fieldId == BR.statusIcon) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }else if (fieldId == BR.tradeStatus) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }else if (fieldId == BR.tradeInfo) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }else if (fieldId == BR.marginColor) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }else if (fieldId == BR.marginText) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }else if (fieldId == BR.priceInfo) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QuoteContentItemViewModel viewModel) {
        // Moves the change listener from the previous model to this one under local id 0. With
        // null, the listener is only dropped, and the next pass writes null or 0 into every view.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((QuoteContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // 属性变量
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuoteContentItemViewModel viewModel = this.mViewModel;
		// View变量
        BindingCommand clickCommand = null;

        String quoteCode = null;
        String displayName = null;
        int marginColor = 0;
        String marginText = null;

        String priceinfo = null;
        String quoteStatus = null;
        String tcpAndTradeInfo = null;

        int quoteStatusIcon = 0;
        QuoteModule module = null;

// 行情属性值
        if(((dirtyFlags & 0x7ffL) != 0)){
            // 0x601 is priceInfo (0x200), invalidation (0x400) and whole-model change (0x1). For
            // example, a priceInfo notification alone leaves dirtyFlags at 0x200, so only
            // priceInfo is read and only quaternaryText's text is set below. A null view model
            // leaves each local at null or 0, and those defaults are still written to the views.
            if((dirtyFlags & 0x601L) != 0
                    && viewModel != null){
                priceinfo = viewModel.priceInfo;
            }

            if((dirtyFlags & 0x405L) != 0
                    && viewModel != null){
                displayName = viewModel.displayName;
            }

            if((dirtyFlags & 0x401L) != 0
                    && viewModel != null){
                clickCommand = viewModel.clickCommand;
            }
            if((dirtyFlags & 0x409L) != 0
                    && viewModel != null){
                quoteCode = viewModel.quoteCode;
            }
            if((dirtyFlags & 0x481L) != 0
                    && viewModel != null){
                marginColor = viewModel.marginColor;
            }
            if((dirtyFlags & 0x501L) != 0
                    && viewModel != null){
                marginText = viewModel.marginText;
            }
            if((dirtyFlags & 0x421L) != 0
                    && viewModel != null){
                quoteStatus = viewModel.tradeStatus;
            }
            if((dirtyFlags & 0x441L) != 0
                    && viewModel != null){
                tcpAndTradeInfo = viewModel.tradeInfo;
            }
            if((dirtyFlags & 0x411L) != 0
                    && viewModel != null){
                quoteStatusIcon = viewModel.statusIcon;
            }

            // 0x403 adds the quoteModule bit 0x2, and the module feeds the arrow animation set
            // further down.
            if((dirtyFlags & 0x403L) != 0
                    && viewModel != null){
                module = viewModel.quoteModule;
            }
        }

        // 属性
        if((dirtyFlags & 0x411L) != 0){
            this.identificationView.setMainStatus(quoteStatusIcon);
        }
        if((dirtyFlags & 0x421L) != 0){
            this.identificationView.setTradeStatus(quoteStatus);
        }
        if((dirtyFlags & 0x441L) != 0){
            this.identificationView.setTcpSplitAndNoActiveStatus(tcpAndTradeInfo);
        }

        if((dirtyFlags & 0x403L) != 0){
            QuoteContentItemViewModel.setQuoteAnimation(arrowImage, module);
        }
        // 命令
        if((dirtyFlags & 0x401L) != 0){
            FormBindingAdapter.setOnClick(linearLayout, clickCommand);
        }
		// 数据
        if((dirtyFlags & 0x409L) != 0){
            QuoteContentItemViewModel.setAutoKindText(primaryText, quoteCode);
        }
        if((dirtyFlags & 0x405L) != 0){
            TextViewBindingAdapter.setText(secondaryText, displayName);
        }
        if((dirtyFlags & 0x481L) != 0){
            // The margin color is applied to both tertiaryText (margin text) and quaternaryText
            // (price), so both follow a marginColor change.
            tertiaryText.setTextColor(marginColor);
            quaternaryText.setTextColor(marginColor);
        }
        if((dirtyFlags & 0x501L) != 0){
            TextViewBindingAdapter.setText(tertiaryText, marginText);
        }
        if((dirtyFlags & 0x601L) != 0){
            TextViewBindingAdapter.setText(quaternaryText, priceinfo);
        }
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: because every mask includes 0x400, any bits
                // it overwrites would have triggered a subset of the same updates.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first change recorded after a pass until the next
            // executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
