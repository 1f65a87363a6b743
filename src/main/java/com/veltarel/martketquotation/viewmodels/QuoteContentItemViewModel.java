/*
 * Turns one QuoteModule into the strings, colors and status values a quote row binds to, and
 * supplies static binding adapters for those rows. fillData is the one place the fields are
 * derived. The constructor calls it without notifications, and updateData calls it with
 * notifications and a choice of whether trading status fields refresh too. The adapters set price
 * view padding and color scheme, flash a colored background when a quote's margin string changes,
 * and set text.
 */
package com.veltarel.martketquotation.viewmodels;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;

import com.android.sdk.util.Logger;

import margin.MarginHelper;

import resources.BR;
import app.ids.IdRes2;

import app.net2.AppContextHolder;
import utils.DecimalStrings;
import fr.MoneyFormatter;
import com.android.sdk.util.ToastUtil;

// 行情信息
public class QuoteContentItemViewModel extends QuoteBaseItemViewModel {

    @Bindable
    public String displayName;
    @Bindable
    public String quoteCode;
    @Bindable
    public String changeValue = "";
    @Bindable
    public int marginColor;
    @Bindable
    public String marginText = "";
    @Bindable
    public boolean visible = true;  //默认true
    @Bindable
    public String priceInfo = "";
    @Bindable
    public int statusIcon = 0;
    @Bindable
    public String tradeStatus = "";
    @Bindable
    public String tradeInfo;
    @Bindable
    public boolean highlighted = false;
    public boolean initialized = true;

    public QuoteContentItemViewModel(Activity activity, QuoteModule module) {
        super(activity, module);
        setActivity(activity);
        Logger.debug("TestQuote", "=0=" + module.tradeStatus + ";" + module.closeToDelivery + ";" +  module.noActive);
        Logger.debug("TestQuote", "=1=" + binding);
        // discoverChange false means no notifications while the row is being built, and
        // includeStatus true fills the status fields from the start.
        fillData(module, false, true);
    }


    public final void fillData(QuoteModule quoteModule, boolean discoverChange, boolean includeStatus) {
        // A null module leaves every field as it was.
        if (quoteModule == null) return;
        this.quoteModule = quoteModule;

        // One exact source name is shown under a fixed alias, and every other name passes through
        // unchanged.
        if (TextUtils.equals(quoteModule.name, "国际原油")) {
            this.displayName = "WTI原油";
        } else {
            this.displayName = quoteModule.name;
        }
        quoteCode = quoteModule.code;
        // The buy minus sell gap is computed by MoneyFormatter on the String forms, made positive,
        // and scaled by 10^(digits-1); e.g. buy 70.25, sell 70.20, digits 2 gives 0.05 × 10 = 0.5
        // before DecimalStrings formats it.
        double diffPop = Math.abs(MoneyFormatter.toDouble(MoneyFormatter.subtract(String.valueOf(quoteModule.buy), String.valueOf(quoteModule.sell))))
                * Math.pow(10, quoteModule.digits - 1);
        changeValue = DecimalStrings.format(diffPop, 1, false);
        String marginString = MarginHelper.getMarginText(quoteModule);
        marginText = marginString;
        // The color depends only on the margin percent, while the text and price info are derived
        // from the whole module.
        marginColor = MarginHelper.getMarginColor(quoteModule.getMarginPercent());
        priceInfo = (MarginHelper.getPriceInfo(quoteModule));
        // With includeStatus false, statusIcon, tradeStatus and tradeInfo keep their previous
        // values; the per-tick path in QuoteContentViewModel.updateQuoteItem passes false.
        if (includeStatus) {
            statusIcon = (MarginHelper.getStatusIcon(quoteModule));
            tradeStatus = quoteModule.tradeStatus;
            tradeInfo = quoteModule.name + ";" + quoteModule.closeToDelivery + ";" +  quoteModule.noActive;
            Logger.debug("TestQuoteFillData", "fillData: " + quoteModule.name + quoteModule.tradeStatus + ";");
            if (discoverChange) {
                notifyPropertyChanged(BR.statusIcon);
                notifyPropertyChanged(BR.tradeStatus);
                notifyPropertyChanged(BR.tradeInfo);
            }
        }
        // Notifications fire only for live updates, so a row being built does not signal bindings
        // that do not exist yet.
        if (discoverChange) {
            notifyPropertyChanged(BR.quoteModule);
            notifyPropertyChanged(BR.displayName);
            notifyPropertyChanged(BR.quoteCode);
            notifyPropertyChanged(BR.changeValue);
            notifyPropertyChanged(BR.marginText);
            notifyPropertyChanged(BR.marginColor);
            notifyPropertyChanged(BR.priceInfo);
        }
    }

    public void updateData(QuoteModule item, boolean updateStatus) {
        fillData(item, true, updateStatus);
    }

    /**
     * true pads the right side by 9dp and false pads the left by 9dp, each converted with
     * ToastUtil.dp2px; the opposite side is not changed.
     */
    @BindingAdapter("setQuoteContentMulti")
    public static void setMultiPadding(MultiPriceView multiPriceView, boolean margin) {
        if (margin) {
            multiPriceView.setPaddingRight(ToastUtil.dp2px(multiPriceView.getContext(), 9.0F));
        } else {
            multiPriceView.setPaddingleft(ToastUtil.dp2px((multiPriceView.getContext()), 9.0F));
        }
    }

    @BindingAdapter("setQuoteContentColor")
    public static void setContentColor(MultiPriceView multiPriceView, boolean colorInvert) {
        // The color scheme follows the red-up setting in SettingData on every bind, then the view
        // is redrawn to apply it.
        multiPriceView.applyColorScheme(SettingData.getInstance(multiPriceView.getContext()).isSettingRedup());
        multiPriceView.invalidate();
    }

    // 指标显示动画
    public static void startQuoteAnimation(final ImageView imageView, QuoteModule quoteModule) {
        // When price flashing is turned off in settings, the flash view is hidden and no animation
        // runs.
        if (!SettingData.getInstance(AppContextHolder.getContext()).isPriceFlashEnabled()) {
            imageView.setVisibility(View.GONE);
            return;
        }
        if (imageView == null) return;
        imageView.setBackgroundColor(MarginHelper.getMarginColor(quoteModule.getMarginPercent()));
        imageView.setVisibility(View.VISIBLE);
        ObjectAnimator anim = null;
        // The animator is cached on the view under a keyed tag, so later flashes reset and restart
        // the same animator (alpha 0.4 to 0 over 800 ms) instead of creating a new one.
        Object tag = imageView.getTag(IdRes2.anim_quote_bg);
        if (tag instanceof ObjectAnimator) {
            Logger.debug("TestAnim", "==1==");
            anim = ((ObjectAnimator) tag);
            anim.setPropertyName("alpha");
            anim.setFloatValues(0.4f, 0);
            anim.setDuration(800);
        } else {
            anim = ObjectAnimator.ofFloat(imageView, "alpha", 0.4f, 0).setDuration(800);
            imageView.setTag(IdRes2.anim_quote_bg, anim);
            Logger.debug("TestAnim", "==2==");
        }
        anim.start();

    }

    @BindingAdapter("setQuoteAnimation")
    public static void setQuoteAnimation(final ImageView imageView, QuoteModule item) {

        // The unkeyed tag holds the last margin string seen by this view and is separate from the
        // keyed animator slot. The first bind finds no String tag, so it only records the value;
        // later binds flash on a change and hide the view when nothing changed.
        Object tag = imageView.getTag();
        if (tag instanceof String) {
            if (!TextUtils.equals((String) tag, item.marginString)) {
                startQuoteAnimation(imageView, item);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // Stored after the comparison, so the next bind compares against this value.
        imageView.setTag(item.marginString);
    }

    @BindingAdapter(value = {"autoText"}, requireAll = false)
    public static void setAutoText(TextView textViews, String value) {
        textViews.setText(value);
    }

    @BindingAdapter(value = "autoKindText", requireAll = false)
    public static void setAutoKindText(TextView textViews, String value) {
        // Forces a 14dp text size before setting the text, whereas autoText leaves the size as the
        // layout set it.
        textViews.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textViews.setText(value);
    }
}
