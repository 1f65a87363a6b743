/*
 * Wires an OrderInputViewModel to an input row. The row holds an EditText with hint, text and
 * several command hooks, two ImageView buttons with icons and click, long-click and touch
 * commands, a container whose visibility and shake command follow the model, and an error
 * TextView. Text flows both ways: executeBindings pushes model.inputText into the EditText, and
 * the textWatcher listener writes each edit back to the current model. setModel and onChangeModel
 * record changes as bits 0x1 to 0x20000 in mDirtyFlags, and 0x40000 means a full rebind.
 * executeBindings adds two local bits, 0x80000 and 0x100000, for the hidden and visible branches
 * of the shake command.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.OrderInputViewModel;

public class SearchBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final EditText inputEdit;
  public final ImageView clearButton;
  public final ImageView eyeButton;
  public final LinearLayout container;
  private final RelativeLayout root;
  private final TextView errorText;
  private OrderInputViewModel mModel;

  /**
   * Reads mModel when the text changes rather than when the listener is attached, so after
   * setModel edits go to the new model; with no model the edit is dropped.
   */
  private InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String modelInputTextGet = TextViewBindingAdapter.getTextString(inputEdit);
      OrderInputViewModel modelInputText = mModel;
      boolean modelJavaLangObjectNull = false;
      modelJavaLangObjectNull = (modelInputText) != (null);
      if (modelJavaLangObjectNull) {


          modelInputText.inputText = modelInputTextGet;
      }
    }
  };
  /**
   * Starts with every bit set so the binding is pending until invalidateAll narrows it to 0x40000.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Six tagged views at indexes 0 to 5 and no id-only views, so every view has its tag cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.inputEdit = (android.widget.EditText) bindings[1];
    this.inputEdit.setTag(null);
    this.clearButton = (android.widget.ImageView) bindings[3];
    this.clearButton.setTag(null);
    this.eyeButton = (android.widget.ImageView) bindings[2];
    this.eyeButton.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[4];
    this.container.setTag(null);
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.errorText = (android.widget.TextView) bindings[5];
    this.errorText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
        // 0x40000 is the bit just above the eighteen per-field bits (0x1 to 0x20000), and it is
        // the only bit that attaches textWatcher.
        mDirtyFlags = 0x40000L;
    }
    requestRebind();
  }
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
    switch(variableId) {
        case com.alnobex.daldario.BR.viewModel :
            setModel((OrderInputViewModel) variable);
            return true;
        default:
            return false;
    }
  }
  public void setModel(OrderInputViewModel Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((OrderInputViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field ids map to bits in the order of the chain: BR.placeholder to 0x2, 34 to 0x4, 213 to 0x8,
   * 280 to 0x10, 212 to 0x20, 85 to 0x40, BR.inputText to 0x80, BR.reduceIconRes to 0x100, 259 to
   * 0x200, 260 to 0x400, 304 to 0x800, BR.addIconRes to 0x1000, 9 to 0x2000, 10 to 0x4000,
   * BR.visibility to 0x8000, 14 to 0x10000 and BR.prompt to 0x20000, while id 0 falls back to 0x1.
   */
  private boolean onChangeModel(OrderInputViewModel Model, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.placeholder) {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    else if (fieldId == 34) {
        synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    else if (fieldId == 213) {
        synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    else if (fieldId == 280) {
        synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    else if (fieldId == 212) {
        synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    else if (fieldId == 85) {
        synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.inputText) {
        synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.reduceIconRes) {
        synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
    }
    else if (fieldId == 259) {
        synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
    }
    else if (fieldId == 260) {
        synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
    }
    else if (fieldId == 304) {
        synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.addIconRes) {
        synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
    }
    else if (fieldId == 9) {
        synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
    }
    else if (fieldId == 10) {
        synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.visibility) {
        synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
    }
    else if (fieldId == 14) {
        synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
    }
    else if (fieldId == com.alnobex.daldario.BR.prompt) {
        synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.kelin.mvvmlight.command.GuardedFunction<MotionEvent, Boolean> modelTouchDownCommand = null;
    java.lang.String modelHint = null;
    com.kelin.mvvmlight.command.Consumer<View> modelFilterCommand = null;
    java.lang.String modelError = null;
    com.kelin.mvvmlight.command.Consumer modelResultCommand = null;
    com.kelin.mvvmlight.command.Consumer<ImageView> modelDecreaseRepeatCommand = null;
    int modelReduceIconRes = 0;
    int modelVisibility = 0;
    com.kelin.mvvmlight.command.Consumer modelTextChangedCommand = null;
    com.kelin.mvvmlight.command.GuardedFunction<MotionEvent, Boolean> modelTouchUpCommand = null;
    java.lang.String modelInputText = null;
    int modelAddIconRes = 0;
    com.kelin.mvvmlight.command.Consumer<View> modelDecreaseClickCommand = null;
    com.kelin.mvvmlight.command.Consumer modelAttachCommand = null;
    boolean modelVisibilityVisible = false;
    com.kelin.mvvmlight.command.Consumer modelIncreaseClickCommand = null;
    com.kelin.mvvmlight.command.Consumer modelIncreaseRepeatCommand = null;
    com.kelin.mvvmlight.command.Consumer modelShakeCommand = null;
    OrderInputViewModel model = mModel;

    // 0x7ffff is every bit that callers can set, so all model fields are read together on any
    // change; the shake command is the one value read outside this block.
    if ((dirtyFlags & 0x7ffffL) != 0) {


            if (model != null) {
                // read model.hint
                modelHint = model.placeholder;
                // read model.decreaseRepeatCommand
                modelDecreaseRepeatCommand = model.decreaseRepeatCommand;
                // read model.filterCommand
                modelFilterCommand = model.filterCommand;
                // read model.touchDownCommand
                modelTouchDownCommand = model.touchDownCommand;
                // read model.resultCommand
                modelResultCommand = model.resultCommand;
                // read model.increaseClickCommand
                modelIncreaseClickCommand = model.increaseClickCommand;
                // read model.attachCommand
                modelAttachCommand = model.focusChangeCommand;
                // read model.touchUpCommand
                modelTouchUpCommand = model.touchUpCommand;
                // read model.increaseRepeatCommand
                modelIncreaseRepeatCommand = model.increaseRepeatCommand;
                // read model.decreaseClickCommand
                modelDecreaseClickCommand = model.decreaseClickCommand;
                // read model.textChangedCommand
                modelTextChangedCommand = model.editTextCommand;
                // read model.reduceIconRes
                modelReduceIconRes = model.reduceIconRes;
                // read model.visibility
                modelVisibility = model.visibility;
                // read model.inputText
                modelInputText = model.inputText;
                // read model.error
                modelError = model.prompt;
                // read model.addIconRes
                modelAddIconRes = model.addIconRes;
            }
        // 0x58001 combines a new model, visibility (0x8000), the shake field (0x10000) and full
        // rebind; only then is the branch re-decided and recorded in a local bit above 0x40000.
        if((dirtyFlags & 0x58001L) != 0) {
            // the shake command is only bound while the container is visible
            modelVisibilityVisible = modelVisibility == View.VISIBLE;
            if(modelVisibilityVisible) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }
    // Example: setting only visibility to VISIBLE gives dirtyFlags 0x8000, which matches 0x58001,
    // so 0x100000 is added and shakeCommand is read here; setting it to GONE instead adds 0x80000,
    // and the command stays null.
    if ((dirtyFlags & 0x100000L) != 0) {
            if (model != null) {
                // read model.shakeCommand
                modelShakeCommand = model.shakeCommand;
            }
    }
    // Clears the command unless this pass re-decided the branch as visible, so runViewCommand
    // below receives null while the container is hidden.
    if ((dirtyFlags & 0x58001L) == 0 || !modelVisibilityVisible) {
        modelShakeCommand = null;
    }
    if ((dirtyFlags & 0x40003L) != 0) {
        this.inputEdit.setHint(modelHint);
    }
    if ((dirtyFlags & 0x40005L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.runViewCommand(this.inputEdit, modelTextChangedCommand);
    }
    if ((dirtyFlags & 0x40011L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.runViewCommand(this.inputEdit, modelFilterCommand);
    }
    if ((dirtyFlags & 0x40021L) != 0) {
        com.kelin.mvvmlight.binding.input.EditTextBindings.bindFocusChange(this.inputEdit, modelAttachCommand);
    }
    if ((dirtyFlags & 0x40041L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setTouchCommand(this.inputEdit, modelTouchDownCommand);
    }
    // Model text reaches the EditText only through this call, on bit 0x80; edits travel back
    // through textWatcher, not through this binding.
    if ((dirtyFlags & 0x40081L) != 0) {
        TextViewBindingAdapter.setText(this.inputEdit, modelInputText);
    }
    // Only the second consumer slot of bindTextChanges is filled; it follows field id 213 through
    // bit 0x8.
    if ((dirtyFlags & 0x40009L) != 0) {
        com.kelin.mvvmlight.binding.input.EditTextBindings.bindTextChanges(this.inputEdit, (com.kelin.mvvmlight.command.Consumer) null, modelResultCommand, (com.kelin.mvvmlight.command.Consumer) null, (com.kelin.mvvmlight.command.Consumer) null);
    }
    if ((dirtyFlags & 0x40000L) != 0) {
        // Attached only on a full rebind; later setModel calls leave this listener in place
        // because it looks up mModel itself.
        TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
    }
    // clearButton takes the add icon and the increase commands, and eyeButton takes the reduce
    // icon and the decrease commands, each with its own field bit.
    if ((dirtyFlags & 0x41001L) != 0) {
        com.kelin.mvvmlight.binding.image.ImageBindings.setImageResourceId(this.clearButton, modelAddIconRes);
    }
    if ((dirtyFlags & 0x42001L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.clearButton, modelIncreaseClickCommand);
    }
    if ((dirtyFlags & 0x44001L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.clearButton, modelIncreaseRepeatCommand);
    }
    // Both buttons share touchUpCommand, so field id 304 (bit 0x800) updates them together.
    if ((dirtyFlags & 0x40801L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setTouchCommand(this.clearButton, modelTouchUpCommand);
        com.kelin.mvvmlight.binding.view.CommandBindings.setTouchCommand(this.eyeButton, modelTouchUpCommand);
    }
    if ((dirtyFlags & 0x40101L) != 0) {
        com.kelin.mvvmlight.binding.image.ImageBindings.setImageResourceId(this.eyeButton, modelReduceIconRes);
    }
    if ((dirtyFlags & 0x40201L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.eyeButton, modelDecreaseClickCommand);
    }
    if ((dirtyFlags & 0x40401L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.eyeButton, modelDecreaseRepeatCommand);
    }
    // Container visibility and the shake command both react to bit 0x8000, so a visibility change
    // also re-sends the shake command, or null when hidden.
    if ((dirtyFlags & 0x48001L) != 0) {
        this.container.setVisibility(modelVisibility);
    }
    if ((dirtyFlags & 0x58001L) != 0) {
        com.kelin.mvvmlight.binding.view.CommandBindings.runViewCommand(this.container, modelShakeCommand);
    }
    // errorText shows the model's prompt field and follows BR.prompt through bit 0x20000.
    if ((dirtyFlags & 0x60001L) != 0) {
        TextViewBindingAdapter.setText(this.errorText, modelError);
    }
  }
}
