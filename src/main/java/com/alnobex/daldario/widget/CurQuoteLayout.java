/*
 * Shows a quote panel made of a large current price, sell and buy prices, the spread between them,
 * and a header, all inflated from one layout. initView finds the children once at construction and
 * reads a setting that decides whether the large price follows the sell side or the buy side.
 * setViewData then pushes each QuoteDetailModule into the children. It routes the price views
 * through QuotePriceUtils together with their caches of earlier PriceModules, and finally hands
 * the module to the header. A back-click listener is passed straight through to the header.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.graphics.Typeface;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.view.AutoTextView;
import com.alnobex.daldario.middleware.view.MultiPriceView;
import com.alnobex.daldario.utils.FormatUtils;

import java.util.HashMap;

public class CurQuoteLayout extends ConstraintLayout {
    MultiPriceView nowPriceView;
    MultiPriceView sellPriceView;
    MultiPriceView buyPriceView;
    AutoTextView diffTextView;
    QuotesHeaderView headerView;

    private Context context;
    private boolean useBoldPrice;

    /**
     * One map is shared by the sell and buy views. Each call passes its own side flag, and what
     * the map keeps is decided inside QuotePriceUtils.
     */
    private HashMap<String, PriceModule> sellBuyModuleCache = new HashMap<>();
    /**
     * The large price has its own cache, so its history is kept apart from the sell/buy updates.
     */
    private HashMap<String, PriceModule> nowPriceModuleCache = new HashMap<>();

    private Typeface typeface;

    public CurQuoteLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    public CurQuoteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CurQuoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_cur_quote, this);
        nowPriceView = (MultiPriceView) view.findViewById(AppResources.IdRes.quotes_now_price);
        sellPriceView = (MultiPriceView) view.findViewById(AppResources.IdRes.sell);
        buyPriceView = (MultiPriceView) view.findViewById(AppResources.IdRes.buy);
        diffTextView = (AutoTextView) view.findViewById(AppResources.IdRes.tv_diff);

        sellPriceView.setTitle("卖出");
        sellPriceView.setTextSizes(12, 17);
        sellPriceView.setPaddingRight(ToastUtil.dpToPx(getContext(), 14f));

        buyPriceView.setPaddingleft(ToastUtil.dpToPx(getContext(), 14f));
        buyPriceView.setTitle("买入");
        buyPriceView.setTextSizes(12, 17);

        headerView = (QuotesHeaderView) view.findViewById(AppResources.IdRes.header_view);

        // Read only once, at construction. Changing the setting later does not affect a layout
        // that already exists.
        useBoldPrice = SettingData.getInstance(context).isSettingShowBySell();
        typeface = Typeface.createFromAsset(context.getAssets(), "welnolin_bold.ttf");
        nowPriceView.setHasBg(false);
        nowPriceView.setWithoutArrow(true);
        nowPriceView.setAlign(0);
        nowPriceView.setTypeface(typeface);
        nowPriceView.setTextSizes(24, 32);
        nowPriceView.setData("--");
        // The header is given a reference to the same large-price instance this layout updates.
        headerView.setFtv_nowPrice(nowPriceView);
    }

    public void setViewData(QuoteDetailModule module) {
        // A null module, or a call made before the views were found, is ignored. The values
        // already on screen stay as they are.
        if (module == null || nowPriceView == null) return;
        // When true, the large price tracks the sell side and passes true to QuotePriceUtils;
        // otherwise it tracks the buy side and passes false.
        if (useBoldPrice) {
            // A sell price of zero or less is treated as no quote, so "--" is shown in place of a
            // number.
            if (module.sell <= 0) {
                nowPriceView.setData("--");
            } else {
                QuotePriceUtils.updatePriceView(nowPriceView, module, nowPriceModuleCache, true);
            }
        } else {
            // Same rule on the buy side: a buy price of zero or less shows "--" in place of a
            // number.
            if (module.buy <= 0)
                nowPriceView.setData("--");
            else
                QuotePriceUtils.updatePriceView(nowPriceView, module, nowPriceModuleCache, false);
        }
        // Unlike the large price, the sell and buy views are updated even when their price is zero
        // or less.
        QuotePriceUtils.updatePriceView(sellPriceView, module, sellBuyModuleCache, true);
        QuotePriceUtils.updatePriceView(buyPriceView, module, sellBuyModuleCache, false);

        // The spread is the absolute buy−sell difference scaled by 10^(digits−1) and shown with
        // one decimal. For buy 1.2345, sell 1.2340 and digits 5: 0.0005 × 10^4 = 5.0.
        diffTextView.setText(FormatUtils
                .formatDecimal(Math.abs(module.buy - module.sell) * Math.pow(10, module.digits - 1), 1, false));

        // Writes the direction onto the caller's module before the header reads it. The module
        // passed in is therefore modified.
        module.flag = QuotePriceUtils.getChangeDirection(module.marginString);
        headerView.setData(module);
    }

    /**
     * Does nothing if headerView is null.
     */
    public void setCurQuoteLayoutBackClick(BackClickListener listener) {
        if (null != headerView) {
            headerView.setCallback(listener);
        }
    }

    public interface BackClickListener {
        void onBackClick(int index);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
