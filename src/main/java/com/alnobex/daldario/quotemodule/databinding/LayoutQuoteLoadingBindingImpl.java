/*
 * Binds a loading state layout to a loading view model, mapping three visibility values onto three
 * inner containers and the retry command onto the button's click. Setting the view model registers
 * it as observed field 0, so its property changes arrive through onFieldChange, which turns each
 * property into one dirty bit. executeBindings takes and clears the bits under the lock, then
 * reads and applies only the values whose masks overlap them. Bits: 0x1 new view model, 0x2
 * loading, 0x4 error, 0x8 empty, 0x10 full invalidation.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.QuoteDeailLoadingViewModel;

import command.BindingCommand;

import i7.BR;
import resources.ChartViewIds;

import viewadapter.FormBindingAdapter;

import org.ellalix.widget.LoadingView;

public class LayoutQuoteLoadingBindingImpl extends LayoutQuoteLoadingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 5 to 8; slots 0 to 4 are the root, the inner containers and the
    // retry button, so mapBindings needs 9 slots.
    sViewsWithIds.put(ChartViewIds.progress, 5);
    sViewsWithIds.put(ChartViewIds.tv_progress, 6);
    sViewsWithIds.put(ChartViewIds.iv_empty_image, 7);
    sViewsWithIds.put(ChartViewIds.tv_info, 8);
  }

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutEmpty;

  public long mDirtyFlags = -1L;

  public LayoutQuoteLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public LayoutQuoteLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots become the base class fields: 3 is the retry button, 7 the empty image, 5 the
    // loading view, 0 the root, 8 the info text and 6 the progress text.
    super(bindingComponent, root, 1, (Button) bindings[3],
        (ImageView) bindings[7], (LoadingView) bindings[5],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[8], (TextView) bindings[6]
        );
    // Clearing the tags removes the binding markers the layout used to find these views.
    this.btnRetry.setTag(null);
    this.layoutLoading = (ConstraintLayout) bindings[1];
    this.layoutLoading.setTag(null);
    this.layoutProgress = (LinearLayout) bindings[2];
    this.layoutProgress.setTag(null);
    this.layoutEmpty = (LinearLayout) bindings[4];
    this.layoutEmpty.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ors the invalidation bit, so pending partial bits are replaced by one
      // that forces every value to be reapplied.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.loadingViewModel == variableId) {
      setViewModel((QuoteDeailLoadingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuoteDeailLoadingViewModel ViewModel) {
    // Moves change listening to the new model before the field is replaced, so its later property
    // changes report with local field id 0.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((QuoteDeailLoadingViewModel) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(QuoteDeailLoadingViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.loadingVisibility) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.errorVisibility) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.emptyVisibility) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingVisibility = 0;
    int viewModelEmptyVisibility = 0;
    int viewModelErrorVisibility = 0;
    // Read once into a local so every read in this pass uses the same model even if the field is
    // reassigned meanwhile.
    QuoteDeailLoadingViewModel viewModel = this.viewModel;
    BindingCommand<View> viewModelRetryCommand = null;

    // Each inner mask is a property's own bit plus 0x1 and 0x10, so a new model or a full
    // invalidation refreshes everything. Example: an emptyVisibility change sets 0x8; 0x8 & 0x19
    // is nonzero while 0x8 & 0x13, 0x8 & 0x11 and 0x8 & 0x15 are zero, so only layoutEmpty is
    // updated.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.emptyVisibility
        viewModelEmptyVisibility = (viewModel != null) ? viewModel.emptyVisibility : 0;
      }
      if ((dirtyFlags & 0x13L) != 0) {
        // read viewModel.loadingVisibility
        viewModelLoadingVisibility = (viewModel != null) ? viewModel.loadingVisibility : 0;
      }
      // The retry command has no bit of its own, so it is reread only when the model is replaced
      // or everything is invalidated.
      if ((dirtyFlags & 0x11L) != 0) {
        // read viewModel.retryCommand
        viewModelRetryCommand = (viewModel != null) ? viewModel.retryCommand : null;
      }
      if ((dirtyFlags & 0x15L) != 0) {
        // read viewModel.errorVisibility
        viewModelErrorVisibility = (viewModel != null) ? viewModel.errorVisibility : 0;
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      FormBindingAdapter.setOnClick(this.btnRetry, viewModelRetryCommand);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      this.layoutLoading.setVisibility(viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.layoutProgress.setVisibility(viewModelErrorVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.layoutEmpty.setVisibility(viewModelEmptyVisibility);
    }
  }
}
