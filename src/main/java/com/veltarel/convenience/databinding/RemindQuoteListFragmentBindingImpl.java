/*
 * Binds a list screen whose status area is an included status-layout binding, passing that binding
 * an error-click listener and a list state. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the object lock and pushes
 * only the selected values into the child. It then runs the child's pending bindings, and
 * invalidation and the lifecycle owner are forwarded to the child too.
 */
package com.veltarel.convenience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import res.BindingIds;
import res.LayoutIds;
import app.resources22.ViewIds;

public class RemindQuoteListFragmentBindingImpl
  extends RemindQuoteListFragmentBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 includes remind_status_layout, and the binding for that include lands in
    // slot 3, which the constructor hands to the superclass as statusLayout.
    sIncludes.setIncludes(1, new String[] { "remind_status_layout" }, new int[] { 3 }, new int[] { LayoutIds.remind_status_layout });

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rv_list, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final ConstraintLayout mboundView1;

  // Bits: 1 = statusLayout changed, 2 = listener, 4 = model, 8 = invalidate all
  public long mDirtyFlags = -1L;

  public RemindQuoteListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // mapBindings fills five slots: 0 root, 1 status container, 2 pull layout, 3 included binding,
    // 4 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RemindQuoteListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // One local field is declared so the included binding can be observed as local field 0, which
    // onFieldChange routes to onChangeStatusLayout.
    super(bindingComponent, root, 1, (PullableRecycleView)bindings[4], (PullableLayout)bindings[2], (RemindStatusLayoutBinding)bindings[3]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ConstraintLayout)bindings[1]);
    this.mboundView1.setTag(null);
    this.pullLayout.setTag(null);
    setContainedBinding(this.statusLayout);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // This assigns rather than ORs. Bit 8 lies in both masks that executeBindings reads, so the
      // next pass pushes the listener and the model even when they are null.
      this.mDirtyFlags = 8L;
    }
    this.statusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding counts here, since this binding runs it from
    // executeBindings.
    if (this.statusLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (BindingIds.listener == variableId) {
      setListener((NetworkFailureLayout.ErrorClickListener)variable);
    }
    else if (BindingIds.model == variableId) {
      setModel((ListState)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.statusLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId) {
    case 0:
      return onChangeStatusLayout((RemindStatusLayoutBinding)object, fieldId);
    }
    return false;
  }

  public final boolean onChangeStatusLayout(RemindStatusLayoutBinding StatusLayout, int fieldId) {
    // Only a whole-object change sets bit 1 and returns true to ask for a rebind; single-field
    // changes return false.
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(@Nullable NetworkFailureLayout.ErrorClickListener Listener)
  {
    this.mListener = Listener;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingIds.errorClick);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ListState Model)
  {
    this.mModel = Model;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BindingIds.model);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Reading and clearing the bits in one locked step means a setter running during binding
      // leaves fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NetworkFailureLayout.ErrorClickListener listener = this.mListener;
    ListState model = this.mModel;
    // For example, after setModel alone the bits are 4, so 4 & 0xC = 4 pushes the model while 4 &
    // 0xA = 0 leaves the listener. After invalidateAll the bits are 8 and both checks pass.
    long j = dirtyFlags & 0xC;
    if ((dirtyFlags & 0xA) != 0L)
    {
      this.statusLayout.setErrorClick(listener);
    }
    if (j != 0L)
    {
      this.statusLayout.setModel(model);
    }
    // Runs the child's own pending bindings now, so its views change in the same pass as this one.
    ViewDataBinding.executeBindingsOn(this.statusLayout);
  }
}
