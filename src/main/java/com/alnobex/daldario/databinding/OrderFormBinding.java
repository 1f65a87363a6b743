/*
 * Binds a form screen made of twelve PublicForm rows, a title bar, two text views and a submit
 * button. These are exposed as public fields for callers to use directly. All views are captured
 * once in the constructor: the root by its tag, the rest by id. A SettingIndicatorViewModel
 * variable can be set, but executeBindings writes nothing to the views; it only clears the dirty
 * bits that invalidateAll or onFieldChange set.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.SettingIndicatorViewModel;

public class OrderFormBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   public final Button submitButton;
   public final PublicForm eighthForm;
   public final PublicForm eleventhForm;
   public final PublicForm firstForm;
   public final PublicForm fourthForm;
   public final PublicForm ninthForm;
   public final PublicForm seventhForm;
   public final PublicForm sixthForm;
   public final PublicForm thirdForm;
   public final PublicForm tenthForm;
   public final PublicForm twelfthForm;
   public final PublicForm fifthForm;
   public final TextView hintText;
   public final TextView noteText;
   private final LinearLayout rootLayout;
   public final PublicForm secondForm;
   public final TitleBar titleBar;
   private SettingIndicatorViewModel viewModel;
   private long dirtyFlags;

   static {
      // Ids map to slots 1 to 16. Slot 0 is the root LinearLayout, found by its tag, which is why
      // 17 slots are requested.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.s9, 1);
      sViewsWithIds.put(R.id.f_, 2);
      sViewsWithIds.put(R.id.er, 3);
      sViewsWithIds.put(R.id.eu, 4);
      sViewsWithIds.put(R.id.fi, 5);
      sViewsWithIds.put(R.id.eo, 6);
      sViewsWithIds.put(R.id.fa, 7);
      sViewsWithIds.put(R.id.f8, 8);
      sViewsWithIds.put(R.id.fh, 9);
      sViewsWithIds.put(R.id.fq, 10);
      sViewsWithIds.put(R.id.fp, 11);
      sViewsWithIds.put(R.id.et, 12);
      sViewsWithIds.put(R.id.ep, 13);
      sViewsWithIds.put(R.id.b6, 14);
      sViewsWithIds.put(R.id.wi, 15);
      sViewsWithIds.put(R.id.wj, 16);
   }

   public OrderFormBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 1);
      this.dirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
      this.submitButton = (Button)bindings[14];
      // Slot order follows the layout, not the field names: for example, firstForm is slot 6 and
      // secondForm is slot 13.
      this.firstForm = (PublicForm)bindings[6];
      this.secondForm = (PublicForm)bindings[13];
      this.thirdForm = (PublicForm)bindings[3];
      this.fourthForm = (PublicForm)bindings[12];
      this.fifthForm = (PublicForm)bindings[4];
      this.sixthForm = (PublicForm)bindings[8];
      this.seventhForm = (PublicForm)bindings[2];
      this.eighthForm = (PublicForm)bindings[7];
      this.ninthForm = (PublicForm)bindings[9];
      this.tenthForm = (PublicForm)bindings[5];
      this.eleventhForm = (PublicForm)bindings[11];
      this.twelfthForm = (PublicForm)bindings[10];
      this.rootLayout = (LinearLayout)bindings[0];
      // Only the root has its tag cleared, because only the root was located by tag.
      this.rootLayout.setTag((Object)null);
      this.titleBar = (TitleBar)bindings[1];
      this.hintText = (TextView)bindings[15];
      this.noteText = (TextView)bindings[16];
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeViewModel(SettingIndicatorViewModel viewModel, int fieldId) {
      // Field id 0 marks a whole-object change and sets bit 1; other ids are ignored.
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
         // Bit 2 is the full-invalidate bit.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int id, Object value) {
      switch(id) {
         // Variable id 334 is the only one accepted; any other id returns false.
         case 334:
            this.setViewModel((SettingIndicatorViewModel)value);
            return true;
         default:
            return false;
      }
   }

   public void setViewModel(SettingIndicatorViewModel viewModel) {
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
            return this.onChangeViewModel((SettingIndicatorViewModel)object, i);
         default:
            return false;
      }
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         long dirtyFlags = this.dirtyFlags;
         // Clearing the mask completes the pass, so hasPendingBindings returns false until a new
         // bit is set.
         this.dirtyFlags = 0L;
         return;
      }
   }
}
