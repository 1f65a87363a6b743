/*
 * Binds one row of an industry quote list: bindViews looks up the row's views once, then
 * handleData fills in the name, main-contract badge, price, change percentage and status tag for
 * each QuoteModule it receives. Colours follow the user's red-up or green-up setting through
 * applyColorScheme. A tinted overlay flashes when a name's price differs from the value this
 * holder cached for it on an earlier bind. Three maps keyed by quote name hold that per-name state
 * (last price, dominant flag, second-main flag), so it survives rows being rebound while
 * scrolling. After each bind, shrinkTextToFit keeps posting layout passes that shrink the status
 * tag until the tag row fits its container.
 */
package quote.industry;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import margin.MarginHelper;
import app.resource9.ColorResources;
import app.resource9.QuoteLayoutIds;
import app.resource9.ViewIds;
import com.component.refreshlayout.recyclerview.AdapterItem;
import app.util.AppContext;
import app.util.NumberFormatter;
import app.util.NumberFormatter;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.widget.StockQuotesTipsView;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.identificationquote.IdentificationQuotesView;

import chart2.ColorUtils2;
import com.android.sdk.util.Logger;

/**
 * 行情列表item
 */
public class IndustryQuoteHolder implements AdapterItem<QuoteModule> {

    public AutomaticScalingTextView kindNameView;
    public IdentificationQuotesView identificationView;
    public TextView kindView;
    /**
     * Pixel size read from the layout in bindViews; handleData restores it before every bind so
     * shrinking done for an earlier row does not carry over to this one.
     */
    private float kindTextSize;
    public AutomaticScalingTextView sellPriceView;//价格
    public TextView marginView;
    public ImageView floatIconView;//背景
    public final Typeface typeface;
    /**
     * Which colour set is loaded: -1 until applyColorScheme first runs, then 0 for red-up and 1
     * for green-up, letting applyColorScheme skip reloading while the setting is unchanged.
     */
    public int colorScheme = -1;
    public int upTextColor;
    public int downTextColor;
    public int neutralColor;

    public int upFlashColor;
    public int downFlashColor;
    public View lineView;

    public ConstraintLayout tipsLayout;
    public StockQuotesTipsView statusView;

    /**
     * Last price seen per quote name, compared in handleData to decide whether to flash; a missing
     * or null entry is read as -1, meaning no previous price.
     */
    public final ArrayMap<String, Double> lastValues;//缓存数据

    /**
     * Per-name result of the first status icon check (value 1); once stored, even a false entry is
     * reused instead of calling MarginHelper again.
     */
    public final ArrayMap<String, Boolean> dominantFlags;
    /**
     * Same caching as dominantFlags, for status icon value 2.
     */
    public final ArrayMap<String, Boolean> secondMainFlags;

    public final Context context;

    public IndustryQuoteHolder(Context context, int pos) {
        this.context = context;
        // Font loaded from assets once per holder and applied in bindViews to the price and margin
        // text.
        typeface = Typeface.createFromAsset(context.getAssets(), "fenvolin_mid_black.ttf");

        lastValues = new ArrayMap<>();
        dominantFlags = new ArrayMap<>();
        secondMainFlags = new ArrayMap<>();
    }

    @Override
    public void bindViews(View itemView) {

        kindNameView = (AutomaticScalingTextView) itemView.findViewById(ViewIds.tv_kind_name);
        identificationView = (IdentificationQuotesView) itemView.findViewById(ViewIds.identification);

        kindView = (TextView) itemView.findViewById(ViewIds.tv_kind);
        // Read right after lookup, so it holds the layout's original size in pixels, before any
        // shrinking.
        kindTextSize = kindView.getTextSize();
        sellPriceView = (AutomaticScalingTextView) itemView.findViewById(ViewIds.tv_sell_price);
        marginView = (TextView) itemView.findViewById(ViewIds.tv_margin);
        floatIconView = (ImageView) itemView.findViewById(ViewIds.iv_float);

        sellPriceView.setTypeface(typeface);
        sellPriceView.setCustomTypeFace(typeface);

        marginView.setTypeface(typeface);

        lineView = itemView.findViewById(ViewIds.view_line);

        statusView = (StockQuotesTipsView) itemView.findViewById(ViewIds.stock_status_view);
        tipsLayout = (ConstraintLayout) itemView.findViewById(ViewIds.ll_tips);
    }

    @Override
    public int getLayoutResId() {
        return QuoteLayoutIds.item_layout_industry_quote;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleData(Object holder, QuoteModule data, int position) {


        // The check is posted, so it runs after this method has set the row's texts and after
        // layout has measured them.
        shrinkTextToFit(data);

        // COMPLEX_UNIT_PX matches getTextSize, which returned pixels; this undoes shrinking from
        // the previous row bound to this recycled view.
        kindView.setTextSize(TypedValue.COMPLEX_UNIT_PX, kindTextSize);
        lineView.setVisibility(View.VISIBLE);

        // Cheap on most binds, because applyColorScheme returns early when the setting matches
        // colorScheme.
        applyColorScheme(context);

        kindNameView.setText(data.name);

        //显示主力或者连，需要针对行情做一个缓存，列表滚动的时候来回重置
        if (isDominantCached(data)) {
            //此品种是主力
            identificationView.setMainStatus(1);
        } else if (isSecondMainCached(data)) {
            identificationView.setMainStatus(2);
        } else {
            // Status 0 clears any badge left over from the previous row bound to this view.
            identificationView.setMainStatus(0);
        }

        Logger.debug("TestActive", "==setTcpSplitAndNoActiveStatus==" + data.name + "=" + data.closeToDelivery + "=" + data.noActive);
        // Name, closeToDelivery and noActive are joined with ";" in that order into one string.
        identificationView.setTcpSplitAndNoActiveStatus(data.name + ";" + data.closeToDelivery + ";" + data.noActive);

        identificationView.setTradeStatus(data.tradeStatus);


        // -1 stands for no cached price, so the first bind of a name never flashes.
        double lastPrice = -1;
        if (lastValues.containsKey(data.name)) {
            Double values = lastValues.get(data.name);
            if (values != null) {
                lastPrice = values;
            }
        }
        sellPriceView.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        // Used only for change detection and caching; the displayed text comes separately from
        // getPriceInfo.
        double currentValue = MarginHelper.getPrice(data);

        String priceText = MarginHelper.getPriceInfo(data);

        // Null or empty price text shows "--".
        if (!TextUtils.isEmpty(priceText)) {
            sellPriceView.setText(priceText);
        } else {
            sellPriceView.setText("--");
        }


        // Positive values get a "+" prefix, negative ones keep the formatter's minus sign, and
        // anything parsing to zero shows a fixed "0.00%". Any "%" already in the value is stripped
        // before formatting and appended once after.
        if (NumberFormatter.parseDouble(String.valueOf(data.getMarginPercent())) > 0) {
            marginView.setText("+" + NumberFormatter.format(String.valueOf(data.getMarginPercent()).replace("%", "")) + "%");
        } else if (NumberFormatter.parseDouble(String.valueOf(data.getMarginPercent())) < 0) {
            marginView.setText(NumberFormatter.format(String.valueOf(data.getMarginPercent()).replace("%", "")) + "%");
        } else {
            marginView.setText("0.00%");
        }


        //按涨跌设置颜色，价格变动时闪动背景
        if (data.getMarginDouble() > 0) {
            sellPriceView.setTextColor(upTextColor);
            marginView.setTextColor(upTextColor);

            // Example: a cached 100.0 and a current 101.0 flash; a first bind (lastPrice -1) or an
            // unchanged 100.0 hides the overlay instead.
            if (currentValue != lastPrice && lastPrice != -1) {
                flashView(floatIconView, upFlashColor);
            } else {
                floatIconView.setVisibility(View.GONE);
            }

        } else if (data.getMarginDouble() < 0) {
            sellPriceView.setTextColor(downTextColor);
            marginView.setTextColor(downTextColor);
            if (currentValue != lastPrice && lastPrice != -1) {
                flashView(floatIconView, downFlashColor);

            } else {
                floatIconView.setVisibility(View.GONE);
            }
        } else {
            // A zero change never flashes, even if the price differs from the cached one.
            floatIconView.setVisibility(View.GONE);
            sellPriceView.setTextColor(neutralColor);
            marginView.setTextColor(neutralColor);
        }

        Logger.debug("TestFutureQuotes", "=handleData=" + position + "==" + data.name + "==" + currentValue + "==" + MarginHelper.getStatusIcon(data));
        // Stored after the comparison, so the next bind of this name compares against this price.
        lastValues.put(data.name, currentValue);

        // The status name reuses kindView; when empty, the view is hidden, which also removes its
        // width from shrinkTextToFit's sum.
        String statusStr = statusView.getDisplayName(data);
        if (!TextUtils.isEmpty(statusStr)) {
            kindView.setVisibility(View.VISIBLE);
            kindView.setText(statusStr);
        } else {
            kindView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setViews() {
    }

    public void release() {

    }

    /**
     * On a cache miss this computes status icon == 1 and stores it; containsKey makes a stored
     * false count as a hit, so later changes to that name's icon are not re-read.
     */
    public final boolean isDominantCached(QuoteModule data) {
        boolean isDominant;
        if (dominantFlags.containsKey(data.name)) {
            isDominant = dominantFlags.get(data.name);
        } else {
            isDominant = MarginHelper.getStatusIcon(data) == 1;
            dominantFlags.put(data.name, isDominant);
        }
        return isDominant;
    }

    /**
     * Mirrors isDominantCached with status icon value 2 and its own map.
     */
    public final boolean isSecondMainCached(QuoteModule data) {
        boolean isSecondMain;
        if (secondMainFlags.containsKey(data.name)) {
            isSecondMain = secondMainFlags.get(data.name);
        } else {
            isSecondMain = MarginHelper.getStatusIcon(data) == 2;
            secondMainFlags.put(data.name, isSecondMain);
        }
        return isSecondMain;
    }

    /**
     * With the red-up setting, gains are red and losses green; otherwise the two are swapped.
     * Flash colours copy the text colours. Because of the early returns, neutralColor is reloaded
     * only when the scheme switches, for example from -1 to 0 on the first call.
     */
    public final void applyColorScheme(Context context) {
        if (SettingData.getInstance(context).isSettingRedup()) {
            if (colorScheme == 0) return;
            colorScheme = 0;
            upTextColor = context.getResources().getColor(ColorResources.public_red_color);
            downTextColor = context.getResources().getColor(ColorResources.public_green_color);
        } else {
            if (colorScheme == 1) return;
            colorScheme = 1;
            upTextColor = context.getResources().getColor(ColorResources.public_green_color);
            downTextColor = context.getResources().getColor(ColorResources.public_red_color);
        }
        upFlashColor = upTextColor;
        downFlashColor = downTextColor;

        neutralColor = ColorUtils2.getThemeColor(AppContext.getContext(), ColorResources.sk_main_sub_text);
    }

    /**
     * 闪动画
     */
    public final void flashView(final ImageView floatIconView, int upOrDownColor) {


        //判断是否开启了闪动的开关
        if (!SettingData.getInstance(AppContext.getContext()).isPriceFlashEnabled()) {
            // With flashing turned off, the overlay stays hidden even when the price changed.
            floatIconView.setVisibility(View.GONE);
            return;
        }

        floatIconView.setVisibility(View.VISIBLE);
        // The background carries the up or down colour; the alpha animation alone controls how
        // visible it is.
        floatIconView.setBackgroundColor(upOrDownColor);


        // Dark mode fades from 0.4 to 0 over 1200 ms. Light mode rises from 0 to 0.5 in 200 ms,
        // then falls to 0 over 1000 ms. Either way the view stays VISIBLE at alpha 0 until a later
        // bind sets it GONE.
        if (ColorUtils2.isDarkMode(AppContext.getContext())) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatIconView, "alpha", 0.4f, 0f).setDuration(1200);
            animatorSet.play(animator);
            animatorSet.start();
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatIconView, "alpha", 0f, 0.5f).setDuration(200);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(floatIconView, "alpha", 0.5f, 0f).setDuration(1000);
            // before() chains the two, so the fade-out starts only after the fade-in ends.
            animatorSet.play(animator).before(animator1);
            animatorSet.start();
        }

    }


    //标签总宽度超过容器宽度时，逐步缩小 kindView 的字号

    public final void shrinkTextToFit(final QuoteModule data) {

        // Posting defers the measurement until after layout, when the measured widths reflect the
        // texts just set.
        tipsLayout.post(new Runnable() {
            @Override
            public void run() {

                int llContainerWidth = tipsLayout.getMeasuredWidth();

                // Total width of the three tag views, named time as written, compared against the
                // container width.
                int time = kindView.getMeasuredWidth() + statusView.getMeasuredWidth() + identificationView.getMeasuredWidth();

                Logger.log("JaneDoe---------总时间：" + time + "\nllContainerWidth:" + llContainerWidth);

                // Each pass shrinks kindView by 1 px and posts itself again, so text that is
                // several pixels too wide takes one layout pass per pixel until the sum fits.
                if (time > llContainerWidth) {
                    // Writes the flag onto the shared QuoteModule passed in, not onto holder
                    // state.
                    data.textSizeStatus = true;
                    float textSize = kindView.getTextSize() - 1;
                    if (data.textSizeStatus) {
                        kindView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        // Both calls are needed so the next posted pass measures the new, smaller
                        // width.
                        kindView.invalidate();
                        //invalidate 强制重绘调用onDraw()
                        kindView.requestLayout();
                        //测量布局 ，然后请求重绘。
                        //这个方法是在requestLayout()函数执行结束之后运行的.
                        shrinkTextToFit(data);
                    } else {
                        kindView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastUtils.dp(12f));
                    }
                }
            }
        });

    }
}
