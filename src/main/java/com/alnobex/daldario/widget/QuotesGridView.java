/*
 * Shows one quote as a grid cell: name, code, an optional colored icon and a MultiPriceView.
 * bindQuote stores the quote and lets QuotePriceUtils fill the price view from a price map.
 * refreshPrices reloads the price colors and the sell/buy setting, then refills the view from the
 * stored quote. toggleAnimation fades the icon and slides the name left or back, creating its
 * animations the first time it runs.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import java.util.HashMap;

public class QuotesGridView extends ConstraintLayout {

    private TextView nameView;
    private TextView codeView;
    private ImageView iconView;
    private MultiPriceView priceView;
    QuoteModule quote;
    /**
     * useSellPrice is read at construction and read again by refreshPrices. showIcon and iconColor
     * come only from XML attributes, so the one-argument constructor leaves the icon hidden with
     * color 0.
     */
    private boolean useSellPrice, showIcon;
    private int iconColor;
    Animation alphaUpAnim, alphaDownAnim, slideOutAnim, slideInAnim;
    private Context context;

    public QuotesGridView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public QuotesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read before initView because initView applies showIcon and iconColor to
        // the inflated icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.QuotesGridView);
        iconColor = typedArray.getColor(AppResources.StyleableRes.QuotesGridView_grid_icon,0);
        showIcon = typedArray.getBoolean(AppResources.StyleableRes.QuotesGridView_grid_showIcon,false);
        typedArray.recycle();
        initView();
    }

    private void initView(){
        useSellPrice = SettingData.getInstance(context).isSettingShowBySell();
        inflate(context, AppResources.LayoutRes.layout_quote_custom_grid, this);
        nameView = findViewById(AppResources.IdRes.tv_name);
        codeView = findViewById(AppResources.IdRes.tv_code);
        iconView = findViewById(AppResources.IdRes.iv_icon);
        iconView.setVisibility(showIcon? VISIBLE:GONE);
        iconView.setBackgroundColor(iconColor);
        priceView = findViewById(AppResources.IdRes.tv_price);
        priceView.setAlign(0);
        priceView.setHasBg(false);
    }

    public void bindQuote(QuoteModule quote, HashMap<String, PriceModule> pricesMap) {
        // A null quote is ignored, and the previously bound quote and texts stay in place.
        if (quote == null) {
            return;
        }
        this.quote = quote;
        nameView.setText(quote.name);
        codeView.setText(quote.code);
        QuotePriceUtils.updatePriceView(priceView, quote, pricesMap, useSellPrice);
    }

    public void refreshPrices() {
        priceView.loadColors();
        priceView.invalidate();
        // The setting is read again so that a sell/buy change takes effect without rebinding.
        useSellPrice = SettingData.getInstance(context).isSettingShowBySell();
        if (this.quote != null) {
            // The view is refilled with a new empty map rather than the map last passed to
            // bindQuote.
            QuotePriceUtils.updatePriceView(priceView,quote, new HashMap<String, PriceModule>(), useSellPrice);
        }
    }

    private void initAnimations() {
        alphaDownAnim = AnimationUtils.loadAnimation(context, AppResources.AnimRes.alpha_down);
        alphaUpAnim = AnimationUtils.loadAnimation(context, AppResources.AnimRes.alpha_up);
        // Each slide moves 8dp to the left. Both translations last 500 ms and keep their end
        // position through fillAfter, so the name stays shifted until the opposite animation runs.
        slideOutAnim = new TranslateAnimation(0, -ToastUtil.dip2px(context, 8), 0, 0);
        slideInAnim = new TranslateAnimation(-ToastUtil.dip2px(context, 8), 0, 0,0);
        slideInAnim.setDuration(500);
        slideOutAnim.setDuration(500);
        slideInAnim.setFillAfter(true);
        slideOutAnim.setFillAfter(true);
    }

    public void toggleAnimation(boolean on) {
        // initAnimations creates all four animations together, so checking alphaDownAnim alone is
        // enough to tell whether they exist.
        if (alphaDownAnim == null)
            initAnimations();
        // Off fades the icon down and slides the name out; on reverses both.
        if (!on) {
            iconView.startAnimation(alphaDownAnim);
            nameView.startAnimation(slideOutAnim);
        } else {
            iconView.startAnimation(alphaUpAnim);
            nameView.startAnimation(slideInAnim);
        }
    }
}
