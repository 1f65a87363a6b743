/*
 * Shows one market quote (name, price, change amount and change percent) either as a stacked grid
 * or as a compact horizontal row; both come from one inflated layout and only one is visible at a
 * time. bindData takes a QuoteModule, fills in the name, price and change texts, and then colours
 * them by the change percent. The horizontal flag decides which layout is visible and how the name
 * is shortened, so setContentShown and toggleOrientation flip it, swap the visibility and redraw
 * the name. When the change amount differs from the last one seen, a tinted overlay on the visible
 * layout fades out, if the price-flash setting allows it.
 */
package com.veltarel.martketquotation.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import margin.MarginHelper;

import app.net2.AppContextHolder;

import java.util.HashMap;

import app.geometry.Vector3;

import emoji.EmojiImageSpan;

import res.IdRes;
import res.LayoutIds;
import res.Drawables;
import res.Styleables;

import com.android.sdk.util.Logger;

public class QuotesGridView extends ConstraintLayout {
    public final Context context;

    public FrameLayout priceGridLayout;
    public TextView nameText;
    public TextView priceText;
    public TextView marginPriceText;
    public TextView marginPercentText;
    public ImageView changeAnimView;   //闪光效果演示

    public LinearLayout priceHorLayout;
    public TextView nameHorText;
    public TextView priceHorText;
    public ImageView changeAnimHorView;   //闪光效果演示

    /**
     * Read from the grid_showIcon attribute; it defaults to false and is set only by the
     * constructor that takes attributes.
     */
    public boolean showIcon;
    /**
     * The last bound quote; it stays null until bindData gets a non-null module, and the name and
     * colour methods check for that.
     */
    public QuoteModule quoteModule;

    /**
     * The change amount from the previous bind; starting at -1.0 means the first bind flashes
     * unless the amount is exactly -1.0.
     */
    public double lastMargin = -1.0;

    /**
     * true shows the compact row and false shows the grid; it starts false, so a new view shows
     * the grid.
     */
    public boolean horizontal = false;

    public QuotesGridView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public QuotesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.QuotesGridView);
        showIcon = ta.getBoolean(Styleables.QuotesGridView_grid_showIcon, false);
        // Recycled after the single read, before initViews inflates the children.
        ta.recycle();

        initViews();
    }

    public void setCompact(boolean isCompact) {
    }

    public final void initViews() {
        inflate(context, LayoutIds.layout_quote_custom_grid, this);

        priceGridLayout = findViewById(IdRes.fl_quote_grid_price);
        nameText = findViewById(IdRes.tv_name);
        priceText = findViewById(IdRes.tv_price);
        marginPriceText = findViewById(IdRes.tv_margin_price);
        marginPercentText = findViewById(IdRes.tv_margin_price_percent);
        changeAnimView = findViewById(IdRes.iv_change_animation);

        priceHorLayout = findViewById(IdRes.ll_quote_price_hor);
        nameHorText = findViewById(IdRes.tv_name_hor);
        priceHorText = findViewById(IdRes.tv_price_hor);
        changeAnimHorView = findViewById(IdRes.iv_change_animation_hor);

        updateLayoutVisibility();
    }


    public void setData(QuoteModule module) {
        bindData(module, null);
    }

    public void bindData(QuoteModule module, HashMap<String, Vector3> extras) {
        if (module == null) {
            return;
        }
        this.quoteModule = module;
        setKindName(module);
        setPrice(module);
        setMargin(module);
        updateColors();
    }


    private void setKindName(QuoteModule quoteModule) {
        if (quoteModule == null) {
            return;
        }

        String kindName = quoteModule.name;
        // The name is normalised before both branches, so the icon check and the grid label both
        // see "WTI原油" for this quote.
        if (TextUtils.equals(kindName, "国际原油")) {
            kindName = "WTI原油";
        }
        if (showIcon) {
            EmojiImageSpan span;
            if (TextUtils.equals("现货黄金", kindName)) {
                span = new EmojiImageSpan(getContext(), Drawables.shape_quote_gold_flag);
            } else if (TextUtils.equals("WTI原油", kindName)) {
                span = new EmojiImageSpan(getContext(), Drawables.shape_quote_wti_flag);
            } else {
                span = new EmojiImageSpan(getContext(), Drawables.shape_quote_dini_flag);
            }
            // The three leading spaces give the span a character to replace: the image covers
            // index 0, and the other two spaces separate it from the name.
            String s = "   " + kindName;
            SpannableString sb = new SpannableString(s);
            sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameText.setText(sb);
            nameHorText.setText(sb);
        } else {
            if (horizontal) {
                // These checks use the module's raw name, so "国际原油" shortens to "WTI" rather than
                // keeping the normalised "WTI原油".
                if (TextUtils.equals(quoteModule.name, "布伦特原油")) {
                    kindName = "布伦特";
                }
                if (TextUtils.equals(quoteModule.name, "上海原油期货")) {
                    kindName = "上海原油";
                }
                if (TextUtils.equals(quoteModule.name, "国际原油")) {
                    kindName = "WTI";
                }
                nameHorText.setText(kindName);
            } else {
                nameText.setText(kindName);
            }

        }

    }


    private void setMargin(QuoteModule quote) {
        if (quote == null) {
            return;
        }
        marginPriceText.setText(MarginHelper.formatMargin(quote));
        marginPercentText.setText(MarginHelper.getMarginText(quote));
    }


    private void setPrice(QuoteModule quote) {
        if (quote == null) {
            return;
        }

        double price = MarginHelper.getPrice(quote);
        // A price of exactly 0 is shown as "--" in both layouts instead of a formatted zero.
        if (price == 0) {
            priceText.setText("--");
            priceHorText.setText("--");
        } else {
            priceText.setText(MarginHelper.formatPrice(quote, price));
            priceHorText.setText(MarginHelper.formatPrice(quote, price));
        }
    }

    /**
     * Shown: the grid with its price block; hidden: the compact row.
     */
    public void setContentShown(boolean shown) {
        // Shown means the grid, so the flag is its inverse; the name is redrawn because the
        // compact row uses shortened names, and setKindName returns early when no quote is bound
        // yet.
        horizontal = !shown;
        updateLayoutVisibility();
        setKindName(quoteModule);
    }

    public void toggleOrientation() {
        // Flips whichever state is current rather than setting a particular one.
        horizontal = !horizontal;
        updateLayoutVisibility();

        setKindName(quoteModule);
    }

    public final void updateLayoutVisibility() {
        if (horizontal) {
            priceHorLayout.setVisibility(VISIBLE);
            priceGridLayout.setVisibility(GONE);
        } else {
            priceHorLayout.setVisibility(GONE);
            priceGridLayout.setVisibility(VISIBLE);
        }
    }

    public void updateColors() {
        if (quoteModule != null) {
            // One colour, taken from the change percent, tints the price and both change texts in
            // both layouts.
            int color = MarginHelper.getMarginColor(quoteModule.getMarginPercent());
            priceText.setTextColor(color);
            priceHorText.setTextColor(color);
            marginPriceText.setTextColor(color);
            marginPercentText.setTextColor(color);

            // 涨跌额有变化时才闪烁，否则隐藏闪烁背景
            if (lastMargin != quoteModule.getMarginDouble()) {
                // Example: binds with amounts 1.5, 1.5 and 2.0 flash, then hide, then flash.
                lastMargin = quoteModule.getMarginDouble();
                if (horizontal) {
                    // Only the overlay of the currently visible layout flashes.
                    flashView(changeAnimHorView, color);
                } else {
                    flashView(changeAnimView, color);
                }
            } else {
                changeAnimView.setVisibility(View.GONE);
                changeAnimHorView.setVisibility(View.GONE);
            }


        }

    }

    public final void flashView(ImageView changeAnimView, int color) {
        if (changeAnimView == null) {
            return;
        }
        // The setting is read on every flash, so changing it takes effect from the next price
        // change.
        boolean isOpenFlicker = SettingData.getInstance(AppContextHolder.getAppContext()).isPriceFlashEnabled();
        if (!isOpenFlicker) {
            changeAnimView.setVisibility(View.GONE);
            return;
        }
        changeAnimView.setBackgroundColor(color);
        changeAnimView.setVisibility(View.VISIBLE);
        ObjectAnimator anim;
        // One animator per overlay is kept in the view's tag and reconfigured each time, instead
        // of a new one being created on every update.
        Object object = changeAnimView.getTag(IdRes.anim_quote_bg);
        if (object instanceof ObjectAnimator) {
            Logger.debug("TestAnim", "==1==");
            anim = (ObjectAnimator) object;
            anim.setPropertyName("alpha");
            anim.setFloatValues(0.4f, 0f);
            anim.setDuration(800L);
        } else {
            // Fades alpha from 0.4 to 0 over 800ms; afterwards the overlay stays VISIBLE at alpha
            // 0 until an unchanged update sets it GONE.
            anim = ObjectAnimator.ofFloat(changeAnimView, "alpha", 0.4f, 0f).setDuration(800L);
            changeAnimView.setTag(IdRes.anim_quote_bg, anim);
            Logger.debug("TestAnim", "==2==");
        }
        anim.start();

    }
}
