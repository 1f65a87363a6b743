/*
 * Binds a pull-to-refresh list screen to a QuoteOtherCustomViewModel. It observes two slots: the
 * model, and the model's items list. Model property callbacks and list changes each set one dirty
 * bit, and invalidateAll sets 0x40. executeBindings reads only the values whose masks match. It
 * then rebuilds the recycler adapter, sets the footer state, wires refresh and pull state into the
 * pull layout, and shows the disclaimer text. The list slot is re-registered whenever the items
 * are re-read, so edits to the current list trigger an adapter refresh.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.viewmodel.QuoteOtherCustomViewModel;

public class PullableListBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final LinearLayout root;
   public final PullableRecycleView recyclerView;
   public final PullableLayout pullLayout;
   public final TextView titleText;
   private QuoteOtherCustomViewModel viewModel;
   private long dirtyFlags;
   private final LinearLayout contentLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only the view in slot 4 is found by id; slots 0 to 3 are found by tag. The field named
      // root therefore holds slot 4, while the layout root is contentLayout in slot 0.
      sViewsWithIds.put(R.id.j_, 4);
   }

   public PullableListBinding(DataBindingComponent bindingComponent, View root) {
      // Two observable slots are used: 0 for the items list and 1 for the view model.
      super(bindingComponent, root, 2);
      this.dirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.root = (LinearLayout)bindings[4];
      this.recyclerView = (PullableRecycleView)bindings[2];
      this.recyclerView.setTag((Object)null);
      this.contentLayout = (LinearLayout)bindings[0];
      this.contentLayout.setTag((Object)null);
      this.pullLayout = (PullableLayout)bindings[1];
      this.pullLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[3];
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   // Each observed property of the view model marks its own dirty bit.
   private boolean onChangeViewModel(QuoteOtherCustomViewModel viewModel, int fieldId) {
      // Bits: 2 is the whole model, 4 is currentPage, 8 is currentPageIndex, 0x10 is pageSize and
      // 0x20 is disclaimer. Bit 1 belongs to the items list, and 0x40 to invalidateAll.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.currentPage) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.currentPageIndex) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.pageSize) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.disclaimer) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * List changes arrive with field id 0 and set bit 1, which only the adapter mask 0x43 reads.
    */
   private boolean onChangeItems(ObservableList<Object> items, int fieldId) {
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
         // Only bit 0x40 is set. Every mask below contains it, so all bindings run, including the
         // load-more setup that depends on 0x40 alone.
         this.dirtyFlags = 64L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int id, Object value) {
      switch(id) {
         case com.alnobex.daldario.BR.viewModel:
            this.setViewModel((QuoteOtherCustomViewModel)value);
            return true;
         default:
            return false;
      }
   }

   public void setViewModel(QuoteOtherCustomViewModel viewModel) {
      // Moves the slot-1 listener to the new model before storing it.
      this.updateRegistration(1, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 2 is in every per-value mask, so a new model re-reads all values. The load-more
         // setup, tied to 0x40 only, is not redone.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
      super.requestRebind();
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
            return this.onChangeItems((ObservableList)object, i);
         case 1:
            return this.onChangeViewModel((QuoteOtherCustomViewModel)object, i);
         default:
            return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      QuoteOtherCustomViewModel viewModel = this.viewModel;
      int currentPage;
      me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding;
      int pageSize;
      int currentPageIndex;
      com.kelin.mvvmlight.command.Consumer refreshCommand;
      String disclaimer;
      ObservableList items;
      // Values are read only when their mask matches; otherwise they default to null or 0.
      // Example: adding an item to items sets bit 1. Only 0x43 matches, so items and itemBinding
      // are read and only the adapter is set again.
      if ((0x7fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x43L) != 0L) {
            if (viewModel != null) {
               items = viewModel.items;
               itemBinding = viewModel.itemBinding;
            } else {
               items = null;
               itemBinding = null;
            }
            // Re-registers slot 0 on the list just read, so later edits to that list reach
            // onChangeItems.
            this.updateRegistration(0, items);
         } else {
            itemBinding = null;
            items = null;
         }
         pageSize = (dirtyFlags & 0x52L) != 0L && viewModel != null ? viewModel.pageSize : 0;
         refreshCommand = (dirtyFlags & 0x42L) != 0L && viewModel != null ? viewModel.refreshCommand : null;
         disclaimer = (dirtyFlags & 0x62L) != 0L && viewModel != null ? viewModel.disclaimer : null;
         currentPageIndex = (dirtyFlags & 0x4aL) != 0L && viewModel != null ? viewModel.currentPageIndex : 0;
         if ((dirtyFlags & 0x46L) != 0L && viewModel != null) {
            currentPage = viewModel.currentPage;
         } else {
            currentPage = 0;
         }
      } else {
         currentPage = 0;
         itemBinding = null;
         pageSize = 0;
         currentPageIndex = 0;
         refreshCommand = null;
         disclaimer = null;
         items = null;
      }
      if ((dirtyFlags & 0x43L) != 0L) {
         // The adapter is set from itemBinding and items; no existing adapter, item ids,
         // view-holder factory or click listener is passed.
         me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(itemBinding), items,
               (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
               (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
               (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
               (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
      }
      if ((dirtyFlags & 0x40L) != 0L) {
         // Runs only on a full invalidate. It passes a linear layout-manager factory and no
         // command.
         me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
               (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
      }
      if ((dirtyFlags & 0x52L) != 0L) {
         // pageSize is handed to the recycler's footer state.
         me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, pageSize);
      }
      if ((0x46L & dirtyFlags) != 0L) {
         // currentPage is passed unchanged as pullLayout's visibility; it is 0 when no model is
         // set.
         this.pullLayout.setVisibility(currentPage);
      }
      if ((0x42L & dirtyFlags) != 0L) {
         com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.pullLayout, refreshCommand);
      }
      if ((0x4aL & dirtyFlags) != 0L) {
         // currentPageIndex sets the pull state of pullLayout; it is 0 when no model is set.
         com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.pullLayout, currentPageIndex);
      }
      if ((dirtyFlags & 0x62L) != 0L) {
         // The disclaimer fills titleText; it is null when no model is set.
         TextViewBindingAdapter.setText(this.titleText, disclaimer);
      }
   }
}
