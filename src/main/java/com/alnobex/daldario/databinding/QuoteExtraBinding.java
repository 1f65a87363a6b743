/*
 * Binds a screen that has a title bar and two included placeholder layouts to a
 * QuoteDetailEditViewModel. The only value taken from the view model is closeCommand, which is
 * wired to the title bar's left click. The two includes are invalidated, checked for pending work
 * and executed together with this binding. Changes set bits in dirtyFlags under a lock, and
 * executeBindings takes and clears those bits before rebinding.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.QuoteDetailEditViewModel;

public class QuoteExtraBinding extends ViewDataBinding  {

    /**
     * Slots 2 and 3 each host one included layout, whose bindings land in slots 4 and 5 of the
     * 14-slot array.
     */
    private static final IncludedLayouts LAYOUT_IDS;
    /**
     * Views found by id fill slots 6 to 13 and are captured without clearing a tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        LAYOUT_IDS = new IncludedLayouts(14);
        LAYOUT_IDS.setIncludes(3, new String[] {"item_cus_lable"}, new int[] {5}, new int[] {R.layout.c_});
        LAYOUT_IDS.setIncludes(2, new String[] {"item_cus_lable"}, new int[] {4}, new int[] {R.layout.c_});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rb, 6);
        VIEWS_WITH_IDS.put(R.id.q2, 7);
        VIEWS_WITH_IDS.put(R.id.r8, 8);
        VIEWS_WITH_IDS.put(R.id.tj, 9);
        VIEWS_WITH_IDS.put(R.id.pt, 10);
        VIEWS_WITH_IDS.put(R.id.j9, 11);
        VIEWS_WITH_IDS.put(R.id.t0, 12);
        VIEWS_WITH_IDS.put(R.id.pu, 13);
    }

    /**
     * Bits are 0x1 header, 0x2 footer, 0x4 view model and 0x8 full invalidate. The initial -1 is
     * replaced when the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;
    public final PlaceholderBinding includedHeader;
    public final LinearLayout headerLayout;
    private final RelativeLayout sectionOneLayout;
    private final RelativeLayout sectionTwoLayout;
    private final RelativeLayout sectionThreeLayout;
    public final PlaceholderBinding includedFooter;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final ScrollView scrollContainer;
    public final LinearLayout containerLayout;
    public final FrameLayout frameContainer;
    public final TitleBar titleBar;
    public final TextView textOne;
    public final TextView textTwo;

    private QuoteDetailEditViewModel viewModel;

    public QuoteExtraBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local observable slots, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Fills 14 slots from the tagged views, the ids above and the two includes.
        Object[] bindings = mapBindings(bindingComponent, root, 14, LAYOUT_IDS, VIEWS_WITH_IDS);
        this.includedHeader = (PlaceholderBinding) bindings[4];
        setContainedBinding(this.includedHeader);
        this.headerLayout = (LinearLayout) bindings[11];
        this.sectionOneLayout = (RelativeLayout) bindings[0];
        this.sectionOneLayout.setTag(null);
        this.sectionTwoLayout = (RelativeLayout) bindings[2];
        this.sectionTwoLayout.setTag(null);
        this.sectionThreeLayout = (RelativeLayout) bindings[3];
        this.sectionThreeLayout.setTag(null);
        this.includedFooter = (PlaceholderBinding) bindings[5];
        setContainedBinding(this.includedFooter);
        this.listOne = (RecyclerView) bindings[10];
        this.listTwo = (RecyclerView) bindings[13];
        this.scrollContainer = (ScrollView) bindings[7];
        this.containerLayout = (LinearLayout) bindings[8];
        this.frameContainer = (FrameLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.textOne = (TextView) bindings[12];
        this.textTwo = (TextView) bindings[9];
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass wires the close command.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 and invalidates both includes, whose flags are kept
     * separately.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((QuoteDetailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(QuoteDetailEditViewModel viewModel) {
        // Moves slot 2's listener to the new view model before storing it, then sets 0x4 so
        // closeCommand is read again.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 header, 1 footer, 2 view model; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((PlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((PlaceholderBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((QuoteDetailEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(PlaceholderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(PlaceholderBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change, id 0, marks the view model dirty. Specific property
     * notifications return false and trigger no rebind, since no single property is bound here.
     */
    private boolean onChangeViewModel(QuoteDetailEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so changes arriving during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.Consumer<View> viewModelCloseCommand = null;
        QuoteDetailEditViewModel viewModel = this.viewModel;
        // 0xc is the view model bit plus the full-invalidate bit, so header or footer bits alone
        // skip the title bar and only execute the includes. With no view model, the command stays
        // null and is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelCloseCommand);
        }
        // Both includes are executed on every pass, whatever bits were set.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }
}
