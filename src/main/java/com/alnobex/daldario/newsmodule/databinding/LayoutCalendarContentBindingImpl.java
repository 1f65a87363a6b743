/*
 * Keeps a calendar content screen's root layout, loading view and pullable recycler view in step
 * with a CalendarContentViewModel. setViewModel and onFieldChange only record which properties
 * changed, as bits in mDirtyFlags, and then request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads every field of the view model once, and pushes values
 * only into views whose mask overlaps the bits it took. Observable slot 1 watches the view model
 * and slot 0 watches its items list, which is registered again whenever the list may have been
 * replaced.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BR;

public class LayoutCalendarContentBindingImpl extends LayoutCalendarContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.mitafen.bindingadapter.publicloading.PublicLoading loadingView;
    // One bit per bound property that still needs to be rebound; starts fully dirty.
    public long mDirtyFlags = -1L;

    /**
     * Collects the three bound views from the inflated layout (root at index 0, loading view at 1,
     * recycler at 2) and hands them to the main constructor.
     */
    public LayoutCalendarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutCalendarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the items list and 1 for the view model.
        super(bindingComponent, root, 2
                , (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[2]
                );
        // Each bound view's tag is cleared once the view has been collected into the bindings
        // array.
        this.recycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView = (com.mitafen.bindingadapter.publicloading.PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(root);
        // Marks the binding for its first rebind, so the recycler visibility, adapter, load-more
        // setup and loading state are each applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10. That bit alone drives the one-time load-more
                // setup and appears in every view mask, so any earlier bits are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 reports the observed items list; a list change arrives with the all-fields
                // id and marks the items dirty.
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                // Slot 1 is the view model itself; any other slot returns false, so nothing is
                // rebound.
                return onChangeViewModel((com.alnobex.daldario.presenters.CalendarContentViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Any other field id from the list is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.CalendarContentViewModel ViewModel, int fieldId) {
        // Bit 0x2 is set for a whole-model or refreshCommand change, 0x4 for pageState and 0x8 for
        // emptyVisibility; any other property returns false and triggers no rebind.
        if (fieldId == BR._all || fieldId == BR.refreshCommand) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pageState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.CalendarContentViewModel viewModel = mViewModel;
        int viewModelPageState = 0;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        command.BindingCommand<android.view.View> viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        int viewModelEmptyVisibility = 0;

        // Mask 0x1f covers every bit, so the view model is read whenever anything is dirty; with a
        // null view model the defaults (a null list and zero ints) are pushed instead.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.pageState
                    viewModelPageState = viewModel.pageState;
                    // read viewModel.reloadCommand
                    viewModelRefreshCommand = viewModel.reloadCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Registers slot 0 on the current list again when the list or the model may have
                // changed, so a swapped list is observed and the previous one is dropped.
                if ((dirtyFlags & 0x13L) != 0) {
                    updateRegistration(0, viewModelItems);
                }
        }
        // Mask 0x1a is invalidate, model or emptyVisibility. For example, flags 0x8 pass here but
        // miss 0x13 and 0x16, so only the recycler's visibility is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recycleView.setVisibility(viewModelEmptyVisibility);
        }
        // The adapter is rebuilt only on an invalidate (0x10), a model change (0x2) or an items
        // change (0x1).
        if ((dirtyFlags & 0x13L) != 0) {

            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        // Only a full invalidate sets the linear layout manager and the load-more hook, so this
        // runs once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recycleView, null, null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Mask 0x16 is invalidate, model or pageState. A pageState change alone (0x4) reaches only
        // this call, which passes the view model's reloadCommand together with the page state.
        if ((dirtyFlags & 0x16L) != 0) {

            loading.PullBindingAdapters.bindLoadingState(this.loadingView, viewModelRefreshCommand, viewModelPageState);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.CalendarContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.CalendarContentViewModel ViewModel) {
        // Registering slot 1 before storing the field moves the observer from the previous view
        // model to the new one, or removes it when the new one is null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
