package com.veltarel.convenience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of remind_quote_add_fragment: its views and variables, as RemindQuoteAddFragmentBindingImpl fills them. */
public abstract class RemindQuoteAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton submitButton;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cboxBuy;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cboxExpire15d;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cboxExpire24;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cboxExpire7d;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cboxPush;

  @NonNull
  public final com.veltarel.oilwdiget.GkdRadioButton cboxSell;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iconSelect;

  @NonNull
  public final com.veltarel.convenience.widget.RemindAddSingleInput inputFall;

  @NonNull
  public final com.veltarel.convenience.widget.RemindAddSingleInput inputUp;

  @NonNull
  public final android.widget.FrameLayout line1;

  @NonNull
  public final android.widget.FrameLayout line2;

  @NonNull
  public final android.widget.LinearLayout fifteenDaysLayout;

  @NonNull
  public final android.widget.LinearLayout smsLayout;

  @NonNull
  public final android.widget.LinearLayout oneDayLayout;

  @NonNull
  public final android.widget.LinearLayout sevenDaysLayout;

  @NonNull
  public final android.widget.LinearLayout llytGroup;

  @NonNull
  public final android.widget.LinearLayout sellLayout;

  @NonNull
  public final android.widget.LinearLayout buyLayout;

  @NonNull
  public final android.widget.TextView remindBuy;

  @NonNull
  public final android.widget.TextView remindBuyLabel;

  @NonNull
  public final com.veltarel.convenience.widget.RemindOpenNotifyWidget remindNotifyWidget;

  @NonNull
  public final android.widget.RelativeLayout remindSelectType;

  @NonNull
  public final android.widget.TextView remindSell;

  @NonNull
  public final android.widget.TextView remindSellLabel;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar titleBar;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine viewLine;

  @Bindable
  protected com.alnobex.daldario.middleware.modules.QuoteModule mModule;

  @Bindable
  protected com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment.ReminderChoiceHandler mListener;

  protected RemindQuoteAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton submitButton,
      com.veltarel.oilwdiget.GkdRadioButton cboxBuy,
      com.veltarel.oilwdiget.GkdRadioButton cboxExpire15d,
      com.veltarel.oilwdiget.GkdRadioButton cboxExpire24,
      com.veltarel.oilwdiget.GkdRadioButton cboxExpire7d,
      com.veltarel.oilwdiget.GkdRadioButton cboxPush,
      com.veltarel.oilwdiget.GkdRadioButton cboxSell,
      org.veltarel.resource.IconFontTextView iconSelect,
      com.veltarel.convenience.widget.RemindAddSingleInput inputFall,
      com.veltarel.convenience.widget.RemindAddSingleInput inputUp,
      android.widget.FrameLayout line1,
      android.widget.FrameLayout line2,
      android.widget.LinearLayout fifteenDaysLayout,
      android.widget.LinearLayout smsLayout,
      android.widget.LinearLayout oneDayLayout,
      android.widget.LinearLayout sevenDaysLayout,
      android.widget.LinearLayout llytGroup,
      android.widget.LinearLayout sellLayout,
      android.widget.LinearLayout buyLayout,
      android.widget.TextView remindBuy,
      android.widget.TextView remindBuyLabel,
      com.veltarel.convenience.widget.RemindOpenNotifyWidget remindNotifyWidget,
      android.widget.RelativeLayout remindSelectType,
      android.widget.TextView remindSell,
      android.widget.TextView remindSellLabel,
      android.widget.TextView title,
      android.widget.ScrollView scrollView,
      com.component.oiltitlebar.TitleActionBar titleBar,
      org.ellalix.widget.GKDSolidLine viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cboxBuy = cboxBuy;
    this.cboxExpire15d = cboxExpire15d;
    this.cboxExpire24 = cboxExpire24;
    this.cboxExpire7d = cboxExpire7d;
    this.cboxPush = cboxPush;
    this.cboxSell = cboxSell;
    this.iconSelect = iconSelect;
    this.inputFall = inputFall;
    this.inputUp = inputUp;
    this.line1 = line1;
    this.line2 = line2;
    this.fifteenDaysLayout = fifteenDaysLayout;
    this.smsLayout = smsLayout;
    this.oneDayLayout = oneDayLayout;
    this.sevenDaysLayout = sevenDaysLayout;
    this.llytGroup = llytGroup;
    this.sellLayout = sellLayout;
    this.buyLayout = buyLayout;
    this.remindBuy = remindBuy;
    this.remindBuyLabel = remindBuyLabel;
    this.remindNotifyWidget = remindNotifyWidget;
    this.remindSelectType = remindSelectType;
    this.remindSell = remindSell;
    this.remindSellLabel = remindSellLabel;
    this.title = title;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  public abstract void setModule(@Nullable com.alnobex.daldario.middleware.modules.QuoteModule module);

  @Nullable
  public com.alnobex.daldario.middleware.modules.QuoteModule getModule() {
    return mModule;
  }

  public abstract void setListener(@Nullable com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment.ReminderChoiceHandler listener);

  @Nullable
  public com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment.ReminderChoiceHandler getListener() {
    return mListener;
  }

  @NonNull
  public static RemindQuoteAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.remind_quote_add_fragment, root, attachToRoot);
  }

  @NonNull
  public static RemindQuoteAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.remind_quote_add_fragment, null, false);
  }

  public static RemindQuoteAddFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
