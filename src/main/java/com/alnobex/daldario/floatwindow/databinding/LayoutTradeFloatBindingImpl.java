/*
 * Binds a TradeFloatViewModel to the trade float layout. It shows price, name, code and the open,
 * high and low values as text, along with their text sizes, a background colour and which of two
 * panels is visible. setViewModel registers the model in local field slot 0, and each property
 * change reported for it reaches onFieldChange, which sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears the bits under the lock, reads only the model
 * fields whose bits are set, and pushes those values into the views. Each method here touches
 * mDirtyFlags only inside synchronized(this).
 */
package com.alnobex.daldario.floatwindow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alnobex.daldario.presenters.TradeFloatViewModel;


import resources.BindingIds;

public class LayoutTradeFloatBindingImpl extends LayoutTradeFloatBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view is mapped by id alone, so mapBindings fills every slot from tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Each mboundViewN holds bindings[N]; slot 4 is a LinearLayout and the rest are TextViews.
   */
  @NonNull
  public final TextView mboundView10;
  @NonNull
  public final TextView mboundView11;
  @NonNull
  public final TextView mboundView12;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final LinearLayout mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final TextView mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;
  @NonNull
  public final TextView mboundView9;

  public LayoutTradeFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 13 slots: index 0 is secondaryLayout, index 1 is primaryLayout, and indexes 2 to
    // 12 are the mboundView fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public LayoutTradeFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, for the view model observed in slot 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.primaryLayout.setTag(null);
    this.secondaryLayout.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones value set by the field initializer with 0x2000 before the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is flag 13, which every mask in executeBindings includes, so a full invalidation
        // re-reads every model field and refreshes every view.
        mDirtyFlags = 0x2000L;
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
    // Only BindingIds.viewModel is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (BindingIds.viewModel == variableId) {
      setViewModel((TradeFloatViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable TradeFloatViewModel ViewModel) {
    // Registering slot 0 drops any listener on the previous model and routes the new model's
    // property changes into onFieldChange with localFieldId 0; passing null leaves nothing
    // observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone is enough, because every read mask includes it, so swapping the model
      // refreshes all fields.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    // notifyPropertyChanged tells observers of this binding that viewModel changed, before the
    // rebind is requested.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered local field, so any other localFieldId returns false.
        return onChangeViewModel((TradeFloatViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(TradeFloatViewModel ViewModel, int fieldId) {
    // Example: a priceColor change sets 0x2. executeBindings then finds 0x2 only inside masks
    // 0x3fff and 0x2003, so it re-reads priceColor and resets the two backgrounds while every
    // other view is left alone. _all sets 0x1, which refreshes everything.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BindingIds.priceColor) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BindingIds.showPanel) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BindingIds.labelTextSize) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BindingIds.price) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BindingIds.titleTextSize) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BindingIds.name) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BindingIds.code) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BindingIds.unitTextSize) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BindingIds.openPrice) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BindingIds.valueTextSize) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == BindingIds.highPrice) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == BindingIds.lowPrice) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // An unknown fieldId sets no bit and returns false, so no rebind follows from it.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a change that arrives during the pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one model even if setViewModel runs in the
    // meantime.
    TradeFloatViewModel viewModel = mViewModel;
    // These defaults stand when the model is null: null strings, size 0, colour 0 and showPanel
    // false.
    String viewModelLowPrice = null;
    int viewModelTitleTextSize = 0;
    int viewModelValueTextSize = 0;
    int viewModelPriceColor = 0;
    String viewModelPrice = null;
    String viewModelHighPrice = null;
    boolean viewModelShowPanel = false;
    int viewModelShowPanelViewGONEViewVISIBLE = 0;
    int viewModelShowPanelViewVISIBLEViewGONE = 0;
    String viewModelOpenPrice = null;
    String viewModelCode = null;
    String viewModelName = null;
    int viewModelLabelTextSize = 0;
    int viewModelUnitTextSize = 0;

    // 0x3fff covers flags 0 to 13; when none of them is set, no model field is read.
    if ((dirtyFlags & 0x3fffL) != 0) {


        // Each mask joins a field's own bit with 0x1 (model replaced) and 0x2000 (full refresh).
        // For example, 0x3001 is lowPrice's bit 0x1000 plus those two.
        if (((dirtyFlags & 0x3001L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.lowPrice
                    viewModelLowPrice = viewModel.lowPrice;
                }
        }
        if (((dirtyFlags & 0x2021L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleTextSize
                    viewModelTitleTextSize = viewModel.titleTextSize;
                }
        }
        if (((dirtyFlags & 0x2401L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.valueTextSize
                    viewModelValueTextSize = viewModel.valueTextSize;
                }
        }
        if (((dirtyFlags & 0x2003L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceColor
                    viewModelPriceColor = viewModel.priceColor;
                }
        }
        if (((dirtyFlags & 0x2011L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
        }
        if (((dirtyFlags & 0x2801L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.highPrice
                    viewModelHighPrice = viewModel.highPrice;
                }
        }
        // showPanel feeds two opposite visibilities, and both are computed here from the same
        // value.
        if (((dirtyFlags & 0x2005L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPanel
                    viewModelShowPanel = viewModel.showPanel;
                }
            if((dirtyFlags & 0x2005L) != 0) {
                if(viewModelShowPanel) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read viewModel.showPanel ? View.GONE : View.VISIBLE
                viewModelShowPanelViewGONEViewVISIBLE = ((viewModelShowPanel) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.showPanel ? View.VISIBLE : View.GONE
                viewModelShowPanelViewVISIBLEViewGONE = ((viewModelShowPanel) ? (View.VISIBLE) : (View.GONE));
        }
        if (((dirtyFlags & 0x2201L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.openPrice
                    viewModelOpenPrice = viewModel.openPrice;
                }
        }
        if (((dirtyFlags & 0x2041L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        if (((dirtyFlags & 0x2009L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelTextSize
                    viewModelLabelTextSize = viewModel.labelTextSize;
                }
        }
        if (((dirtyFlags & 0x2081L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
        }
        if (((dirtyFlags & 0x2101L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitTextSize
                    viewModelUnitTextSize = viewModel.unitTextSize;
                }
        }
    }
    // priceColor becomes a ColorDrawable on both primaryLayout and mboundView4; a null model gives
    // colour 0, which is a transparent drawable.
    if ((dirtyFlags & 0x2003L) != 0) {
        ViewBindingAdapter.setBackground(this.primaryLayout, Converters.convertColorToDrawable(viewModelPriceColor));
        ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(viewModelPriceColor));
    }
    // The two panels are exclusive: showPanel true hides primaryLayout and shows mboundView4,
    // false does the reverse, and a null model counts as false.
    if ((dirtyFlags & 0x2005L) != 0) {
        this.primaryLayout.setVisibility(viewModelShowPanelViewGONEViewVISIBLE);
        this.mboundView4.setVisibility(viewModelShowPanelViewVISIBLEViewGONE);
    }
    // mboundView10, 12 and 8 show the high, low and open values and share valueTextSize, while
    // mboundView7, 9 and 11 take unitTextSize.
    if ((dirtyFlags & 0x2801L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, viewModelHighPrice);
    }
    if ((dirtyFlags & 0x2401L) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView10, viewModelValueTextSize);
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView12, viewModelValueTextSize);
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView8, viewModelValueTextSize);
    }
    if ((dirtyFlags & 0x2101L) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView11, viewModelUnitTextSize);
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView7, viewModelUnitTextSize);
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView9, viewModelUnitTextSize);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView12, viewModelLowPrice);
    }
    if ((dirtyFlags & 0x2009L) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView2, viewModelLabelTextSize);
    }
    // mboundView3 receives both the price text here and titleTextSize below, each under its own
    // mask, so one can change without the other.
    if ((dirtyFlags & 0x2011L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelPrice);
    }
    if ((dirtyFlags & 0x2041L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, viewModelName);
    }
    if ((dirtyFlags & 0x2021L) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setTextSizeSp(this.mboundView3, viewModelTitleTextSize);
    }
    if ((dirtyFlags & 0x2081L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, viewModelCode);
    }
    if ((dirtyFlags & 0x2201L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView8, viewModelOpenPrice);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.priceColor
      flag 2 (0x4L): viewModel.showPanel
      flag 3 (0x8L): viewModel.labelTextSize
      flag 4 (0x10L): viewModel.price
      flag 5 (0x20L): viewModel.titleTextSize
      flag 6 (0x40L): viewModel.name
      flag 7 (0x80L): viewModel.code
      flag 8 (0x100L): viewModel.unitTextSize
      flag 9 (0x200L): viewModel.openPrice
      flag 10 (0x400L): viewModel.valueTextSize
      flag 11 (0x800L): viewModel.highPrice
      flag 12 (0x1000L): viewModel.lowPrice
      flag 13 (0x2000L): null
      flags 14-17 (0x4000L-0x20000L): branches of viewModel.showPanel
    flag mapping end*/
}
