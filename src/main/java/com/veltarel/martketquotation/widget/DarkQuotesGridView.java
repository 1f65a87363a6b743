/*
 * A grid cell that shows one quote's name, latest price and change text, inflated from its own
 * layout by either constructor. bind, or setData, stores the module, fills the three texts and
 * then calls refreshColors. refreshColors tints the price and change text and flashes a background
 * image when the change value differs from the last one seen. lastMargin carries that value across
 * binds, so rebinding with an unchanged value hides the flash overlay instead. The flash animator
 * is cached on the image view's tag and reused.
 */
package com.veltarel.martketquotation.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import margin.MarginHelper;

import app.net2.AppContextHolder;

import java.util.HashMap;

import app.geometry.Vector3;

import res.Ids;
import res.LayoutIds;
import res.Styleables;

import com.android.sdk.util.Logger;

/**
 * 暗盘行情
 * GridView
 */
public class DarkQuotesGridView extends ConstraintLayout {
    public TextView nameView;
    public TextView priceView;
    public TextView marginView;
    public ImageView changeAnimView; //背景Iv

    /**
     * Set only from the grid_showIcon XML attribute; it is false when the attribute is absent or
     * when the one-argument constructor is used.
     */
    public boolean showIcon;

    public final Context context;

    public QuoteModule quoteModule;

    /**
     * Holds the change value from the previous refresh. Starting at -1 means the first bind
     * flashes, unless its change value is exactly -1.
     */
    public double lastMargin = -1;

    public DarkQuotesGridView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public DarkQuotesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The typed array is recycled right after the single read, as TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.QuotesGridView);
        this.showIcon = a.getBoolean(Styleables.QuotesGridView_grid_showIcon, false);
        a.recycle();
        initViews();
    }

    public final void initViews() {
        // Inflating with this view as the root attaches the layout as children, so the
        // findViewById calls below can find them.
        View.inflate(context, LayoutIds.layout_dark_quote_custom_grid, this);
        nameView = findViewById(Ids.tv_name);
        priceView = findViewById(Ids.tv_price);
        marginView = findViewById(Ids.tv_margin_price_percent);
        changeAnimView = findViewById(Ids.iv_change_animation);
    }

    /**
     * 设置名称
     */
    private void setKindName(QuoteModule kindModule) {
        if (kindModule == null) {
            return;
        }
        // Falls back to the module's own name. Only three ids get a fixed label here, fewer than
        // resolveDisplayName in the item view model maps.
        String kindName = kindModule.name;
        if (TextUtils.equals(kindModule.id, "172823")) {
            kindName = "国际暗油";
        } else if (TextUtils.equals(kindModule.id, "164458")) {
            kindName = "国际暗金";
        } else if (TextUtils.equals(kindModule.id, "164456")) {
            kindName = "国际暗银";
        }
        nameView.setText(kindName);
    }

    /**
     * 设置最新价
     */
    private void setPrice(QuoteModule kindModule) {
        if (kindModule == null) {
            return;
        }
        double price = MarginHelper.getPrice(kindModule);
        // A price of exactly 0 is treated as no quote, and a placeholder is shown instead of a
        // formatted number.
        if (price == 0) {
            priceView.setText("--");
        } else {
            priceView.setText(MarginHelper.formatPrice(kindModule, price));
        }
    }

    //涨跌
    private void setMargin(QuoteModule kindModule) {
        if (kindModule == null) {
            return;
        }
        String marginStr = MarginHelper.formatMargin(kindModule);
        marginView.setText(marginStr);
    }

    /**
     * 背景闪动
     */
    public final void flashBackground(ImageView view, int bgColor) {
        if (view == null) {
            return;
        }
        // The setting is read on every flash, so turning it off hides the overlay from the next
        // refresh onward.
        SettingData settingData = SettingData.getInstance(AppContextHolder.getContext());
        boolean enable = settingData.isPriceFlashEnabled();
        if (!enable) {
            view.setVisibility(GONE);
            return;
        }
        view.setBackgroundColor(bgColor);
        view.setVisibility(VISIBLE);

        // The animator stored under Ids.anim_quote_bg is reused, so repeated flashes on one view
        // restart a single animator rather than creating a new one each time.
        Object animator = view.getTag(Ids.anim_quote_bg);
        if (animator instanceof ObjectAnimator) {
            Logger.debug("TestAnim", "==1==");
            //已经存在的动画 更新并重用
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            // The fade from 0.4 to 0 alpha over 800 ms matches the new-animator branch, so both
            // paths produce the same flash.
            objectAnimator.setPropertyName("alpha");
            objectAnimator.setFloatValues(0.4f, 0f);
            objectAnimator.setDuration(800);
            objectAnimator.start();
        } else {
            //不存在 新建动画并存储
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha",
                    0.4f, 0f).setDuration(800);
            view.setTag(Ids.anim_quote_bg, objectAnimator);
            Logger.debug("TestAnim", "==2==");
            objectAnimator.start();
        }
    }

    /**
     * 刷新字体等颜色
     */
    public void refreshColors() {
        // Does nothing before the first bind. The colour comes from getMarginPercent, but the
        // flash decision compares getMarginDouble. For example, if lastMargin is 1.5, a new value
        // of 1.5 hides the overlay, while 1.6 flashes it in the new colour and stores 1.6.
        if (quoteModule != null) {
            int colorRes = MarginHelper.getMarginColor(quoteModule.getMarginPercent());
            priceView.setTextColor(colorRes);
            marginView.setTextColor(colorRes);
            if (lastMargin != quoteModule.getMarginDouble()) {
                lastMargin = quoteModule.getMarginDouble();
                flashBackground(changeAnimView, colorRes);
            } else {
                changeAnimView.setVisibility(GONE);
            }
        }
    }

    public void setData(QuoteModule kindModule) {
        // Same as bind with no map.
        bind(kindModule, null);
    }

    /**
     * A null module leaves the previous texts and quoteModule untouched. refreshColors must run
     * after quoteModule is assigned, because it reads the field rather than the argument.
     */
    public void bind(QuoteModule kindModule, HashMap<String, Vector3> map) {
        if (kindModule == null) {
            return;
        }
        this.quoteModule = kindModule;
        //名称
        setKindName(kindModule);
        //最新价
        setPrice(kindModule);
        //涨跌 %
        setMargin(kindModule);
        //颜色与闪动背景
        refreshColors();
    }
}
