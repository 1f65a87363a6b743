/*
 * Binds a screen with two check boxes, two option texts and a title bar to a
 * ChangeLeverageViewModel. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and copies
 * into the views only the values whose masks match. The check boxes also feed back through two
 * inverse listeners that write isChecked into leverage100Selected and leverage200Selected. The
 * three observed objects use local slots 0 to 2, which updateRegistration and onFieldChange must
 * agree on, and every flag access is synchronized on the binding itself.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.ChangeLeverageViewModel;

public class ForceCloseBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the view with R.id.wa is looked up by id, into slot 7 of the mapBindings result; the
   * other views are found by their binding tags, so slot 7 is the one view whose tag the
   * constructor leaves alone.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wa, 7);
  }

  /**
   * Current model, possibly null; every read in this class checks it first and falls back to 0,
   * false or null.
   */
  private ChangeLeverageViewModel viewModel;
  /**
   * Created on the first bind that has a model and then reused; only its model reference is
   * swapped.
   */
  private ClickHandler clickHandler;

  // writes the first check box state back to viewModel.leverage100Selected
  private InverseBindingListener firstCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs when the user toggles the box. The value is stored only if the model and its
      // leverage100Selected are both non-null; otherwise the change stays in the view alone.
      // Setting the ObservableBoolean notifies slot 0, which sets bit 0x1, so the next pass
      // re-applies the same checked state.
      boolean firstFlagValue = firstCheckBox.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.leverage100Selected
      ObservableBoolean viewModelLeverage100Selected = null;
      // viewModel
      ChangeLeverageViewModel viewModel = ForceCloseBinding.this.viewModel;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      // viewModel.leverage100Selected != null
      boolean viewModelLeverage100SelectedJavaLangObjectNull = false;
      if (viewModelJavaLangObjectNull) {
        viewModelLeverage100Selected = viewModel.leverage100Selected;

        viewModelLeverage100SelectedJavaLangObjectNull = (viewModelLeverage100Selected) != (null);
        if (viewModelLeverage100SelectedJavaLangObjectNull) {
          viewModelLeverage100Selected.set(firstFlagValue);
        }
      }
    }
  };
  // writes the second check box state back to viewModel.leverage200Selected
  private InverseBindingListener secondCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path as the first listener, for slot 1 and bit 0x2.
      boolean secondFlagValue = secondCheckBox.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.leverage200Selected
      ObservableBoolean viewModelLeverage200Selected = null;
      // viewModel
      ChangeLeverageViewModel viewModel = ForceCloseBinding.this.viewModel;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      // viewModel.leverage200Selected != null
      boolean viewModelLeverage200SelectedJavaLangObjectNull = false;
      if (viewModelJavaLangObjectNull) {
        viewModelLeverage200Selected = viewModel.leverage200Selected;

        viewModelLeverage200SelectedJavaLangObjectNull = (viewModelLeverage200Selected) != (null);
        if (viewModelLeverage200SelectedJavaLangObjectNull) {
          viewModelLeverage200Selected.set(secondFlagValue);
        }
      }
    }
  };

  // views
  private final AppCompatCheckBox firstCheckBox;
  private final AppCompatCheckBox secondCheckBox;
  public final TextView levelOneText;
  public final TextView levelTwoText;
  public final TextView openButton;
  public final TitleBar titleBar;
  public final TextView titleText;
  private final LinearLayout rootLayout;

  public ForceCloseBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the number of observable slots: 0 and 1 for the two ObservableBooleans and 2 for the
    // model.
    super(bindingComponent, root, 3);
    // 8 is the number of view slots, indices 0 to 7; clearing each tag afterwards stops the views
    // from being matched again.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.firstCheckBox = (AppCompatCheckBox) bindings[4];
    this.firstCheckBox.setTag(null);
    this.secondCheckBox = (AppCompatCheckBox) bindings[6];
    this.secondCheckBox.setTag(null);
    this.levelOneText = (TextView) bindings[2];
    this.levelOneText.setTag(null);
    this.levelTwoText = (TextView) bindings[3];
    this.levelTwoText.setTag(null);
    this.openButton = (TextView) bindings[5];
    this.openButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    this.titleBar.setTag(null);
    this.titleText = (TextView) bindings[7];
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit before the
    // first pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is in every mask that executeBindings tests (0x80, 0x84, 0x85, 0x86, 0x8c, 0x94,
      // 0xa4, 0xc4), so this alone makes every view be set once.
      mDirtyFlags = 0x80L;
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
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
    // was not used here.
    switch(variableId) {
      case com.alnobex.daldario.BR.viewModel: {
        setViewModel((ChangeLeverageViewModel) variable);
        return true;
      }
    }
    return false;
  }

  public void setViewModel(ChangeLeverageViewModel viewModel) {
    // Moves slot 2 to the new model, so its property notifications now reach onChangeViewModel.
    // Bit 0x4 is in every data mask, so a new model re-reads all values, rebuilds the click
    // handler and re-registers both ObservableBoolean slots.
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
    // localFieldId is the slot number that was given to updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstCheckBox((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeSecondCheckBox((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModel((ChangeLeverageViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstCheckBox(ObservableBoolean firstCheckBox, int fieldId) {
    // Field id 0 means the whole observable changed; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondCheckBox(ObservableBoolean secondCheckBox, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ChangeLeverageViewModel viewModel, int fieldId) {
    // Id 0 marks the whole model with 0x4. BR.ar, BR.as, BR.au and BR.av each own one bit, 0x8 to
    // 0x40. For example, a BR.as notification sets 0x10. That bit matches only the 0x94 checks, so
    // the first text's line color is re-read and setTwoLineText re-run, while the 0x8c text-color
    // step is skipped.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.ar) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.as) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.au) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.av) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeLeverageViewModel viewModel = this.viewModel;
    // viewModel.clickCommand
    com.kelin.mvvmlight.command.Consumer<View> viewModelClickCommand = null;
    // viewModel == null ? null : this
    ClickHandler viewModelClickCommandHandler = null;
    int viewModelLeverage100TextColor = 0;
    int viewModelLeverage100LineColor = 0;
    boolean viewModelLeverage100Selected = false;
    boolean viewModelLeverage200Selected = false;
    int viewModelLeverage200TextColor = 0;
    int viewModelLeverage200LineColor = 0;

    // 0xff covers all eight bits; with none set, no model field is read.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0x84L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelClickCommand = viewModel.clickCommand;
          // Inside this branch the model is non-null, so setModel returns the handler itself
          // rather than null.
          viewModelClickCommandHandler = (clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler).setModel(viewModel);
        }
      }
      if ((dirtyFlags & 0x85L) != 0) {
        ObservableBoolean leverage100Selected = null;
        // viewModel != null
        if (viewModel != null) {
          leverage100Selected = viewModel.leverage100Selected;
        }
        // Registration runs even with null, so slot 0 stops listening to the previous model's
        // ObservableBoolean.
        updateRegistration(0, leverage100Selected);
        if (leverage100Selected != null) {
          viewModelLeverage100Selected = leverage100Selected.get();
        }
      }
      if ((dirtyFlags & 0x86L) != 0) {
        ObservableBoolean leverage200Selected = null;
        // viewModel != null
        if (viewModel != null) {
          leverage200Selected = viewModel.leverage200Selected;
        }
        updateRegistration(1, leverage200Selected);
        if (leverage200Selected != null) {
          viewModelLeverage200Selected = leverage200Selected.get();
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelLeverage100LineColor = viewModel.leverage100LineColor;
        }
      }
      if ((dirtyFlags & 0x8cL) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelLeverage100TextColor = viewModel.leverage100TextColor;
        }
      }
      if ((dirtyFlags & 0xa4L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelLeverage200TextColor = viewModel.leverage200TextColor;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        // viewModel != null
        if (viewModel != null) {
          viewModelLeverage200LineColor = viewModel.leverage200LineColor;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x85L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelLeverage100Selected);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Runs only on a full pass because both inverse listeners are fixed objects. No plain change
      // listener is passed, so each toggle reaches the model only through the inverse path.
      CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, (CompoundButton.OnCheckedChangeListener) null, firstCheckListener);
      CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, (CompoundButton.OnCheckedChangeListener) null, secondCheckListener);
    }
    if ((dirtyFlags & 0x86L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelLeverage200Selected);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelClickCommand);
      // One shared handler serves all three views; with no model it stays null and their click
      // listeners are cleared.
      this.openButton.setOnClickListener(viewModelClickCommandHandler);
      this.levelOneText.setOnClickListener(viewModelClickCommandHandler);
      this.levelTwoText.setOnClickListener(viewModelClickCommandHandler);
    }
    if ((dirtyFlags & 0x8cL) != 0) {
      this.levelOneText.setTextColor(viewModelLeverage100TextColor);
    }
    if ((dirtyFlags & 0x94L) != 0) {
      // The two text lines and 13 are fixed arguments; only the color comes from the model, so
      // only bits 0x10, 0x4 and 0x80 re-run this call.
      com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(levelOneText, "100\u500d", "\u5f3a\u5236\u5e73\u4ed3\u6c34\u5e73\uff1a50%", 13, viewModelLeverage100LineColor, false);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      this.levelTwoText.setTextColor(viewModelLeverage200TextColor);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      com.kelin.mvvmlight.binding.text.TextSpanBindings.setTwoLineText(levelTwoText, "200\u500d", "\u5f3a\u5236\u5e73\u4ed3\u6c34\u5e73\uff1a100%", 13, viewModelLeverage200LineColor, false);
    }
  }

  /**
   * Forwards each click to the model's onClick. setModel returns null for a null model, so no
   * listener is installed that could call onClick on null.
   */
  public static class ClickHandler implements android.view.View.OnClickListener {
    private ChangeLeverageViewModel model;
    public ClickHandler setModel(ChangeLeverageViewModel model) {
      this.model = model;
      // viewModel == null ? null : this
      return model == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.model.onClick(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
