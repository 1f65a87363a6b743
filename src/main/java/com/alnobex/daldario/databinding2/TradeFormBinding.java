/*
 * Binds a form screen to a DepositApplyViewModel and to two nested form models, bankOption and
 * amountInput, which are inflated into topForm and bottomForm. setViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags under the binding's lock. executeBindings then takes
 * and clears the bits and re-applies just the views whose masks match. Slot 0 observes bankOption,
 * slot 1 amountInput and slot 2 the model, and the nested slots are re-pointed whenever the model
 * changes. Text typed into the input field flows back into viewModel.bankCardNumber through
 * inputListener, which is installed on the full-rebind pass.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.BankInputViewModel;
import com.alnobex.daldario.viewmodel.BankSelectViewModel;
import com.alnobex.daldario.viewmodel.DepositApplyViewModel;

public class TradeFormBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two ids put hintText and divider into slots 15 and 16 by id lookup rather than by
    // binding tag, so the constructor does not clear their tags.
    sViewsWithIds.put(R.id.vk, 15);
    sViewsWithIds.put(R.id.xv, 16);
  }

  /**
   * Current model, possibly null; each read below is guarded and falls back to 0, false or null.
   */
  private DepositApplyViewModel viewModel;

  // writes the input text back to viewModel.bankCardNumber
  private InverseBindingListener inputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Called on each text change; the String is stored into the bankCardNumber field only when a
      // model is set. The plain field assignment sends no notification itself, so typing does not
      // schedule a rebind of the input.
      String editableValue = TextViewBindingAdapter.getTextString(inputField);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      DepositApplyViewModel viewModel = TradeFormBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.bankCardNumber = editableValue;
      }
    }
  };

  // views
  public final EditText inputField;
  public final ImageView iconView;
  public final TextView valueText;
  public final Button submitButton;
  public final TitleBar titleBar;
  public final View divider;
  public final TextView hintText;
  private final LinearLayout panelLayout;
  private final PublicForm bottomForm;
  private final LinearLayout rootLayout;
  private final RelativeLayout contentLayout;
  private final LinearLayout footerLayout;
  private final PublicForm topForm;
  private final TextView labelFirst;
  private final TextView emptyText;
  private final PublicLoading loadingView;
  private final TextView labelSecond;

  public TradeFormBinding(DataBindingComponent bindingComponent, View root) {
    // 3 observable slots: 0 for bankOption, 1 for amountInput and 2 for the model.
    super(bindingComponent, root, 3);
    // 17 view slots, indices 0 to 16; tags are cleared on the tagged views so they are not matched
    // again.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.submitButton = (Button) bindings[9];
    this.submitButton.setTag(null);
    this.inputField = (EditText) bindings[5];
    this.inputField.setTag(null);
    this.iconView = (ImageView) bindings[4];
    this.iconView.setTag(null);
    this.hintText = (TextView) bindings[15];
    this.divider = (View) bindings[16];
    this.panelLayout = (LinearLayout) bindings[2];
    this.panelLayout.setTag(null);
    this.bottomForm = (PublicForm) bindings[6];
    this.bottomForm.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[11];
    this.contentLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[12];
    this.footerLayout.setTag(null);
    this.topForm = (PublicForm) bindings[3];
    this.topForm.setTag(null);
    this.labelFirst = (TextView) bindings[7];
    this.labelFirst.setTag(null);
    this.emptyText = (TextView) bindings[13];
    this.emptyText.setTag(null);
    this.loadingView = (PublicLoading) bindings[14];
    this.loadingView.setTag(null);
    this.labelSecond = (TextView) bindings[8];
    this.labelSecond.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    this.titleBar.setTag(null);
    this.valueText = (TextView) bindings[10];
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x8000 is the full-rebind bit and is part of every mask tested in executeBindings, so one
      // call refreshes every view and installs the text watcher.
      mDirtyFlags = 0x8000L;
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
  public boolean setVariable(int variableId, Object variable)  {
    switch(variableId) {
      case com.alnobex.daldario.BR.viewModel: {
        setViewModel((DepositApplyViewModel) variable);
        return true;
      }
    }
    return false;
  }

  public void setViewModel(DepositApplyViewModel viewModel) {
    // Moves slot 2 to the new model. Bit 0x4 is in every data mask, so the next pass re-reads
    // every property and also re-registers slots 0 and 1 to the new model's bankOption and
    // amountInput.
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot number passed to updateRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeFieldModel((BankSelectViewModel) object, fieldId);
      case 1 :
        return onChangeUnitModel((BankInputViewModel) object, fieldId);
      case 2 :
        return onChangeViewModel((DepositApplyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFieldModel(BankSelectViewModel fieldModel, int fieldId) {
    // Id 0 marks the whole bankOption with 0x1, and field id 162 sets 0x8. Of all the masks, only
    // 0x800d contains either bit, so these changes re-read layoutId and re-inflate topForm and
    // touch nothing else.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 162) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnitModel(BankInputViewModel unitModel, int fieldId) {
    // Id 0 sets 0x2 and field id 162 sets 0x10. Only mask 0x8016 contains either bit, so these
    // changes re-inflate bottomForm alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 162) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * The viewModel field ids map to dirty bits this way: statusVisibility is 0x20, bankVisibility
   * 0x40, by (bankCardNumber) 0x80, bk (spinnerReady) 0x100, I (balanceText) 0x200, rateText 0x400,
   * canSubmit 0x800, buttonBackground 0x1000, infoIcon 0x2000 and status 0x4000.
   */
  private boolean onChangeViewModel(DepositApplyViewModel viewModel, int fieldId) {
    // Id 0 means the whole model changed and sets 0x4, which every data mask includes. Each
    // specific id sets one bit that usually matches one mask. For example, a BR.canSubmit
    // notification sets 0x800; only 0x8804 contains 0x800, so only setClickable runs. Unknown ids
    // return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.statusVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.bankVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.by) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.bk) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.I) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.rateText) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.canSubmit) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.buttonBackground) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.infoIcon) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.status) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a change made during this pass set new bits
    // and trigger another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // local viewModel
    DepositApplyViewModel viewModel = this.viewModel;
    com.kelin.mvvmlight.command.Consumer<View> viewModelClearCardCommand = null;
    // These defaults are what the views receive when the model is null, so a cleared model blanks
    // or hides the bound views rather than keeping old values.
    boolean viewModelCanSubmit = false;
    Drawable viewModelButtonBackground = null;
    String viewModelBankCardNumber = null;
    boolean viewModelInputEditable = false;
    int viewModelIconVisibility = 0;
    int viewModelStatusVisibility = 0;
    com.kelin.mvvmlight.command.Consumer<View> viewModelCloseCommand = null;
    com.kelin.mvvmlight.command.Consumer<View> viewModelRecordCommand = null;
    com.kelin.mvvmlight.command.Consumer<View> viewModelFooterClickCommand = null;
    com.kelin.mvvmlight.command.Consumer<Boolean> viewModelInputFocusCommand = null;
    com.kelin.mvvmlight.command.Consumer<View> viewModelSubmitCommand = null;
    com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshCommand = null;
    int viewModelStatus = 0;
    int fieldModelLayoutId = 0;
    BankSelectViewModel fieldModel = null;
    int unitModelLayoutId = 0;
    BankInputViewModel unitModel = null;
    String viewModelBalanceText = null;
    String viewModelRateText = null;
    String viewModelValueText = null;

    // 0xffff covers all sixteen bits; with none set, no model field is read.
    if ((dirtyFlags & 0xffffL) != 0) {
      if ((dirtyFlags & 0x800dL) != 0) {
        // viewModel != null
        if (viewModel != null) {
          fieldModel = viewModel.bankOption;
        }
        // Registration runs even for null, so slot 0 always follows the model's current bankOption
        // and drops the old one.
        updateRegistration(0, fieldModel);
        // fieldModel != null
        if (fieldModel != null) {
          fieldModelLayoutId = fieldModel.layoutId;
        }
      }
      if ((dirtyFlags & 0xc004L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // status and refreshCommand are read together because bindReloadAndState takes both;
          // either bit 0x4000 or a model change refreshes them.
          viewModelStatus = viewModel.status;
          viewModelRefreshCommand = viewModel.refreshCommand;
        }
      }
      if ((dirtyFlags & 0x8004L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelCloseCommand = viewModel.closeCommand;
          viewModelRecordCommand = viewModel.recordCommand;
          viewModelFooterClickCommand = viewModel.helpCommand;
          viewModelInputFocusCommand = viewModel.amountVisibilityCommand;
          viewModelSubmitCommand = viewModel.submitCommand;
          viewModelClearCardCommand = viewModel.clearCardCommand;
        }
      }
      if ((dirtyFlags & 0xa004L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // The model's infoIcon value is what valueText displays, through setFontText under mask
          // 0xa004.
          viewModelValueText = viewModel.infoIcon;
        }
      }
      if ((dirtyFlags & 0x8016L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          unitModel = viewModel.amountInput;
        }
        // Slot 1 follows the current amountInput in the same way that slot 0 follows bankOption.
        updateRegistration(1, unitModel);
        // unitModel != null
        if (unitModel != null) {
          unitModelLayoutId = unitModel.layoutId;
        }
      }
      if ((dirtyFlags & 0x8044L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelIconVisibility = viewModel.bankVisibility;
        }
      }
      if ((dirtyFlags & 0x8804L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelCanSubmit = viewModel.canSubmit;
        }
      }
      if ((dirtyFlags & 0x8024L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelStatusVisibility = viewModel.statusVisibility;
        }
      }
      if ((dirtyFlags & 0x8404L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelRateText = viewModel.rateText;
        }
      }
      if ((dirtyFlags & 0x8104L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          // spinnerReady is passed unchanged to setRequestFocus on the input field under mask
          // 0x8104.
          viewModelInputEditable = viewModel.spinnerReady;
        }
      }
      if ((dirtyFlags & 0x8084L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelBankCardNumber = viewModel.bankCardNumber;
        }
      }
      if ((dirtyFlags & 0x9004L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelButtonBackground = viewModel.buttonBackground;
        }
      }
      if ((dirtyFlags & 0x8204L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelBalanceText = viewModel.balanceText;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x8004L) != 0) {
      com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.submitButton, viewModelSubmitCommand);
      com.kelin.mvvmlight.binding.input.EditTextBindings.bindFocusChange(this.inputField, viewModelInputFocusCommand);
      com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.iconView, viewModelClearCardCommand);
      com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.footerLayout, viewModelFooterClickCommand);
      com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindRightClick(this.titleBar, viewModelRecordCommand);
      com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelCloseCommand);
    }
    if ((dirtyFlags & 0x8804L) != 0) {
      // canSubmit controls only clickability; the button background comes separately from
      // buttonBackground under mask 0x9004.
      this.submitButton.setClickable(viewModelCanSubmit);
    }
    if ((dirtyFlags & 0x9004L) != 0) {
      ViewBindingAdapter.setBackground(this.submitButton, viewModelButtonBackground);
    }
    if ((dirtyFlags & 0x8084L) != 0) {
      // Pushed only when bit 0x80, 0x4 or 0x8000 is set; typing changes bankCardNumber without
      // setting any of them.
      TextViewBindingAdapter.setText(this.inputField, viewModelBankCardNumber);
    }
    if ((dirtyFlags & 0x8104L) != 0) {
      com.kelin.mvvmlight.binding.input.EditTextBindings.setRequestFocus(this.inputField, Boolean.valueOf(viewModelInputEditable));
    }
    if ((dirtyFlags & 0x8000L) != 0) {
      // Runs only on a full pass, because inputListener is a fixed object and the emptyText string
      // comes from a resource that does not depend on the model.
      TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.inputListener);
      com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(emptyText, this.emptyText.getResources().getString(R.string.c_));
    }
    if ((dirtyFlags & 0x8044L) != 0) {
      this.iconView.setVisibility(viewModelIconVisibility);
    }
    if ((dirtyFlags & 0x8024L) != 0) {
      // One statusVisibility value drives both contentLayout and panelLayout, so they are always
      // shown or hidden together.
      this.contentLayout.setVisibility(viewModelStatusVisibility);
      this.panelLayout.setVisibility(viewModelStatusVisibility);
    }
    if ((dirtyFlags & 0xc004L) != 0) {
      com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRefreshCommand, viewModelStatus);
    }
    if ((dirtyFlags & 0x800dL) != 0) {
      // When bankOption is null the layout id stays 0 and null is passed as the model.
      com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.topForm, fieldModelLayoutId, (androidx.databinding.BaseObservable) fieldModel);
    }
    if ((dirtyFlags & 0x8016L) != 0) {
      // Same as topForm but driven by amountInput, bits 0x2 and 0x10.
      com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.bottomForm, unitModelLayoutId, (androidx.databinding.BaseObservable) unitModel);
    }
    if ((dirtyFlags & 0x8204L) != 0) {
      TextViewBindingAdapter.setText(this.labelFirst, viewModelBalanceText);
    }
    if ((dirtyFlags & 0x8404L) != 0) {
      TextViewBindingAdapter.setText(this.labelSecond, viewModelRateText);
    }
    if ((dirtyFlags & 0xa004L) != 0) {
      // Re-run when bit 0x2000 or a model change sets 0xa004.
      com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(valueText, viewModelValueText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
