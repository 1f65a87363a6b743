/*
 * Connects the calendar layout to its handle. A static table gives the four named views fixed
 * slots, the short constructor has mapBindings collect them into an array, and the long
 * constructor casts each slot and hands it to the base class. A long bit mask records pending work
 * and is read and written only while synchronized on this binding. invalidateAll replaces the mask
 * with one bit and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabScrollButton;
import com.alnobex.daldario.presenters.CalendarViewModel;
import com.alnobex.daldario.views.HorizontalFlowView;
import com.alnobex.daldario.views.TabCalendarButton;

import resources.BindingIds;
import app.resources22.ViewIds;

import org.ellalix.widget.GKDSolidLine;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, so the named views take slots 1 to 4. These numbers
    // must match the indexes the constructor reads from the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.segment_button, 1);
    sViewsWithIds.put(ViewIds.segment_button_line, 2);
    sViewsWithIds.put(ViewIds.tab_calendar, 3);
    sViewsWithIds.put(ViewIds.flow_view, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 entries: the root at index 0 plus the four id-table slots. No included
    // layouts are passed.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved, and onFieldChange addresses it as local field 0. The
    // argument order 4, 1, 2, 3 follows the base constructor's parameter order, not the slot
    // numbers.
    super(bindingComponent, root, 1
        , (HorizontalFlowView) bindings[4]
        , (TabScrollButton) bindings[1]
        , (GKDSolidLine) bindings[2]
        , (TabCalendarButton) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ending with a full invalidation means the first rebind pass runs even though no variable has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: any earlier bits are replaced by 0x2, which still leaves
      // the mask non-zero.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setCalendarViewModel((CalendarViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCalendarViewModel(@Nullable CalendarViewModel CalendarViewModel) {
    // Only the field changes here. The dirty mask is not touched, no rebind is requested and no
    // observer is registered.
    this.mCalendarViewModel = CalendarViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((CalendarViewModel) object, fieldId);
    }
    return false;
  }

  public final boolean onViewModelChanged(CalendarViewModel ViewModel, int fieldId) {
    // Only the catch-all id sets bit 0x1 and returns true. Any specific property id returns false
    // and leaves the mask alone.
    if (fieldId == BindingIds.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is written in this pass. Resetting the mask makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
