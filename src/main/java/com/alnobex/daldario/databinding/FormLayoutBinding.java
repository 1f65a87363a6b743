/*
 * Binds a form screen's views to a CustomQuoteEditViewModel and keeps them in step with it. The
 * constructor pulls the inflated views out of the root by tag and id, then marks everything dirty
 * through invalidateAll. Setting the view model, or a property notification from the observed view
 * model, ORs bits into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, reads only the view model fields whose bit groups are dirty, and pushes them to the
 * toggle button, loading view, title bar and scroll view. All reads and writes of dirtyFlags
 * happen under a lock on the binding.
 */
package com.alnobex.daldario.databinding;

import android.view.View;

import com.alnobex.daldario.R;

public class FormLayoutBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 hold the root and the four tagged
     * views, so views that only have an id start at 5 and end at 18, which is why mapBindings is
     * asked for 19 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.np, 5);
        sViewsWithIds.put(R.id.rb, 6);
        sViewsWithIds.put(R.id.r8, 7);
        sViewsWithIds.put(R.id.lr, 8);
        sViewsWithIds.put(R.id.lq, 9);
        sViewsWithIds.put(R.id.lj, 10);
        sViewsWithIds.put(R.id.qe, 11);
        sViewsWithIds.put(R.id.eh, 12);
        sViewsWithIds.put(R.id.bl, 13);
        sViewsWithIds.put(R.id.h9, 14);
        sViewsWithIds.put(R.id.pj, 15);
        sViewsWithIds.put(R.id.s4, 16);
        sViewsWithIds.put(R.id.gg, 17);
        sViewsWithIds.put(R.id.h_, 18);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView imageLeft;
    public final android.widget.ImageView imageCenter;
    public final android.widget.ImageView imageRight;
    private final android.widget.RelativeLayout headerLayout;
    private final android.widget.ToggleButton toggleButton;
    private final com.alnobex.daldario.middleware.view.publicview.PublicLoading loadingView;
    public final android.widget.TextView titleText;
    public final com.veltarel.martketquotation.widget.CategoryFlowLayout categoryLayout;
    public final android.widget.TextView subtitleText;
    public final com.alnobex.daldario.middleware.view.publicview.PublicForm formView;
    public final android.widget.RelativeLayout bottomLayout;
    public final com.alnobex.daldario.middleware.view.publicview.TitleBar titleBar;
    public final android.widget.ScrollView scrollView;
    public final com.alnobex.daldario.middleware.view.publicview.TabScrollButton tabScrollButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.FrameLayout overlayLayout;
    public final android.widget.TextView hintText;
    // variables
    private com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public FormLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots: only the view model, at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[13];
        this.frameLayout = (android.widget.FrameLayout) bindings[12];
        this.imageLeft = (android.widget.ImageView) bindings[17];
        this.imageCenter = (android.widget.ImageView) bindings[14];
        this.imageRight = (android.widget.ImageView) bindings[18];
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping, so the tag is not left on
        // the view afterwards.
        this.headerLayout.setTag(null);
        this.toggleButton = (android.widget.ToggleButton) bindings[3];
        this.toggleButton.setTag(null);
        this.loadingView = (com.alnobex.daldario.middleware.view.publicview.PublicLoading) bindings[4];
        this.loadingView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.categoryLayout = (com.veltarel.martketquotation.widget.CategoryFlowLayout) bindings[9];
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.formView = (com.alnobex.daldario.middleware.view.publicview.PublicForm) bindings[5];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[15];
        this.titleBar = (com.alnobex.daldario.middleware.view.publicview.TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.tabScrollButton = (com.alnobex.daldario.middleware.view.publicview.TabScrollButton) bindings[11];
        this.contentLayout = (android.widget.LinearLayout) bindings[7];
        this.overlayLayout = (android.widget.FrameLayout) bindings[6];
        this.hintText = (android.widget.TextView) bindings[16];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. Every mask tested in executeBindings contains 0x10, so
     * all four targets are rebound on the next pass.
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
            // Stays true from the moment any bit is set until executeBindings copies and clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The only variable handled is viewModel. Any other id returns false so the caller knows
        // the value was not applied.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel viewModel) {
        // Moves the observer in slot 0 from the old view model to the new one, so the old object's
        // notifications no longer reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new view model refreshes all bound views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change notification. It is treated like a new view model,
        // and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.columnCount) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.state) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property returns false and schedules nothing, so changes to fields not listed
        // here never reach the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A notification that arrives while bindings
        // run then sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int pageVisibility = 0;
        com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel viewModel = this.viewModel;
        boolean saveChecked = false;
        int pageState = 0;
        com.kelin.mvvmlight.command.Consumer<Boolean> onCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> onLeftClick = null;
        com.kelin.mvvmlight.command.Consumer<View> reload = null;
        // 0x1f covers all five flags, so this outer test only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 is viewModel, showTip and invalidateAll.
                if ((dirtyFlags & 0x15L) != 0) {

                        // With a null view model the locals keep their defaults (false, null, 0),
                        // and those defaults are what get pushed to the views.
                        if (viewModel != null) {
                            // read viewModel.showTip
                            saveChecked = viewModel.showTip;
                            // read viewModel.switchCommand
                            onCommand = viewModel.switchCommand;
                        }
                }
                // 0x11 is the view model or invalidateAll only, so the title bar click command is
                // re-read only on those events.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            onLeftClick = viewModel.refreshCommand;
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.columnCount
                            pageVisibility = viewModel.columnCount;
                        }
                }
                // 0x19 adds the state flag. The reload command and the state are read together
                // because the loading view receives them in a single call.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            pageState = viewModel.state;
                            // read viewModel.gridCommand
                            reload = viewModel.gridCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.kelin.mvvmlight.binding.toggle.ToggleButtonBindings.setCheckedCommand(this.toggleButton, onCommand, saveChecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, reload, pageState);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, onLeftClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The int read from columnCount is passed unchanged as the visibility value.
            this.scrollView.setVisibility(pageVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.columnCount
        flag 2 (0x4L): viewModel.showTip
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
