/*
 * Binds a layout made of a title bar, a PublicForm and a view pager, and accepts a
 * QuoteMainHomeViewModel variable. The constructor captures the views once and schedules a first
 * rebind. setViewModel only stores the model. The dirty-bit mask is the only shared state:
 * onFieldChange and invalidateAll set bits, and executeBindings clears them without writing to any
 * view.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.QuoteMainHomeViewModel;

public class TitleViewPagerBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ViewPager pager;
   public final PublicForm publicForm;
   public final LinearLayout root;
   public final TitleBar titleBar;
   private QuoteMainHomeViewModel viewModel;
   private long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Ids map to slots 1 to 3; slot 0 is the root, found by its tag, so 4 slots are requested.
      sViewsWithIds.put(R.id.s9, 1);
      sViewsWithIds.put(R.id.np, 2);
      sViewsWithIds.put(R.id.m7, 3);
   }

   public TitleViewPagerBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      this.dirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.root = (LinearLayout)bindings[0];
      // Only the root was located by tag, so only its tag is cleared.
      this.root.setTag((Object)null);
      this.pager = (ViewPager)bindings[3];
      this.publicForm = (PublicForm)bindings[2];
      this.titleBar = (TitleBar)bindings[1];
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeViewModel(QuoteMainHomeViewModel viewModel, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 2 marks a full invalidate; bit 1 is set by onChangeViewModel on a whole-object
         // change.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int id, Object value) {
      switch(id) {
         case com.alnobex.daldario.BR.viewModel:
            this.setViewModel((QuoteMainHomeViewModel)value);
            return true;
         default:
            return false;
      }
   }

   public void setViewModel(QuoteMainHomeViewModel viewModel) {
      // Only stores the reference: it registers no listener and requests no rebind.
      this.viewModel = viewModel;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int fieldId, Object object, int i) {
      switch(fieldId) {
         case 0:
            return this.onChangeViewModel((QuoteMainHomeViewModel)object, i);
         default:
            return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         long dirtyFlags = this.dirtyFlags;
         // Clearing the mask is the whole pass, so hasPendingBindings reports false afterwards.
         this.dirtyFlags = 0L;
         return;
      }
   }
}
