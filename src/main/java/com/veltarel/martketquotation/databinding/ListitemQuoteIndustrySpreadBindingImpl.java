/*
 * Binds a QuoteContentItemViewModel to one quote row. setViewModel and the model's property events
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits, reads only the properties whose bits are set, and pushes them to the views through
 * static adapter methods. The constructor maps the inflated views and invalidates everything, so
 * the first pass writes every view.
 */
package com.veltarel.martketquotation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;

import app.quote2.QuotePriceFlagUpdater;
import command.BindingCommand;
import viewadapter.FormBindingAdapter;
import app.geometry.Vector3;
import resource.BR;
import app.ids.IdRes2;

import java.util.HashMap;

import org.ellalix.widget.AutomaticScalingTextView;

public class ListitemQuoteIndustrySpreadBindingImpl extends ListitemQuoteIndustrySpreadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the view with id root_name to slot 6 of the bindings array, which the second
    // constructor casts to rootLayout.
    sViewsWithIds.put(IdRes2.root_name, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 model replaced, 0x2 displayName, 0x4 quoteCode, 0x8 quoteModule, 0x10 attributes,
   * 0x20 expanded, 0x40 initialized, 0x80 visible, 0x100 highlighted, 0x200 changeValue, 0x400
   * full refresh; -1 holds until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ListitemQuoteIndustrySpreadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are needed because index 6 is the highest slot read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ListitemQuoteIndustrySpreadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single object registered at id 0 in setViewModel.
    super(bindingComponent, root, 1
        , (MultiPriceView) bindings[4]
        , (MultiPriceView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (AutomaticScalingTextView) bindings[5]
        , (TextView) bindings[2]
        , (AutomaticScalingTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buyPriceView.setTag(null);
    this.sellPriceView.setTag(null);
    this.changeView.setTag(null);
    this.nameView.setTag(null);
    this.priceTextView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x400 is in every mask in executeBindings and so covers any
      // bits it overwrites.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than viewModel leaves the binding untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((QuoteContentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuoteContentItemViewModel ViewModel) {
    // Registers the new model as observed field 0, so its property events reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask in executeBindings, so swapping the model refreshes all views,
      // writing null or false to them when the model is null.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelFieldChanged((QuoteContentItemViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelFieldChanged(QuoteContentItemViewModel ViewModel, int fieldId) {
    // BR._all sets the same bit as replacing the model, so one event refreshes every view.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.displayName) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.quoteCode) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.quoteModule) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.attributes) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.expanded) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.initialized) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.visible) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.highlighted) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.changeValue) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    // Any id not matched above leaves the flags unchanged and returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving while views are written
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals keep these defaults when the model is null; each is written to a view only under the
    // same mask it was read under.
    HashMap<String, Vector3> androidxDatabindingViewDataBindingSafeUnboxMViewModelAttributes = null;
    BindingCommand androidxDatabindingViewDataBindingSafeUnboxMViewModelClickCommand = null;
    String androidxDatabindingViewDataBindingSafeUnboxMViewModelQuoteCode = null;
    boolean mViewModelInitialized1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelHighlighted = false;
    QuoteContentItemViewModel mViewModel = this.mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelVisible = false;
    String androidxDatabindingViewDataBindingSafeUnboxMViewModelChangeValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelExpanded = false;
    boolean mViewModelInitialized = false;
    QuoteModule mViewModelQuoteModule = null;
    String androidxDatabindingViewDataBindingSafeUnboxMViewModelDisplayName = null;

    // 0x7ff covers all eleven bits, so with no bits set nothing is read.
    if ((dirtyFlags & 0x7ffL) != 0) {

        if ((dirtyFlags & 0x403L) != 0) {
            if (mViewModel != null) {
                // read viewModel.displayName
                androidxDatabindingViewDataBindingSafeUnboxMViewModelDisplayName = mViewModel.displayName;
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {
            if (mViewModel != null) {
                // read viewModel.visible
                androidxDatabindingViewDataBindingSafeUnboxMViewModelVisible = mViewModel.visible;
            }
        }
        if ((dirtyFlags & 0x401L) != 0) {
            if (mViewModel != null) {
                // read viewModel.clickCommand
                androidxDatabindingViewDataBindingSafeUnboxMViewModelClickCommand = mViewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 0x405L) != 0) {
            if (mViewModel != null) {
                // read viewModel.quoteCode
                androidxDatabindingViewDataBindingSafeUnboxMViewModelQuoteCode = mViewModel.quoteCode;
            }
        }
        // quoteModule, attributes and initialized share one mask because both price views take all
        // three.
        if ((dirtyFlags & 0x459L) != 0) {
            if (mViewModel != null) {
                // read viewModel.initialized
                mViewModelInitialized = mViewModel.initialized;
                // read viewModel.attributes
                androidxDatabindingViewDataBindingSafeUnboxMViewModelAttributes = mViewModel.attributes;
                // read viewModel.quoteModule
                mViewModelQuoteModule = mViewModel.quoteModule;
            }
            // Computed outside the null check: with no model, initialized stays false, so the buy
            // view later receives true and the sell view false.
            mViewModelInitialized1 = !mViewModelInitialized;
        }
        if ((dirtyFlags & 0x501L) != 0) {
            if (mViewModel != null) {
                // read viewModel.highlighted
                androidxDatabindingViewDataBindingSafeUnboxMViewModelHighlighted = mViewModel.highlighted;
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {
            if (mViewModel != null) {
                // read viewModel.expanded
                androidxDatabindingViewDataBindingSafeUnboxMViewModelExpanded = mViewModel.expanded;
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            if (mViewModel != null) {
                // read viewModel.changeValue
                androidxDatabindingViewDataBindingSafeUnboxMViewModelChangeValue = mViewModel.changeValue;
            }
        }
    }
    if ((dirtyFlags & 0x401L) != 0) {
        FormBindingAdapter.setOnClick(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxMViewModelClickCommand);
    }
    if ((dirtyFlags & 0x421L) != 0) {
        QuoteContentItemViewModel.setContentColor(this.buyPriceView, androidxDatabindingViewDataBindingSafeUnboxMViewModelExpanded);
        QuoteContentItemViewModel.setContentColor(this.sellPriceView, androidxDatabindingViewDataBindingSafeUnboxMViewModelExpanded);
    }
    if ((dirtyFlags & 0x501L) != 0) {
        // The buy view's padding follows highlighted, while the sell view's below follows visible.
        QuoteContentItemViewModel.setMultiPadding(this.buyPriceView, androidxDatabindingViewDataBindingSafeUnboxMViewModelHighlighted);
    }
    if ((dirtyFlags & 0x459L) != 0) {
        // The two views get opposite flags: if initialized is true, the buy view receives false
        // and the sell view true.
        QuotePriceFlagUpdater.updatePrice(this.buyPriceView, mViewModelQuoteModule, androidxDatabindingViewDataBindingSafeUnboxMViewModelAttributes, mViewModelInitialized1);
        QuotePriceFlagUpdater.updatePrice(this.sellPriceView, mViewModelQuoteModule, androidxDatabindingViewDataBindingSafeUnboxMViewModelAttributes, mViewModelInitialized);
    }
    if ((dirtyFlags & 0x481L) != 0) {
        QuoteContentItemViewModel.setMultiPadding(this.sellPriceView, androidxDatabindingViewDataBindingSafeUnboxMViewModelVisible);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        QuoteContentItemViewModel.setAutoText(this.changeView, androidxDatabindingViewDataBindingSafeUnboxMViewModelChangeValue);
    }
    if ((dirtyFlags & 0x405L) != 0) {
        // nameView shows quoteCode, and priceTextView below shows displayName.
        TextViewBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxMViewModelQuoteCode);
    }
    if ((dirtyFlags & 0x403L) != 0) {
        TextViewBindingAdapter.setText(this.priceTextView, androidxDatabindingViewDataBindingSafeUnboxMViewModelDisplayName);
    }
  }
}
