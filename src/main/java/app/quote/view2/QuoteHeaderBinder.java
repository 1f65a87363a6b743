/*
 * Binds a QuoteDetailModule to the quote header. The constructor looks up the header views, fixes
 * their titles, text sizes and font, and picks the rise and fall colours from the red-up
 * preference once. update then fills the large price according to the price-type setting, along
 * with the sell and buy prices, the scaled spread, the update time, the header data and the
 * coloured margin texts. Clicking the header toggles its expanded state and reports the click with
 * the quote last passed to update.
 */
package app.quote.view2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.price.PriceViewBinder;
import app.price.model.PriceSnapshot;
import app.quote.format.QuoteFormatter;
import app.quote.util.QuoteEventReporter;
import app.quote.util.QuoteFlagUtils;
import res.ColorRes;
import app.resources21.QuoteStrings;
import app.resources21.QuoteViewIds;
import xt.ColorUtil;
import app.util.AppContext;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.modules.QuoteHeaderData;
import com.alnobex.daldario.widget.QuotesHeaderView;
import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;

import java.util.HashMap;

import org.ellalix.widget.AutomaticScalingTextView;

/**
 * 行情头部绑定器
 */
public class QuoteHeaderBinder {

    /**
     * Last non-null quote passed to update. It is null until then, so a header click before the
     * first update reports null.
     */
    public QuoteDetailModule quoteDetail;
    /**
     * Shared by the sell and buy views. nowPriceCache serves only the large price view, whichever
     * price type it shows.
     */
    public final HashMap<String, PriceSnapshot> tradePriceCache = new HashMap<>();
    public final HashMap<String, PriceSnapshot> nowPriceCache = new HashMap<>();
    public final Context context;
    /**
     * With the red-up preference on, rises are red and falls green; otherwise the two are swapped.
     * The preference is read once in the constructor, so changing it afterwards takes a new
     * binder.
     */
    public final int riseColor;
    public final int fallColor;
    public final int flatColor;

    // 头部视图组件
    public final QuotesHeaderView headerView;
    public final TextView tvTime;
    public final MultiPriceView sellView;
    public final MultiPriceView buyView;
    public final AutomaticScalingTextView tvDiff;
    public final MultiPriceView nowPriceView;
    public final TextView tvMargin;
    public final TextView tvMarginPercent;
    public final TextView tvArrow;

    /**
     * The given view must contain every id looked up here, since the results are used without null
     * checks, some at once and the rest in update.
     */
    public QuoteHeaderBinder(Context context, View view) {
        this.context = context;
        if (SettingData.getInstance(context).isRedUp()) {
            riseColor = ColorUtil.getColor(context, ColorRes.public_red_color);
            fallColor = ColorUtil.getColor(context, ColorRes.public_green_color);
        } else {
            riseColor = ColorUtil.getColor(context, ColorRes.public_green_color);
            fallColor = ColorUtil.getColor(context, ColorRes.public_red_color);
        }
        flatColor = ColorUtil.getColor(context, ColorRes.sk_main_sub_text);
        headerView = (QuotesHeaderView) view.findViewById(QuoteViewIds.header_view);
        headerView.setShowStyle(0);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!headerView.getExpanded());
                QuoteEventReporter.reportHeaderClick(quoteDetail);
            }
        });
        tvTime = (TextView) view.findViewById(QuoteViewIds.tv_time);
        sellView = (MultiPriceView) view.findViewById(QuoteViewIds.sell);
        buyView = (MultiPriceView) view.findViewById(QuoteViewIds.buy);
        tvDiff = (AutomaticScalingTextView) view.findViewById(QuoteViewIds.tv_diff);
        sellView.setTitle("卖出");
        sellView.setTextSizes(12, 17);
        sellView.setPaddingRight(ToastUtils.dpToPx(context, 14.0F));
        buyView.setPaddingleft(ToastUtils.dpToPx(context, 14.0F));
        buyView.setTitle("买入");
        buyView.setTextSizes(12, 17);
        nowPriceView = (MultiPriceView) view.findViewById(QuoteViewIds.quotes_now_price);
        tvMargin = (TextView) view.findViewById(QuoteViewIds.tv_margin);
        tvMarginPercent = (TextView) view.findViewById(QuoteViewIds.tv_marginPercent);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fenvolin_mid_bold.ttf");
        nowPriceView.setHasBg(false);
        nowPriceView.setWithoutArrow(true);
        nowPriceView.setAlign(0);
        nowPriceView.setTypeface(typeface);
        nowPriceView.setTextSizes(24, 32);
        // This placeholder stays until update binds a price above zero.
        nowPriceView.setData("--");
        tvArrow = (TextView) view.findViewById(QuoteViewIds.tv_arrow);
    }

    /**
     * A flag of 1 gives riseColor and -1 gives fallColor. Any other value, such as 0, gives
     * flatColor.
     */
    public final int getFlagColor(QuoteDetailModule module) {
        int flag = module.flag;
        return flag == 1 ? riseColor : flag == -1 ? fallColor : flatColor;
    }

    /**
     * invalidate redraws the header right away, and requestLayout makes the expanded or collapsed
     * size get measured again.
     */
    public void setExpanded(boolean expanded) {
        headerView.setExpanded(expanded);
        headerView.invalidate();
        if (expanded) {
            tvArrow.setText(context.getResources().getString(QuoteStrings.ic_kline_arrow_up));
        } else {
            tvArrow.setText(context.getResources().getString(QuoteStrings.ic_kline_arrow_down));
        }
        headerView.requestLayout();
    }

    /**
     * A null quote is ignored, leaving the previous display and the stored quote in place.
     */
    @SuppressLint("SetTextI18n")
    public void update(QuoteDetailModule quoteDetail) {
        if (quoteDetail != null && nowPriceView != null) {
            this.quoteDetail = quoteDetail;
            // 1：最新价，2：买入价，其他：卖出价
            int priceType = SettingData.getInstance(AppContext.getAppContext()).getPriceType();
            if (priceType == 1) {
                // For each price type, a price of zero or below shows "--" instead of being bound.
                if (quoteDetail.getDoubleNowPrice() <= 0.0) {
                    nowPriceView.setData("--");
                } else {
                    PriceViewBinder.bindNowPrice(nowPriceView, quoteDetail, nowPriceCache);
                }
            } else if (priceType == 2) {
                if (quoteDetail.getDoubleBuy() <= 0.0) {
                    nowPriceView.setData("--");
                } else {
                    PriceViewBinder.bindTradePrice(nowPriceView, quoteDetail, nowPriceCache, false);
                }
            } else if (quoteDetail.getDoubleSell() <= 0.0) {
                nowPriceView.setData("--");
            } else {
                PriceViewBinder.bindTradePrice(nowPriceView, quoteDetail, nowPriceCache, true);
            }
            // The boolean is true for the sell side and false for the buy side, matching the
            // price-type branches above.
            PriceViewBinder.bindTradePrice(sellView, quoteDetail, tradePriceCache, true);
            PriceViewBinder.bindTradePrice(buyView, quoteDetail, tradePriceCache, false);
            // The spread is scaled by 10^(digits-1). For example, buy 1.23456, sell 1.23436 and
            // digits 5 give 0.0002 × 10^4 = 2.
            tvDiff.setText(NumberUtils.format(Math.abs(quoteDetail.getDoubleBuy() - quoteDetail.getDoubleSell()) * Math.pow(10.0, quoteDetail.digits - 1), 1, false));
            tvTime.setText("最后更新：" + DateUtils.format(quoteDetail.updatetime, "HH:mm:ss"));
            // This writes into the caller's quote object. It has to happen before getFlagColor
            // below, which reads this flag.
            quoteDetail.flag = QuoteFlagUtils.getFlag(quoteDetail.mp);
            // A new header data object is filled on every update.
            QuoteHeaderData data = new QuoteHeaderData();
            data.cloneQuoteBean(quoteDetail);
            headerView.setData(data);
            tvMargin.setText(QuoteFormatter.formatMargin(quoteDetail));
            tvMarginPercent.setText(QuoteFormatter.formatMarginPercent(quoteDetail));
            int color = getFlagColor(quoteDetail);
            tvMargin.setTextColor(color);
            tvMarginPercent.setTextColor(color);
        }
    }
}
