/*
 * Binds a layout holding a banner, a tab button and a view pager, and accepts a QuoteHomeViewModel
 * variable. The constructor captures the views once and schedules a first rebind. setVariable
 * routes the viewModel variable to setViewModel, which only stores it. The dirty-bit mask is the
 * only shared state: onFieldChange and invalidateAll set bits, and executeBindings clears them
 * without writing to any view.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.component.banner.ConvenientBanner;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.viewmodel.QuoteHomeViewModel;

public class BannerTabBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final ConvenientBanner banner;
   public final ViewPager pager;
   public final LinearLayout root;
   public final TabScrollButton tabButton;
   private QuoteHomeViewModel viewModel;
   private long dirtyFlags;

   static {
      // Maps layout ids to binding-array slots 1 to 3; slot 0 is the root, which is found by its
      // tag instead.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.bn, 1);
      sViewsWithIds.put(R.id.qe, 2);
      sViewsWithIds.put(R.id.m7, 3);
   }

   public BannerTabBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      // All bits stay set until invalidateAll, at the end of the constructor, replaces them.
      this.dirtyFlags = -1L;
      // mapBindings walks the view tree and fills 4 slots: the root by its binding tag, and the
      // others through sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.banner = (ConvenientBanner)bindings[1];
      this.root = (LinearLayout)bindings[0];
      // The root was located by its binding tag, so that tag is cleared once the root is captured;
      // views found by id keep theirs.
      this.root.setTag((Object)null);
      this.pager = (ViewPager)bindings[3];
      this.tabButton = (TabScrollButton)bindings[2];
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeViewModel(QuoteHomeViewModel viewModel, int fieldId) {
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
         // Bit 2 is the full-invalidate bit, one above bit 1, which onChangeViewModel uses.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int id, Object value) {
      switch(id) {
         case com.alnobex.daldario.BR.viewModel:
            this.setViewModel((QuoteHomeViewModel)value);
            return true;
         default:
            return false;
      }
   }

   public void setViewModel(QuoteHomeViewModel viewModel) {
      // Only stores the reference: it registers no listener and requests no rebind, so setting it
      // updates no view.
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
            return this.onChangeViewModel((QuoteHomeViewModel)object, i);
         default:
            return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         long dirtyFlags = this.dirtyFlags;
         // Clearing the mask is all this pass does, so hasPendingBindings reports false
         // afterwards.
         this.dirtyFlags = 0L;
         return;
      }
   }
}
