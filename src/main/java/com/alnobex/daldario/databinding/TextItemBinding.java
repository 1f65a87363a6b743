/*
 * Binds a QuoteDisclaimerViewModel to a single TextView, which is also the root view, showing the
 * model's disclaimer string. Three dirty bits are used: 1 when the model is replaced or reports a
 * whole-object change, 2 for field id 76, and 4 for a full invalidation. executeBindings takes and
 * clears the bits. If any of the three is set (mask 7), it rereads disclaimer and sets the text;
 * with no model the text is set to null.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.QuoteDisclaimerViewModel;

public class TextItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray INCLUDED_IDS = null;

  public final TextView textView;
  private QuoteDisclaimerViewModel model;
  /**
   * All bits set until invalidateAll narrows the value to 4 in the constructor.
   */
  private long dirtyFlags = -1L;

  public TextItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // One view is mapped: the root TextView at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, INCLUDED_IDS);
    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 334 is the id of the model variable
    switch(variableId) {
        case 334 :
          setModel((QuoteDisclaimerViewModel) variable);
          return true;
        default :
          return false;
    }  }

  public void setModel(QuoteDisclaimerViewModel model) {
    // Registers the model as local field 0, so its change notices arrive in onFieldChange.
    updateRegistration(0, model);

    this.model = model;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((QuoteDisclaimerViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(QuoteDisclaimerViewModel model, int fieldId) {
    // Field id 0 means a whole-object change and is marked like a model replacement. Only that id
    // and field id 76 set bits; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == 76) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets changes made during this pass set bits for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String disclaimer = null;
    QuoteDisclaimerViewModel model = this.model;

    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.disclaimer
                    disclaimer = model.disclaimer;
                }
    }
    // A full refresh alone (flags 4) also passes this test, so the text is written even before any
    // model is set, and it is null then.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.textView, disclaimer);
    }
  }
}
