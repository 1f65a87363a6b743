/*
 * Keeps the views of remind_quote_add_fragment up to date through a dirty-flag cycle. Setters OR a
 * bit into mDirtyFlags under the binding's lock, then request a rebind. executeBindings takes and
 * clears all bits at once and updates only the views those bits cover. A full bind, started by
 * invalidateAll, both sets the title and installs the seven click callbacks, and it happens once
 * from the constructor. After that the callbacks stay in place, and each click looks up the
 * current listener when it happens.
 */
package com.veltarel.convenience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment;
import com.veltarel.convenience.widget.RemindAddSingleInput;
import com.veltarel.convenience.widget.RemindOpenNotifyWidget;
import com.veltarel.oilwdiget.GkdRadioButton;

import org.ellalix.widget.GKDSolidLine;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundButton;

import resources.BindingIds;
import app.resources22.ViewIds;

import com.veltarel.convenience.generated.callback.OnClickListener;

/**
 * Binding for remind_quote_add_fragment. It shows the module name as the title and sends seven
 * view clicks to the listener. It implements OnClickListener.Listener so a single onClick can
 * route every click by its source id.
 */
public class RemindQuoteAddFragmentBindingImpl extends RemindQuoteAddFragmentBinding implements OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view resource ids to their slots in the bindings array. Slots 9 to 29 are the views found
   * by id, while slots 0 to 8 are the root and the eight views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.title_bar, 9);
    sViewsWithIds.put(ViewIds.view_line, 10);
    sViewsWithIds.put(ViewIds.scroll_view, 11);
    sViewsWithIds.put(ViewIds.llyt_group, 12);
    sViewsWithIds.put(ViewIds.remind_notify_widget, 13);
    sViewsWithIds.put(ViewIds.remind_select_type, 14);
    sViewsWithIds.put(ViewIds.remind_buy_label, 15);
    sViewsWithIds.put(ViewIds.remind_buy, 16);
    sViewsWithIds.put(ViewIds.remind_sell_label, 17);
    sViewsWithIds.put(ViewIds.remind_sell, 18);
    sViewsWithIds.put(ViewIds.icon_select, 19);
    sViewsWithIds.put(ViewIds.cbox_buy, 20);
    sViewsWithIds.put(ViewIds.cbox_sell, 21);
    sViewsWithIds.put(ViewIds.input_up, 22);
    sViewsWithIds.put(ViewIds.line1, 23);
    sViewsWithIds.put(ViewIds.input_fall, 24);
    sViewsWithIds.put(ViewIds.line2, 25);
    sViewsWithIds.put(ViewIds.cbox_push, 26);
    sViewsWithIds.put(ViewIds.cbox_expire_24, 27);
    sViewsWithIds.put(ViewIds.cbox_expire_7d, 28);
    sViewsWithIds.put(ViewIds.cbox_expire_15d, 29);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback6;
  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback7;
  @Nullable
  public final View.OnClickListener mCallback5;
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback1;

  public RemindQuoteAddFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: one more than the highest index, 29, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public RemindQuoteAddFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields to the base class, which is why onFieldChange has nothing to
    // handle. Each cast reads a slot that mapBindings filled, in the order of the base
    // constructor's parameters.
    super(bindingComponent, root, 0
        , (RoundButton) bindings[8]
        , (GkdRadioButton) bindings[20]
        , (GkdRadioButton) bindings[29]
        , (GkdRadioButton) bindings[27]
        , (GkdRadioButton) bindings[28]
        , (GkdRadioButton) bindings[26]
        , (GkdRadioButton) bindings[21]
        , (IconFontTextView) bindings[19]
        , (RemindAddSingleInput) bindings[24]
        , (RemindAddSingleInput) bindings[22]
        , (FrameLayout) bindings[23]
        , (FrameLayout) bindings[25]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (RemindOpenNotifyWidget) bindings[13]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[1]
        , (ScrollView) bindings[11]
        , (TitleActionBar) bindings[9]
        , (GKDSolidLine) bindings[10]
        );
    // Clears the tags on the eight tagged views and, further down, on the root; mapBindings used
    // those tags to find these views.
    this.submitButton.setTag(null);
    this.fifteenDaysLayout.setTag(null);
    this.smsLayout.setTag(null);
    this.oneDayLayout.setTag(null);
    this.sevenDaysLayout.setTag(null);
    this.sellLayout.setTag(null);
    this.buyLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    // Each OnClickListener wraps this binding with its own source id, and the ids 1 to 7 match the
    // cases in _internalCallbackOnClick.
    mCallback6 = new OnClickListener(this, 6);
    mCallback4 = new OnClickListener(this, 4);
    mCallback7 = new OnClickListener(this, 7);
    mCallback5 = new OnClickListener(this, 5);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    // Must run after the callbacks are assigned, because the full bind it requests installs them
    // on the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-bind bit. It is assigned, not ORed in, and it matches both the title
        // mask 0x5 and the listener mask 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, means a bind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves variableSet false, which tells the caller this layout has no such
    // variable. The casts throw ClassCastException for a non-null value of the wrong type.
    if (BindingIds.module == variableId) {
      setModule((QuoteModule) variable);
    }
    else if (BindingIds.listener == variableId) {
      setListener((QuoteRemindAddFragment.ReminderChoiceHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModule(@Nullable QuoteModule Module) {
    this.mModule = Module;
    synchronized(this) {
      // The bit is ORed in so that a pending full bind or listener change is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the module property are notified first, and the rebind is then requested from
    // the base class.
    notifyPropertyChanged(BindingIds.module);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable QuoteRemindAddFragment.ReminderChoiceHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 matches no mask in executeBindings. The new listener still takes effect at once,
      // because clicks read mListener when they happen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // bits for the next pass and none are lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The module is read into a local once, so the null check and the read of name use the same
    // object.
    QuoteModule module = mModule;
    java.lang.String moduleName = null;
    // Example: after only setModule the flags are 0x1. Since 0x1 & 0x5 is nonzero the title is
    // updated, while 0x1 & 0x4 is zero, so the listeners are not reinstalled. A null module sets
    // the title text to null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (module != null) {
            // read module.name
            moduleName = module.name;
        }
    }

    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.title, moduleName);
    }
    // Runs only on a full bind. fifteenDaysLayout gets callback 1 and buyLayout gets callback 2,
    // so each view's source id is the one its case below expects.
    if ((dirtyFlags & 0x4L) != 0) {
        this.buyLayout.setOnClickListener(mCallback2);
        this.smsLayout.setOnClickListener(mCallback6);
        this.oneDayLayout.setOnClickListener(mCallback4);
        this.submitButton.setOnClickListener(mCallback7);
        this.sevenDaysLayout.setOnClickListener(mCallback5);
        this.fifteenDaysLayout.setOnClickListener(mCallback1);
        this.sellLayout.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // listener
    QuoteRemindAddFragment.ReminderChoiceHandler listener = mListener;
    // When the listener is null the click does nothing. A source id with no case is ignored.
    switch(sourceId) {
      case 2: {
        // Listener.selectBuy()
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        listenerJavaLangObjectNull1 = (listener) != (null);
        if (listenerJavaLangObjectNull1) {
          listener.selectBuy();
        }
        break;
      }
      case 6: {
        // Listener.selectSms()
        boolean listenerJavaLangObjectNull6 = false;
        // listener != null
        listenerJavaLangObjectNull6 = (listener) != (null);
        if (listenerJavaLangObjectNull6) {
          listener.selectSms();
        }
        break;
      }
      case 4: {
        // Listener.selectOneDay()
        boolean listenerJavaLangObjectNull4 = false;
        // listener != null
        listenerJavaLangObjectNull4 = (listener) != (null);
        if (listenerJavaLangObjectNull4) {
          listener.selectOneDay();
        }
        break;
      }
      case 7: {
        // Listener.submit()
        boolean listenerJavaLangObjectNull7 = false;
        // listener != null
        listenerJavaLangObjectNull7 = (listener) != (null);
        if (listenerJavaLangObjectNull7) {
          listener.submit();
        }
        break;
      }
      case 5: {
        // Listener.selectSevenDays()
        boolean listenerJavaLangObjectNull5 = false;
        // listener != null
        listenerJavaLangObjectNull5 = (listener) != (null);
        if (listenerJavaLangObjectNull5) {
          listener.selectSevenDays();
        }
        break;
      }
      case 3: {
        // Listener.selectSell()
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        listenerJavaLangObjectNull3 = (listener) != (null);
        if (listenerJavaLangObjectNull3) {
          listener.selectSell();
        }
        break;
      }
      case 1: {
        // Listener.selectFifteenDays()
        boolean listenerJavaLangObjectNull2 = false;
        // listener != null
        listenerJavaLangObjectNull2 = (listener) != (null);
        if (listenerJavaLangObjectNull2) {
          listener.selectFifteenDays();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): module
    flag 1 (0x2L): listener
    flag 2 (0x4L): null
  flag mapping end*/
}
