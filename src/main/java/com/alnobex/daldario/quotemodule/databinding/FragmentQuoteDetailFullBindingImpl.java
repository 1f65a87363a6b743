/*
 * Binds a full-screen quote detail layout to a QuoteDetailFullViewModel and to a loading layout
 * included inside the view at slot 5. Property changes from the view model and from its
 * loadingViewModel set bits in mDirtyFlags. requestRebind then schedules executeBindings, which
 * snapshots and clears those bits and updates only the views whose mask matches. Bit 0x20 means
 * everything is stale and is part of every mask, so invalidateAll refreshes all views. The
 * included LayoutQuoteLoadingBinding is kept in step: this binding invalidates it, passes it the
 * lifecycle owner and a view model, and runs its bindings.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.component.tab.TabButtonItem;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.presenters.QuoteDeailLoadingViewModel;
import com.alnobex.daldario.presenters.QuoteDetailFullViewModel;

import command.BindingCommand;

import resources.BindingVariableIds;
import resources.ChartLayouts;
import resources.ChartStrings;
import resources.ChartViewIds;

import viewadapter.FormBindingAdapter;

public class FragmentQuoteDetailFullBindingImpl extends FragmentQuoteDetailFullBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. The included loading layout sits inside the view at slot
        // 5, and its binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
                new String[]{"layout_quote_loading"},
                new int[]{10},
                new int[] { ChartLayouts.layout_quote_loading});
        // These views have only an id, not a binding tag, so they are found by id and stored in
        // slots 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChartViewIds.layout_head, 11);
        sViewsWithIds.put(ChartViewIds.chart_mark, 12);
        sViewsWithIds.put(ChartViewIds.fragment_chart_container, 13);
        sViewsWithIds.put(ChartViewIds.view_split, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included loading layout; its lifecycle owner and pending state follow
     * this binding.
     */
    @Nullable
    public final LayoutQuoteLoadingBinding mboundView10;

    public FragmentQuoteDetailFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-slot array: slot 0 is the root, 1 to
        // 9 are tagged views, 10 is the included binding and 11 to 14 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteDetailFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0
        // (loadingViewModel) and 1 (the view model) used with updateRegistration. Each slot's cast
        // must match the view type in the layout and the base constructor's parameter order, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.alnobex.daldario.widget.ChartMarkView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.alnobex.daldario.widget.QuotesFullHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.component.tab.TabScrollButton) bindings[4]
            , (android.view.View) bindings[14]
            , (com.alnobex.daldario.widget.VerticalScrollButton) bindings[7]
            , (com.alnobex.daldario.widget.VerticalScrollButton) bindings[8]
            );
        // mapBindings found these views through their binding tags; clearing the tags leaves them
        // free for other use.
        this.headerView.setTag(null);
        this.closeFullScreenIcon.setTag(null);
        this.oilActiveIcon.setTag(null);
        this.settingIcon.setTag(null);
        this.rootBottomLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LayoutQuoteLoadingBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView10);
        this.shareIcon.setTag(null);
        this.tabButton.setTag(null);
        this.upButton.setTag(null);
        this.verticalScDown.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included layout also counts as pending here, checked after this
        // binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller can tell this layout does
        // not use that variable.
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.QuoteDetailFullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 for the loading view
        // model, 1 for the screen view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.alnobex.daldario.presenters.QuoteDeailLoadingViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.alnobex.daldario.presenters.QuoteDetailFullViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(com.alnobex.daldario.presenters.QuoteDeailLoadingViewModel ViewModelLoading, int fieldId) {
        // Only the loading property matters here. Bit 0x1 reruns the 0x23 branch, which hands the
        // loading view model to the included layout again.
        if (fieldId == BindingVariableIds.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.QuoteDetailFullViewModel ViewModel, int fieldId) {
        // A change to the screen view model's own loading property is treated like a replaced view
        // model (bit 0x2), so every presenter field is read again.
        if (fieldId == BindingVariableIds.loading) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.tabItems) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.detailModule) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.starred) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.QuoteDetailFullViewModel ViewModel) {
        // Moves the observer at id 1 from any previous view model to this one before the field is
        // replaced; null just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteDetailFullViewModel presenter = mViewModel;
        int presenterSettingVisibility = 0;
        BindingCommand<TabButtonItem> presenterTabCommand = null;
        BindingCommand<View> presenterOilActiveCommand = null;
        BindingCommand<View> presenterBackClick = null;
        BindingCommand<TabButtonItem> presenterUpCommand = null;
        BindingCommand<TabButtonItem> presenterDownCommand = null;
        QuoteDeailLoadingViewModel viewModelLoading = null;
        QuoteDetailModule viewModelDetailModule = null;
        boolean presenterStarred = false;
        Drawable presenterStarSelectedDrawable = null;
        Drawable presenterStarDrawable = null;
        Drawable presenterStarredDrawable = null;

        // 0x3f covers bits 0x1 to 0x20, so the presenter is read only when at least one of those
        // bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {

                        if (presenter != null) {
                            presenterSettingVisibility = presenter.settingVisibility;
                        }
                }
                if ((dirtyFlags & 0x22L) != 0) {

                        if (presenter != null) {
                            presenterTabCommand = presenter.tabCommand;
                            presenterOilActiveCommand = presenter.oilActiveCommand;
                            presenterBackClick = presenter.backClick;
                            presenterUpCommand = presenter.upCommand;
                            presenterDownCommand = presenter.downCommand;
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        // Read again when either the loading view model or the screen view model
                        // changed. It is re-registered at id 0 so that its loading changes reach
                        // onChangeViewModelLoading.
                        viewModelLoading = ((presenter != null) ? presenter.loadingViewModel : null);

                    updateRegistration(0, viewModelLoading);
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (presenter != null) {
                            viewModelDetailModule = presenter.detailModule;
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (presenter != null) {
                            presenterStarred = presenter.starred;
                        }
                    // 0x80 selects the starred drawable, 0x40 the plain one
                    if ((dirtyFlags & 0x2aL) != 0) {
                        if(presenterStarred) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // Example: with only 0x8 set and starred true, 0x80 is added, so starSelectedDrawable is
        // read while starDrawable stays null. The ternary below then picks the selected drawable,
        // and the 0x2a branch sets it on oilActiveIcon.
        if ((dirtyFlags & 0x80L) != 0) {
                if (presenter != null) {
                    presenterStarSelectedDrawable = presenter.starSelectedDrawable;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (presenter != null) {
                    presenterStarDrawable = presenter.starDrawable;
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // With a null presenter, starred stays false and both drawables stay null, so the
                // icon's drawable is cleared.
                presenterStarredDrawable = ((presenterStarred) ? (presenterStarSelectedDrawable) : (presenterStarDrawable));
        }

        if ((dirtyFlags & 0x26L) != 0) {

                // Runs for detailModule, tabItems, a new view model or full invalidation; a null
                // presenter passes a null module.
                QuoteDetailFullViewModel.bindHeader(this.headerView, viewModelDetailModule);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Commands are bound again only when the view model is replaced or everything is
                // invalidated; a null presenter passes null commands.
                FormBindingAdapter.setOnClick(this.closeFullScreenIcon, presenterBackClick);
                FormBindingAdapter.setOnClick(this.oilActiveIcon, presenterOilActiveCommand);
                tabbinding.TabBindingAdapter.bindTabClick(this.tabButton, presenterTabCommand);
                QuoteDetailFullViewModel.setCheckedCommand(this.upButton, presenterUpCommand);
                QuoteDetailFullViewModel.setCheckedCommand(this.verticalScDown, presenterDownCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // These icons come from fixed string resources, so they load only on full
                // invalidation.
                com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.closeFullScreenIcon, this.closeFullScreenIcon.getResources().getString(ChartStrings.icons_k_close_full_screen), 0, 0);
                com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.settingIcon, this.settingIcon.getResources().getString(ChartStrings.icons_k_setting), 0, 0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.oilActiveIcon, presenterStarredDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // One visibility value drives both settingIcon and rootBottomLayout, which holds
                // the included loading layout. With a null presenter it stays 0, which is
                // View.VISIBLE.
                this.settingIcon.setVisibility(presenterSettingVisibility);
                this.rootBottomLayout.setVisibility(presenterSettingVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // Passing null here when there is no presenter leaves the included layout without
                // a view model.
                this.mboundView10.setViewModel(viewModelLoading);
        }
        // Runs the included layout's pending bindings in the same pass, after it has received its
        // view model.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
