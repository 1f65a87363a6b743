/*
 * Builds the quote list header that shows the price column title and two sort icons, one for price
 * and one for margin. The sort state lives outside the view, keyed by sortKey. A click writes it
 * through QuoteStateStore, reads it back from QuoteStyleManager, redraws both icons and passes the
 * new value to the matching listener. The price title follows the show-price-type setting whenever
 * refreshSortState runs.
 */
package app.quote.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.quote.QuoteStateStore;

import app.resource9.QuoteLayoutIds;
import app.resource9.ViewIds;

import xk.QuoteStyleManager;

import com.alnobex.daldario.middleware.common.preference.SettingData;

import pricebinding.PriceSortImageBinder;

/**
 * 行情列表头部视图，负责展示价格列标题与排序图标
 */
public class SortableHeaderView implements QuoteItem {

    public final Context context;
    public final View rootView;
    public final ImageView priceSortImage;
    public final TextView newPriceText;
    public final ImageView marginSortImage;
    public final String sortKey;

    /**
     * Cached copy of the stored sort state for sortKey, reloaded from QuoteStyleManager after
     * every click or refresh.
     */
    public String sortValue;
    public PriceSortListener priceListener;
    public MarginSortListener marginListener;

    /**
     * 创建 SortableHeaderView
     *
     * @param context      视图所在的 Context
     * @param parent       父容器
     * @param sortFlagText 排序状态对应的 key
     */
    public SortableHeaderView(Context context, ViewGroup parent, String sortFlagText) {
        this.context = context;
        this.sortKey = sortFlagText;
        this.sortValue = QuoteStyleManager.getInstance().getStyle(sortFlagText);
        rootView = LayoutInflater.from(context).inflate(QuoteLayoutIds.layout_item_quote_content_up_down_header, parent, false);
        priceSortImage = rootView.findViewById(ViewIds.iv_price_sort);
        newPriceText = rootView.findViewById(ViewIds.tv_new_price);
        marginSortImage = rootView.findViewById(ViewIds.iv_margin_sort);
        LinearLayout marginSortLayout = rootView.findViewById(ViewIds.ll_margin_sort);
        LinearLayout priceSortLayout = rootView.findViewById(ViewIds.ll_price_sort);
        // Taps anywhere on each whole layout, not only on the icons, trigger the sort.
        priceSortLayout.setOnClickListener(v -> onPriceClick());
        marginSortLayout.setOnClickListener(v -> onMarginClick());
        // Draws the icons and price title at creation, and rereads the style, replacing the value
        // loaded above.
        refreshSortState();
    }

    /**
     * 从 SortConfig 读取排序状态，刷新排序图标和价格列标题
     */
    public void refreshSortState() {
        this.sortValue = QuoteStyleManager.getInstance().getStyle(sortKey);
        // Both icons are drawn from the same value, so one stored state drives the price and
        // margin icons together.
        PriceSortImageBinder.applyPriceSortIcon(priceSortImage, this.sortValue);
        PriceSortImageBinder.applyMarginSortIcon(marginSortImage, this.sortValue);
        // Setting 3 shows the sell price title and 2 the buy price title. Any other value,
        // including 0 or 1, shows the latest price title.
        final int showPriceType = SettingData.getInstance(context).getShowPriceType();
        final String priceLabel;
        if (showPriceType == 3) {
            priceLabel = "卖出价";
        } else if (showPriceType == 2) {
            priceLabel = "买入价";
        } else {
            priceLabel = "最新价";
        }
        this.newPriceText.setText(priceLabel);
    }

    // 0: 价格排序
    public final void onPriceClick() {
        // Sort state is stored in QuoteStateStore and read back through QuoteStyleManager. sortValue is
        // reloaded afterwards, never computed here.
        QuoteStateStore.INSTANCE.updateSort(sortKey, 0);
        this.sortValue = QuoteStyleManager.getInstance().getStyle(sortKey);
        PriceSortImageBinder.applyPriceSortIcon(priceSortImage, this.sortValue);
        PriceSortImageBinder.applyMarginSortIcon(marginSortImage, this.sortValue);
        // Listeners are optional: with none set, the click still updates the state and icons. The
        // listener gets the reloaded value, not the sort key.
        if (this.priceListener != null) {
            this.priceListener.onSorted(this.sortValue);
        }
    }

    // 1: margin 排序
    public final void onMarginClick() {
        // Same flow as the price click, with sort type 1 in place of 0.
        QuoteStateStore.INSTANCE.updateSort(sortKey, 1);
        this.sortValue = QuoteStyleManager.getInstance().getStyle(sortKey);
        PriceSortImageBinder.applyPriceSortIcon(priceSortImage, sortValue);
        PriceSortImageBinder.applyMarginSortIcon(marginSortImage, sortValue);
        if (this.marginListener != null) {
            this.marginListener.onSorted(this.sortValue);
        }
    }

    public View getView() {
        return rootView;
    }

    /**
     * Passing null removes the listener, and only one listener of each kind is kept.
     */
    public void setPriceListener(PriceSortListener priceListener) {
        this.priceListener = priceListener;
    }

    public void setMarginListener(MarginSortListener marginListener) {
        this.marginListener = marginListener;
    }

    public interface MarginSortListener {
        void onSorted(String sortKey);
    }

    public interface PriceSortListener {
        void onSorted(String sortKey);
    }
}
