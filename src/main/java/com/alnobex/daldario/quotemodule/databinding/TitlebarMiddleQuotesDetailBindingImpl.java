/*
 * Binds the quote detail title bar to a title bar view model, pushing title, code, update time,
 * icons, arrow clickability, navigation commands and quote status values into the views. The
 * layout has several root views, so construction takes an array of roots and uses the first as the
 * binding root. Each observable model property owns one dirty bit from 0x2 to 0x800, while 0x1
 * means a new model and 0x1000 a full invalidation. onChangeViewModel sets these bits, and
 * executeBindings takes and clears them, reads only the properties whose masks match, then writes
 * only the matching views.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.presenters.TitleBarSwitchViewModel;

import command.BindingCommand;

import i7.BR;
import resources.ChartViewIds;

import viewadapter.FormBindingAdapter;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.identificationquote.IdentificationQuotesView;

public class TitlebarMiddleQuotesDetailBindingImpl extends TitlebarMiddleQuotesDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title block is found by id, taking slot 8; slots 0 to 7 are tagged views, so
    // mapBindings needs 9 slots.
    sViewsWithIds.put(ChartViewIds.ll_title, 8);
  }

  @NonNull
  public final IdentificationQuotesView quotesViewDelayed;

  @NonNull
  public final TextView tvStatus;

  public long mDirtyFlags = -1L;

  public TitlebarMiddleQuotesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings walks every root in the array rather than a single root view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  public TitlebarMiddleQuotesDetailBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot order: 2 first quote status view, 6 left arrow, 7 right arrow, 0 root, 8 title block, 1
    // title, 5 subtitle; slots 3 and 4 go to this class's own fields below.
    super(bindingComponent, roots[0], 1, (IdentificationQuotesView) bindings[2],
        (ImageView) bindings[6], (ImageView) bindings[7],
        (RelativeLayout) bindings[0],
        (LinearLayout) bindings[8], (AutomaticScalingTextView) bindings[1],
        (TextView) bindings[5]
        );
    this.quotesView.setTag(null);
    this.ivLeft.setTag(null);
    this.ivRight.setTag(null);
    this.rootLayout.setTag(null);
    // This second quote status view receives the trade status and delayed state, while the first
    // receives the main status and the status key.
    this.quotesViewDelayed = (IdentificationQuotesView) bindings[3];
    this.quotesViewDelayed.setTag(null);
    this.tvStatus = (TextView) bindings[4];
    this.tvStatus.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    // Tags each root view with this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1000 lies above the model bit and the eleven property bits, and every read and write
      // mask includes it, so one full invalidation refreshes all views.
      mDirtyFlags = 0x1000L;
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
    if (BR.viewModel == variableId) {
      setViewModel((TitleBarSwitchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TitleBarSwitchViewModel ViewModel) {
    // Switches change listening to the new model under local field 0 before storing it, so its
    // later property changes reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TitleBarSwitchViewModel) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(TitleBarSwitchViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.title) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.quoteType) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.statusKey) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.tradeStatus) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.expanded) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == BR.code) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == BR.updateTime) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == BR.leftIcon) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    } else if (fieldId == BR.hasPrevious) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    } else if (fieldId == BR.rightIcon) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    } else if (fieldId == BR.hasNext) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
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
    int viewModelQuoteType = 0;
    TitleBarSwitchViewModel viewModel = this.viewModel;
    String viewModelTitle = null;
    // These defaults stand when the model is null, which leaves both arrows unclickable, the texts
    // null and the main status zero.
    boolean viewModelExpanded = false;
    String viewModelCode = null;
    boolean viewModelHasNext = false;
    String viewModelUpdateTime = null;
    BindingCommand<View> viewModelNextCommand = null;
    String viewModelTradeStatus = null;
    Drawable viewModelLeftIcon = null;
    String viewModelStatusKey = null;
    Drawable viewModelRightIcon = null;
    BindingCommand<View> viewModelPrevCommand = null;
    boolean viewModelHasPrevious = false;

    // 0x1fff is the union of all thirteen bits, so the reads are skipped only when nothing is
    // dirty. Example: a tradeStatus change sets 0x10; only the 0x1011 mask matches it, so only
    // tradeStatus is read and only quotesViewDelayed.setTradeStatus runs.
    if ((dirtyFlags & 0x1fffL) != 0) {
      if ((dirtyFlags & 0x1003L) != 0) {
        // read viewModel.title
        viewModelTitle = (viewModel != null) ? viewModel.title : null;
      }
      if ((dirtyFlags & 0x1005L) != 0) {
        // read viewModel.quoteType
        viewModelQuoteType = (viewModel != null) ? viewModel.quoteType : 0;
      }
      if ((dirtyFlags & 0x1021L) != 0) {
        // read viewModel.expanded
        viewModelExpanded = (viewModel != null) ? viewModel.expanded : false;
      }
      if ((dirtyFlags & 0x1041L) != 0) {
        // read viewModel.code
        viewModelCode = (viewModel != null) ? viewModel.code : null;
      }
      if ((dirtyFlags & 0x1801L) != 0) {
        // read viewModel.hasNext
        viewModelHasNext = (viewModel != null) ? viewModel.hasNext : false;
      }
      if ((dirtyFlags & 0x1081L) != 0) {
        // read viewModel.updateTime
        viewModelUpdateTime = (viewModel != null) ? viewModel.updateTime : null;
      }
      // Neither navigation command has its own bit, so both are reread only for a new model or a
      // full invalidation, under the same mask 0x1001.
      if ((dirtyFlags & 0x1001L) != 0) {
        // read viewModel.nextCommand
        viewModelNextCommand = (viewModel != null) ? viewModel.nextCommand : null;
      }
      if ((dirtyFlags & 0x1011L) != 0) {
        // read viewModel.tradeStatus
        viewModelTradeStatus = (viewModel != null) ? viewModel.tradeStatus : null;
      }
      if ((dirtyFlags & 0x1101L) != 0) {
        // read viewModel.leftIcon
        viewModelLeftIcon = (viewModel != null) ? viewModel.leftIcon : null;
      }
      if ((dirtyFlags & 0x1009L) != 0) {
        // read viewModel.statusKey
        viewModelStatusKey = (viewModel != null) ? viewModel.statusKey : null;
      }
      if ((dirtyFlags & 0x1401L) != 0) {
        // read viewModel.rightIcon
        viewModelRightIcon = (viewModel != null) ? viewModel.rightIcon : null;
      }
      if ((dirtyFlags & 0x1001L) != 0) {
        // read viewModel.prevCommand
        viewModelPrevCommand = (viewModel != null) ? viewModel.prevCommand : null;
      }
      if ((dirtyFlags & 0x1201L) != 0) {
        // read viewModel.hasPrevious
        viewModelHasPrevious = (viewModel != null) ? viewModel.hasPrevious : false;
      }
    }
    if ((dirtyFlags & 0x1005L) != 0) {
      this.quotesView.setMainStatus(viewModelQuoteType);
    }
    if ((dirtyFlags & 0x1009L) != 0) {
      this.quotesView.setTcpSplitAndNoActiveStatus(viewModelStatusKey);
    }
    if ((dirtyFlags & 0x1101L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivLeft, viewModelLeftIcon);
    }
    // The left arrow runs the previous command and the right arrow the next command.
    if ((dirtyFlags & 0x1001L) != 0) {
      FormBindingAdapter.setOnClick(this.ivLeft, viewModelPrevCommand);
      FormBindingAdapter.setOnClick(this.ivRight, viewModelNextCommand);
    }
    if ((dirtyFlags & 0x1201L) != 0) {
      // Runs after the listener is set, since setting a listener makes the view clickable.
      this.ivLeft.setClickable(viewModelHasPrevious);
    }
    if ((dirtyFlags & 0x1401L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivRight, viewModelRightIcon);
    }
    // hasNext alone decides whether the right arrow responds; a hasNext change, bit 0x800, updates
    // clickability without touching the right arrow's listener or icon.
    if ((dirtyFlags & 0x1801L) != 0) {
      this.ivRight.setClickable(viewModelHasNext);
    }
    if ((dirtyFlags & 0x1011L) != 0) {
      this.quotesViewDelayed.setTradeStatus(viewModelTradeStatus);
    }
    if ((dirtyFlags & 0x1021L) != 0) {
      this.quotesViewDelayed.setDelayedStatus(viewModelExpanded);
    }
    // The code property is shown in the status text view, and updateTime goes to the subtitle
    // below.
    if ((dirtyFlags & 0x1041L) != 0) {
      TextViewBindingAdapter.setText(this.tvStatus, viewModelCode);
    }
    if ((dirtyFlags & 0x1003L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
    }
    if ((dirtyFlags & 0x1081L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubtitle, viewModelUpdateTime);
    }
  }
}
