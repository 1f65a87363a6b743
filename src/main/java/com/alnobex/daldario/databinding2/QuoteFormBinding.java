/*
 * Binds a TradeLoginViewModel to a form layout and keeps the two in step through a bit set of
 * dirty flags. Setting the view model, or a change reported by any observable it registers, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits
 * and pushes only the affected values into the views. The check box also writes back: its inverse
 * listener copies the checked state into viewModel.agreed, which in turn marks bit 0x1 dirty. Bit
 * map: 0x1 agreed, 0x2 passwordField, 0x4 accountField, 0x8 view model, 0x10 to 0x200 its named
 * properties, 0x400 full refresh.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradeLoginViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

public class QuoteFormBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings, for views found by id
     * instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout container;
    public final ImageView icon;
    private final LinearLayout layoutBar;
    public final TitleBar titleBar;

    public final TextView actionText;
    public final AppCompatCheckBox checkBox;
    private final ImageView arrowIcon;
    public final PublicForm formFirst;
    public final PublicForm formSecond;
    public final TextView label;
    public final TextView valueText;

    // views with an id but without binding expressions
    static {
        sViewsWithIds.put(R.id.vp, 10);
    }

    /**
     * Read once per executeBindings pass and by the inverse listener, so it may be null in both
     * places.
     */
    private TradeLoginViewModel mViewModel;

    // writes the check box state back into viewModel.agreed
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null model or a null agreed field makes this a silent no-op, so the user's tick is
            // not stored anywhere.
            boolean checkedValue = checkBox.isChecked();
            TradeLoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableBoolean mViewModelAgreed = viewModel.agreed;
                if (mViewModelAgreed != null) {
                    mViewModelAgreed.set(checkedValue);
                }
            }
        }
    };

    public QuoteFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots used with updateRegistration: 0 agreed, 1
        // passwordField, 2 accountField, 3 the view model itself.
        super(bindingComponent, root, 4);
        // 11 is the size of the array, one slot per view index 0 to 10; the casts below depend on
        // this exact index layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[8];
        this.checkBox.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[2];
        this.container.setTag(null);
        this.layoutBar = (LinearLayout) bindings[0];
        this.layoutBar.setTag(null);
        this.arrowIcon = (ImageView) bindings[5];
        this.arrowIcon.setTag(null);
        this.formFirst = (PublicForm) bindings[7];
        this.formFirst.setTag(null);
        this.formSecond = (PublicForm) bindings[6];
        this.formSecond.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        // Slot 10 is the id-mapped view from the static block, so unlike the others it has no
        // binding tag to clear.
        this.label = (TextView) bindings[10];
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        setRootTag(root);
        // Must run last, once every view field is assigned, because it schedules the first
        // executeBindings that reads them all.
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with
     * 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One instance is cached in clickHandler and re-pointed at the current model on each rebind
     * instead of being reallocated.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private TradeLoginViewModel model;
        /**
         * Returning null for a null model lets callers pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public ClickHandler setValue(TradeLoginViewModel value) {
            this.model = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onClick(arg0);
        }
    }

    private ClickHandler clickHandler;

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeLoginViewModel viewModel = mViewModel;
        int viewModelShowAccountViewGONEViewVISIBLE;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelAccountField;
        String viewModelImageUrl;
        boolean viewModelBusy;
        boolean viewModelAgreedGet;
        com.kelin.mvvmlight.command.Consumer viewModelClickCommand;
        boolean viewModelLoadingDelayed;
        com.kelin.mvvmlight.binding.input.InputViewModel viewModelPasswordField;
        String viewModelHint;
        boolean viewModelShowAccount;
        ClickHandler mViewModelClickHandlerWithModelAndArg0;
        String viewModelServerName;

        // 0x7ff covers every bit from 0x1 to 0x400; the else branch below only supplies defaults
        // that no later guard will use.
        if ((dirtyFlags & 0x7ffL) != 0) {
            viewModelImageUrl = (dirtyFlags & 0x428L) != 0 && viewModel != null ? viewModel.imageUrl : null;
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableBoolean viewModelAgreed;
                if (viewModel != null) {
                    viewModelAgreed = viewModel.agreed;
                } else {
                    viewModelAgreed = null;
                }
                // Moves slot 0's listener to the current agreed object, or drops it when null, so
                // later changes to it reach onChangeViewModelAgreed.
                updateRegistration(0, viewModelAgreed);
                if (viewModelAgreed != null) {
                    viewModelAgreedGet = viewModelAgreed.get();
                } else {
                    viewModelAgreedGet = false;
                }
            } else {
                viewModelAgreedGet = false;
            }
            // Each mask is the property bit plus 0x8 and 0x400; for example busy uses 0x100 | 0x8
            // | 0x400 = 0x508, so it is reread when busy changes, when a new model is set, or on a
            // full refresh.
            viewModelBusy = (dirtyFlags & 0x508L) != 0 && viewModel != null ? viewModel.busy : false;
            viewModelClickCommand = (dirtyFlags & 0x408L) != 0 && viewModel != null ? viewModel.clickCommand : null;
            viewModelLoadingDelayed = (dirtyFlags & 0x488L) != 0 && viewModel != null ? viewModel.loadingDelayed : false;
            if ((dirtyFlags & 0x40aL) != 0) {
                if (viewModel != null) {
                    viewModelPasswordField = viewModel.passwordField;
                } else {
                    viewModelPasswordField = null;
                }
                updateRegistration(1, viewModelPasswordField);
            } else {
                viewModelPasswordField = null;
            }
            viewModelHint = (dirtyFlags & 0x608L) != 0 && viewModel != null ? viewModel.hint : null;
            // Mask 0x418 is showAccount (0x10) plus model (0x8) plus refresh (0x400); the
            // visibility and click handler come from the same branch.
            long showAccountFlags = dirtyFlags & 0x418L;
            if (showAccountFlags != 0) {
                if (viewModel != null) {
                    viewModelShowAccount = viewModel.showAccount;
                    ClickHandler handler;
                    if (clickHandler == null) {
                        handler = new ClickHandler();
                        clickHandler = handler;
                    } else {
                        handler = clickHandler;
                    }
                    // Returns this cached handler with its model updated, or null when the model
                    // is null.
                    mViewModelClickHandlerWithModelAndArg0 = handler.setValue(viewModel);
                } else {
                    viewModelShowAccount = false;
                    mViewModelClickHandlerWithModelAndArg0 = null;
                }
                if (showAccountFlags != 0) {
                    if (viewModelShowAccount) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The arrow is shown only when showAccount is true; otherwise it is removed from
                // layout with GONE rather than hidden.
                if (!viewModelShowAccount) {
                    viewModelShowAccountViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelShowAccountViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelShowAccount = false;
                mViewModelClickHandlerWithModelAndArg0 = null;
                viewModelShowAccountViewGONEViewVISIBLE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if (viewModel != null) {
                    viewModelAccountField = viewModel.accountField;
                } else {
                    viewModelAccountField = null;
                }
                updateRegistration(2, viewModelAccountField);
            } else {
                viewModelAccountField = null;
            }
            if ((dirtyFlags & 0x448L) != 0 && viewModel != null) {
                viewModelServerName = viewModel.serverName;
            } else {
                viewModelServerName = null;
            }
        } else {
            // Defaults for the case where no bit in 0x7ff is set; no view update below runs then,
            // because every guard is a subset of 0x7ff.
            viewModelShowAccountViewGONEViewVISIBLE = View.VISIBLE;
            viewModelAccountField = null;
            viewModelServerName = null;
            viewModelImageUrl = null;
            viewModelBusy = false;
            viewModelAgreedGet = false;
            viewModelClickCommand = null;
            viewModelLoadingDelayed = false;
            viewModelPasswordField = null;
            viewModelHint = null;
            viewModelShowAccount = false;
            mViewModelClickHandlerWithModelAndArg0 = null;
        }

        // Both listeners share mask 0x408, so they follow model replacement and full refresh only,
        // not later property notifications.
        if ((dirtyFlags & 0x408L) != 0) {
            actionText.setOnClickListener(mViewModelClickHandlerWithModelAndArg0);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // Setting the same value the inverse listener just wrote back stops the write-back
            // from looping, since the adapter skips a state the box already has.
            CompoundButtonBindingAdapter.setChecked(checkBox, viewModelAgreedGet);
        }
        // Listeners are attached only on a full refresh (0x400); after the first bind they stay in
        // place across later passes.
        if ((dirtyFlags & 0x400L) != 0) {
            CompoundButtonBindingAdapter.setListeners(checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.icon, viewModelImageUrl, (Drawable) null);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // Passes showAccount as the clickable flag, so the container only responds to taps
            // when the account row is shown.
            ViewBindingAdapter.setOnClick(container, mViewModelClickHandlerWithModelAndArg0, viewModelShowAccount);
            this.arrowIcon.setVisibility(viewModelShowAccountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // formFirst takes the password field while formSecond takes the account field;
            // swapping them would mislabel input.
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(formFirst, viewModelPasswordField);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(formFirst, viewModelBusy);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setErrorText(formFirst, viewModelHint);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setFocusRequested(formSecond, viewModelLoadingDelayed);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.setMiddleInput(formSecond, viewModelAccountField);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            TextViewBindingAdapter.setText(valueText, viewModelServerName);
        }
    }

    /**
     * Sets only bit 0x400, which every guard in executeBindings includes, so one pass rewrites all
     * views and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags; with sIncludes null there are no child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel, the id also sent through notifyPropertyChanged in setViewModel; any
            // other id is rejected with false.
            case com.alnobex.daldario.BR.viewModel :
                setViewModel((com.alnobex.daldario.viewmodel.TradeLoginViewModel) variable);
                break;

            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The order matters: registration and the field update come before the dirty bit and the
     * rebind request, so the pass that follows reads the new model.
     */
    public void setViewModel(com.alnobex.daldario.viewmodel.TradeLoginViewModel ViewModel) {
        // Slot 3 watches the model itself, so its property notifications reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelAccountField((com.kelin.mvvmlight.binding.input.InputViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.alnobex.daldario.viewmodel.TradeLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object, the only case
        // the observable fields report here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(com.kelin.mvvmlight.binding.input.InputViewModel ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountField(com.kelin.mvvmlight.binding.input.InputViewModel ViewModelAccountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.alnobex.daldario.viewmodel.TradeLoginViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x8, the same bit as replacing the model, so every
        // model-derived value is reread; a single named property sets only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showAccount
        else if (fieldId == com.alnobex.daldario.BR.showAccount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == com.alnobex.daldario.BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // serverName
        else if (fieldId == com.alnobex.daldario.BR.serverName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // loadingDelayed
        else if (fieldId == com.alnobex.daldario.BR.loadingDelayed) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // busy
        else if (fieldId == com.alnobex.daldario.BR.busy) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // hint
        else if (fieldId == com.alnobex.daldario.BR.hint) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
