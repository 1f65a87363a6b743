/*
 * Binds a MainJumpViewModel to a LinearLayout that holds two TextViews and a Button. The model's
 * label goes to titleText, its title goes to subtitleText, and its jumpToMain method becomes the
 * button's click listener. setModel registers the model in observer slot 0, so field changes
 * arrive through onFieldChange and onChangeModel, which set bits in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose mask
 * matches. Bit 0x1 marks a new model, 0x2 and 0x4 mark field ids 319 and 284, and 0x8 forces a
 * full rebind.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.MainJumpViewModel;

public class ActionBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final LinearLayout root;
  public final TextView titleText;
  public final TextView subtitleText;
  private final Button actionButton;
  private MainJumpViewModel mModel;
  private ClickHandler mClickHandler;

  /**
   * Starts with every bit set, so the binding counts as pending from construction; the
   * constructor's invalidateAll then narrows it to 0x8 before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActionBinding(DataBindingComponent bindingComponent, View root) {
    // The third argument reserves one observable slot; slot 0 is the one setModel registers and
    // onFieldChange switches on.
    super(bindingComponent, root, 1);
    // Collects the four tagged views at indexes 0 to 3; each tag is cleared below once the view is
    // held in a field.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.actionButton = (android.widget.Button) bindings[3];
    this.actionButton.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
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
        case 334 :
            setModel((MainJumpViewModel) variable);
            return true;
        default:
            return false;
    }
  }
  public void setModel(MainJumpViewModel Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((MainJumpViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 (the whole object changed) sets the same bit as a new model, so every view is
   * rebound; unknown ids return false and request no rebind.
   */
  private boolean onChangeModel(MainJumpViewModel Model, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == 319) {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    else if (fieldId == 284) {
        synchronized (this) {
                mDirtyFlags |= 0x4L;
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
    java.lang.String modelTitle = null;
    android.view.View.OnClickListener modelJumpToMainModelClickHandler = null;
    com.alnobex.daldario.viewmodel.MainJumpViewModel model = mModel;
    java.lang.String modelLabel = null;

    // 0xf covers every bit, so the model is read on any change; a null model leaves all three
    // values null, which clears both texts and the click listener.
    if ((dirtyFlags & 0xfL) != 0) {


            if (model != null) {
                // read model.title
                modelTitle = model.title;
                // read model::jumpToMain
                modelJumpToMainModelClickHandler = (((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler).withModel(model));
                // read model.label
                modelLabel = model.label;
            }
    }
    // Only a new model or a full rebind (0x9) replaces the listener; one ClickHandler is created
    // lazily, reused, and pointed at the current model each time.
    if ((dirtyFlags & 0x9L) != 0) {
        this.actionButton.setOnClickListener(modelJumpToMainModelClickHandler);
    }
    // Example: if only field 319 changes, dirtyFlags is 0x2; 0x2 & 0xb is nonzero so titleText is
    // updated, while 0x2 & 0x9 and 0x2 & 0xd are 0, so the listener and subtitleText are left
    // alone.
    if ((dirtyFlags & 0xbL) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, modelLabel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
    }
  }
  public static class ClickHandler implements android.view.View.OnClickListener{
    private MainJumpViewModel model;
    @Override
    public void onClick(android.view.View arg0) {
      model.jumpToMain(arg0
      );
}
    /**
     * Returning null for a null model makes setOnClickListener remove the listener, so the button
     * gets no listener rather than one whose model is null.
     */
    public ClickHandler withModel(MainJumpViewModel value) {
      this.model = value;
      return value == null ? null : this;
    }
}
}
