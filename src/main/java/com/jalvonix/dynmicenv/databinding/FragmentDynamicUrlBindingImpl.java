/*
 * A concrete binding that finds the layout's views, clears their tags and keeps the four button
 * click listeners in step with the current view model. Changes are tracked as bits in mDirtyFlags
 * under a lock: setViewModel and a background property change set 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears the bits in one step. When any bit is set, one cached listener
 * is pointed at the view model and set on all four buttons, or null is set when there is no view
 * model.
 */
package com.jalvonix.dynmicenv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.jalvonix.dynmicenv.DynamicUrlViewModel;

import org.veltarel.resource.round.RoundButton;

import com.alnobex.daldario.BR;
import res.IdRes;

public class FragmentDynamicUrlBindingImpl extends FragmentDynamicUrlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar is placed at index 5 of the bindings array through this id table.
    sViewsWithIds.put(IdRes.tb_debug, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // variables
  public DynamicUrlClickListener mViewModelListener;

  public FragmentDynamicUrlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: the root at index 0, the four buttons at 1–4 and the
    // title bar at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentDynamicUrlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count, meaning one observed object: the view model, registered in slot
    // 0 by setViewModel. Note that bindings[2] is the test button and bindings[1] the release
    // button.
    super(bindingComponent, root, 1
        , (RoundButton) bindings[2]
        , (RoundButton) bindings[1]
        , (RoundButton) bindings[3]
        , (RoundButton) bindings[4]
        , (TitleActionBar) bindings[5]
        );
    // After mapBindings has used the tags to find the views, they are cleared.
    this.btnSwitchTest.setTag(null);
    this.btnSwitchRelease.setTag(null);
    this.btnViewInspector.setTag(null);
    this.btnViewInspectorOff.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier bits are replaced; 0x2 on its own still
        // passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((DynamicUrlViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DynamicUrlViewModel ViewModel) {
    // Slot 0 matches case 0 in onFieldChange, so property changes on the view model come back
    // through onViewModelFieldChange.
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
        return onViewModelFieldChange((DynamicUrlViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelFieldChange(DynamicUrlViewModel DynamicUrlViewModel, int fieldId) {
    // Only the background property marks the binding dirty; any other property id returns false
    // and causes no rebind.
    if (fieldId == BR.background) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Copying and zeroing under the lock means a change made during the rebind sets new bits for
      // a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    DynamicUrlViewModel viewModel = this.viewModel;
    DynamicUrlClickListener viewModelListener = null;

    // 0x3 covers both flags: invalidateAll gives 0x2 and setViewModel gives 0x1, and either makes
    // this test true.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // reuse the cached click listener, creating it on first use
          DynamicUrlClickListener viewModelListener1 = mViewModelListener;
          if (viewModelListener1 == null) {
                viewModelListener1 = (mViewModelListener = new DynamicUrlClickListener());
          }
          // The same listener object is reused and only its target changes, so all buttons share
          // one instance across rebinds.
          viewModelListener = viewModelListener1.withViewModel(viewModel);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model, viewModelListener is still null here, and this removes the buttons'
      // listeners.
      this.btnSwitchTest.setOnClickListener(viewModelListener);
      this.btnSwitchRelease.setOnClickListener(viewModelListener);
      this.btnViewInspector.setOnClickListener(viewModelListener);
      this.btnViewInspectorOff.setOnClickListener(viewModelListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  public static class DynamicUrlClickListener implements View.OnClickListener{
    public DynamicUrlViewModel value;

    public DynamicUrlClickListener withViewModel(DynamicUrlViewModel value) {
        this.value = value;
        // Returns null for a null value, so the caller sets no listener rather than one whose
        // onClick would dereference null.
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // value is non-null here, because a listener is only set on the buttons after withViewModel
      // received a non-null view model.
      this.value.onViewClick(arg0);
    }
  }
}
