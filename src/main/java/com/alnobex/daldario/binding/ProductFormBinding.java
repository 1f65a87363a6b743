/*
 * Binds a screen layout to a MeViewModel: rightText shows displayName, and the visibilities of
 * headerText, bottomLayout, footerText and rightText each follow one view-model field. Most mapped
 * views are found by id only and kept as public fields; of the mapped views, only those four
 * receive values here. Each watched field has its own dirty bit: 0x1 for the whole view model, 0x2
 * displayName, 0x4 nickVisibility, 0x8 logoutVisibility, 0x10 tradeEntryVisibility and 0x20 a full
 * rebind. executeBindings touches only the views whose bits are set.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.AutoTextView;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.MeViewModel;

public class ProductFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings returns. Slots 5 to 21
        // come from this table, and slots 0 to 4 hold the root and the bound views.
        sViewsWithIds.put(R.id.s9, 5);
        sViewsWithIds.put(R.id.i7, 6);
        sViewsWithIds.put(R.id.p7, 7);
        sViewsWithIds.put(R.id.r9, 8);
        sViewsWithIds.put(R.id.uv, 9);
        sViewsWithIds.put(R.id.vt, 10);
        sViewsWithIds.put(R.id.pf_quotes_setting, 11);
        sViewsWithIds.put(R.id.pf_privacy_setting, 12);
        sViewsWithIds.put(R.id.pf_news, 13);
        sViewsWithIds.put(R.id.pf_msg_setting, 14);
        sViewsWithIds.put(R.id.pf_update, 15);
        sViewsWithIds.put(R.id.pf_feedback, 16);
        sViewsWithIds.put(R.id.pf_about_state, 17);
        sViewsWithIds.put(R.id.pf_about_us, 18);
        sViewsWithIds.put(R.id.pf_user_private, 19);
        sViewsWithIds.put(R.id.pf_about_risk, 20);
        sViewsWithIds.put(R.id.pf_about_del_account, 21);
    }

    private MeViewModel viewModel;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;
    public final TextView headerText;
    public final ScrollView scrollView;
    private final LinearLayout rootLayout;

    public ProductFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 22 slots: index 0 the root, 1 to 4 the bound views, and 5 to 21 the id-only views from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Id-only views are just cast and stored. The bound ones (headerText, bottomLayout,
        // footerText, rightText) and the root also have their tags cleared.
        this.nameForm = (PublicForm) bindings[21];
        this.codeForm = (PublicForm) bindings[20];
        this.amountForm = (PublicForm) bindings[14];
        this.timeForm = (PublicForm) bindings[13];
        this.volumeForm = (PublicForm) bindings[16];
        this.logo = (ImageView) bindings[8];
        this.unitForm = (PublicForm) bindings[15];
        this.headerText = (TextView) bindings[4];
        this.headerText.setTag(null);
        this.priceForm = (PublicForm) bindings[17];
        this.sourceForm = (PublicForm) bindings[12];
        this.bottomLayout = (RelativeLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.footerText = (TextView) bindings[3];
        this.footerText.setTag(null);
        this.topLayout = (RelativeLayout) bindings[7];
        this.changeForm = (PublicForm) bindings[18];
        this.tipForm = (PublicForm) bindings[19];
        this.scrollView = (ScrollView) bindings[6];
        this.remarkForm = (PublicForm) bindings[11];
        this.titleBar = (TitleBar) bindings[5];
        this.extraText = (AutoTextView) bindings[10];
        this.leftText = (AutoTextView) bindings[9];
        this.rightText = (TextView) bindings[1];
        this.rightText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final PublicForm nameForm;
    public final PublicForm codeForm;
    public final PublicForm amountForm;
    public final PublicForm timeForm;
    public final PublicForm volumeForm;
    public final ImageView logo;
    public final PublicForm unitForm;
    public final PublicForm priceForm;
    public final PublicForm sourceForm;
    public final RelativeLayout bottomLayout;
    public final TextView footerText;
    public final RelativeLayout topLayout;
    public final PublicForm changeForm;
    public final PublicForm tipForm;
    public final PublicForm remarkForm;
    public final TitleBar titleBar;
    public final AutoTextView extraText;
    public final AutoTextView leftText;
    public final TextView rightText;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so this bit alone refreshes all four
            // values.
            dirtyFlags = 0x20L;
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
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MeViewModel viewModel) {
        // Slot 0 follows the view model; passing null drops the listener.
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
                return onChangeViewModel((MeViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed field as dirty
    private boolean onChangeViewModel(MeViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which is in every mask, so all values are re-read. Unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.displayName) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.nickVisibility) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.logoutVisibility) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.tradeEntryVisibility) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
            this.dirtyFlags = 0;
        }
        // These defaults are used when the view model is null: visibilities stay 0, which is
        // View.VISIBLE, and the name stays null.
        int viewModelLogoutVisibility = 0;
        int viewModelNickVisibility = 0;
        java.lang.String viewModelDisplayName = null;
        int viewModelTradeEntryVisibility = 0;
        com.alnobex.daldario.viewmodel.MeViewModel viewModel = this.viewModel;
        if (((0x3fL & dirtyFlags) != 0)) {
            // 0x25 is full rebind, view model or nickVisibility.
            if (((dirtyFlags & 0x25L) != 0)) {
                if (viewModel != null) {
                    viewModelNickVisibility = viewModel.nickVisibility;
                }
            }
            // 0x31 is full rebind, view model or tradeEntryVisibility.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (viewModel != null) {
                    viewModelTradeEntryVisibility = viewModel.tradeEntryVisibility;
                }
            }
            // 0x29 is full rebind, view model or logoutVisibility.
            if (((dirtyFlags & 0x29L) != 0)) {
                if (viewModel != null) {
                    viewModelLogoutVisibility = viewModel.logoutVisibility;
                }
            }
            // 0x23 is full rebind, view model or displayName.
            if (((dirtyFlags & 0x23L) != 0)) {
                if (viewModel != null) {
                    viewModelDisplayName = viewModel.displayName;
                }
            }
        }
        // headerText and bottomLayout share logoutVisibility, so they always change together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.headerText.setVisibility(viewModelLogoutVisibility);
            this.bottomLayout.setVisibility(viewModelLogoutVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.footerText.setVisibility(viewModelTradeEntryVisibility);
        }
        // Example: a displayName change sets 0x2. 0x2 & 0x23 is nonzero, so the text updates,
        // while 0x2 & 0x25 is zero, so rightText's visibility is untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, viewModelDisplayName);
        }
        // rightText takes its text from displayName but its visibility from nickVisibility, so the
        // two update independently.
        if ((dirtyFlags & 0x25L) != 0) {
            this.rightText.setVisibility(viewModelNickVisibility);
        }
    }
}
