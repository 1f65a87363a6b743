/*
 * Shows UnbindIconViewModel.unbindIconText in titleText through TextSpanBindings.setFontText,
 * inside a MenuBackLayout root. setModel and onChangeModel set dirty bits: 0x1 for a new model or
 * whole-object change, 0x2 for field id 321, and 0x4 for the full rebind requested by
 * invalidateAll. executeBindings takes and clears those bits under the lock. The one bound view
 * depends on a single text field, so every dirty bit leads to the same read and the same
 * setFontText call.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.MenuBackLayout;
import com.alnobex.daldario.viewmodel.UnbindIconViewModel;

public class MenuBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private UnbindIconViewModel mModel;

  /**
   * Starts with every bit set so the binding is pending until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public final LinearLayout container;
  public final MenuBackLayout menuBack;
  public final TextView hintText;
  private final TextView titleText;

  static {
    sIncludes = null;
    // These views are found by resource id rather than by a binding tag: R.id.ix lands at index 2
    // (container) and R.id.u0 at index 3 (hintText); neither gets a bound value, so their tags are
    // not cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ix, 2);
    sViewsWithIds.put(R.id.u0, 3);
  }

  public MenuBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, used by setModel for the view model.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[2];
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.menuBack = (com.alnobex.daldario.middleware.view.MenuBackLayout) bindings[0];
    this.menuBack.setTag(null);
    this.hintText = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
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
            setModel((UnbindIconViewModel) variable);
            return true;
        default:
            return false;
    }
  }
  public void setModel(UnbindIconViewModel Model) {
    // Registering slot 0 routes this model's field notifications to onFieldChange; a later
    // setModel moves the registration to the new object.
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
            return onChangeModel((UnbindIconViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(UnbindIconViewModel Model, int fieldId) {
    // Field id 0 reuses bit 0x1 so a whole-object change rebinds like a new model; any other id
    // except 321 returns false.
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == 321) {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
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
    java.lang.String modelUnbindIconText = null;
    com.alnobex.daldario.viewmodel.UnbindIconViewModel model = mModel;

    // 0x7 is the union of all three bits, so any change reads the field; with a null model the
    // text passed on to setFontText is null.
    if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.unbindIconText
                modelUnbindIconText = model.unbindIconText;
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.titleText, modelUnbindIconText);
    }
  }
}
