/*
 * Binds one search-result row for a quoted instrument. It highlights the search keyword in the
 * row's name and code, shows whether the row's id is in the stored watchlist (CustomQuotesData),
 * and wires clicks for the row and for the watchlist button. bind reads membership through
 * isInWatchlist and styles the button to match. A button click runs toggleWatchlist, which changes
 * the shared store, saves it, syncs it and notifies the QuotationItemListener. One instance binds
 * many rows, so keyword, position and addText are shared by every row it fills, and setKeyword and
 * setPosition take effect on rows bound after the call.
 */
package app.search.history;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.res8.ColorRes2;
import res.LayoutIds;
import app.res8.ResourceIds;
import app.res8.StringIds;
import app.result.SearchResultHandler;
import chart2.ColorUtils2;
import app.ui3.ItemBinder;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.syrotro.quotecustomer.SyncCustomQuotesManager;
import com.veltarel.search.model.ClusterSearchMetalBean;
import com.veltarel.search.widget.StockQuotesTipsView;

import org.veltarel.identificationquote.IdentificationQuotesView;
import org.veltarel.resource.round.RoundLinearLayout;

/**
 * 搜索结果显示
 */
public class QuotationItem implements ItemBinder<ClusterSearchMetalBean> {

    public Activity activity;
    /**
     * Empty by default; with an empty keyword highlightKeyword finds a match at index 0 and sets a
     * zero-length span, so nothing visible is highlighted.
     */
    public String keyword = "";
    /**
     * Label written into the add button; shared by all rows and reset by isInWatchlist on every
     * bind.
     */
    public String addText = "自选";
    /**
     * Obtained with the application context; the same store is read by isInWatchlist and
     * isWatchlistFull and changed by addToWatchlist and removeFromWatchlist.
     */
    public final CustomQuotesData customQuotesData;
    public QuotationItemListener listener;
    public AddListener addListener;

    /**
     * Row count used to hide the last row's bottom line; while it is 0 no row hides its line.
     */
    public int position = 0;

    public QuotationItem(Activity activity) {
        this.activity = activity;
        customQuotesData = CustomQuotesData.getInstance(activity.getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.search_item_quote_variety;
    }

    @Override
    public void initView(View convertView) {

    }

    @Override
    public void bind(Object object, final ClusterSearchMetalBean bean, final int index) {
        // The adapter passes its row holder as a plain Object; every view below is looked up
        // through it by id.
        CommonRcvAdapter.RcvAdapterItem adapterItem = (CommonRcvAdapter.RcvAdapterItem) object;
        IdentificationQuotesView identificationQuotesView = (IdentificationQuotesView) adapterItem.getView(ResourceIds.identification);

        TextView text_search_quote = (TextView) adapterItem.getView(ResourceIds
                .tv_search_quote);//品种名称
        // base_name must be non-null, because highlightKeyword lowercases it.
        text_search_quote.setText(highlightKeyword(bean.base_name, keyword));

        //设置品种代码
        CharSequence show_code = highlightKeyword(bean.show_code, keyword);
        // highlightKeyword returns an empty code unchanged, so an empty code hides the view;
        // show_code must still be non-null to reach this check.
        if (TextUtils.isEmpty(show_code)) {
            ((TextView) adapterItem.getView(ResourceIds
                    .tv_search_quote_short)).setVisibility(View.GONE);
        } else {
            ((TextView) adapterItem.getView(ResourceIds
                    .tv_search_quote_short)).setVisibility(View.VISIBLE);
            ((TextView) adapterItem.getView(ResourceIds
                    .tv_search_quote_short)).setText(show_code);
        }
        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) adapterItem.getView(ResourceIds
                .ll_add_quote);//自选
        //是否自选
        if (isInWatchlist(bean.id)) {//自选
            addText = TextUtils.equals("自选", addText) ? "自选" : "已添加";
            adapterItem.setText(ResourceIds.tv_add_quote, addText);
            // In-watchlist style: light text colour, the success icon and a dim border.
            int colorId = ColorUtils2.getColor(activity, ColorRes2.sk_light_text);
            ((TextView) adapterItem.getView(ResourceIds.iconFont)).setTextColor(colorId);
            ((TextView) adapterItem.getView(ResourceIds.tv_add_quote)).setTextColor(colorId);
            ((TextView) adapterItem.getView(ResourceIds.iconFont)).setText(activity.getString(StringIds
                    .ic_success_search));
            roundLinearLayout.setStaticColor(ColorUtils2.getColor(activity,
                    ColorRes2.sk_card_infor_50));
            roundLinearLayout.setBorderColor(ColorUtils2.getColor(activity, ColorRes2.sk_dim_text));
        } else {
            addText = TextUtils.equals("自选", addText) ? "自选" : "添加";
            adapterItem.setText(ResourceIds.tv_add_quote, addText);
            // Not-in-watchlist style: main colour for text and border, the add icon and a tinted
            // background.
            int colorRes = activity.getResources().getColor(ColorRes2.main_color);
            ((TextView) adapterItem.getView(ResourceIds.iconFont)).setTextColor(colorRes);
            ((TextView) adapterItem.getView(ResourceIds.tv_add_quote)).setTextColor(colorRes);
            ((TextView) adapterItem.getView(ResourceIds.iconFont)).setText(activity.getString(StringIds
                    .ic_add_secrch));
            roundLinearLayout.setStaticColor(activity.getResources().getColor(ColorRes2
                    .yellow_color_10));
            roundLinearLayout.setBorderColor(colorRes);
        }
        //设置一些状态,比如标记主力合约，交割，不活跃等
        identificationQuotesView.setSearchIdentification(bean.future_main_flag);
        // Marks inactive and near-delivery contracts on the same identification view that carries
        // the main-contract flag.
        identificationQuotesView.setTradingState(bean.noActive, bean.closeToDelivery);
        //点击item事件
        adapterItem.setOnClickListener(ResourceIds.rl_item_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A whole-row click first notifies addListener, when one is set, and then hands
                // the name to SearchResultHandler.
                if (addListener != null) {
                    addListener.onAddClick(bean, index);
                }
                SearchResultHandler.getInstance(activity).onItemClick(activity, bean.base_name);
            }
        });
        adapterItem.setOnClickListener(ResourceIds.ll_add_quote, new View.OnClickListener() {//自选
            @Override
            public void onClick(View view) {
                // index and bean are captured per row, so each button toggles its own instrument.
                toggleWatchlist(index, bean);
            }
        });
        StockQuotesTipsView sqtv = (StockQuotesTipsView) adapterItem.getView(ResourceIds.sqtv_view);
        sqtv.showTips(bean.is_stock, bean.exchange_id);
        //绘制底线
        if (this.position > 0 && index == this.position - 1) {//最后一条隐藏底线
            // Example: with position 5, only the row at index 4 hides its bottom line; every other
            // row shows it.
            adapterItem.setVisibility(ResourceIds.view_quote_bottom_line, View.GONE);
        } else {
            adapterItem.setVisibility(ResourceIds.view_quote_bottom_line, View.VISIBLE);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Resets addText as a side effect before checking membership, so bind sees a fresh label on
     * each row.
     */
    public final boolean isInWatchlist(String quoteId) {
        addText = "自选";
        return customQuotesData.containsQuote(quoteId);
    }

    public final void toggleWatchlist(int index, ClusterSearchMetalBean bean) {
        // Only id and name are filled in; the store adds or deletes this module by them.
        QuoteModule quoteModule = new QuoteModule();
        quoteModule.id = bean.id;
        quoteModule.name = bean.base_name;
        String quoteId = quoteModule.id;
        //是否添加
        if (customQuotesData.containsQuote(quoteId)) {//已经添加了，需要移除自选
            removeFromWatchlist(quoteModule);
            if (listener != null) {
                listener.onRemoved(index, bean.id);
            }
        } else {
            // When the list is full, a toast is shown and the method returns without telling the
            // listener.
            if (isWatchlistFull()) {
                app.util.ToastUtils.showToast(activity.getApplicationContext(), "自选数量超限");
                return;
            }
            addToWatchlist(quoteModule);
            if (listener != null) {
                listener.onAdded(index, bean.id);
            }
        }
    }

    /**
     * 自选是否超限
     */
    public final boolean isWatchlistFull() {
        // Full means more than 99 entries. With 100 stored quotes, size 100 > 99, so a new add is
        // refused; with 99 stored quotes it is allowed.
        return customQuotesData.getQuotes().size() > 99;
    }

    /**
     * 添加自选
     */
    public final void addToWatchlist(QuoteModule quoteModule) {
        // The store is changed, saved and then synced, so the sync runs after the change is saved;
        // the toast comes last.
        customQuotesData.updateQuote(quoteModule);
        customQuotesData.saveQuotes();
        SyncCustomQuotesManager.sync(activity.getApplicationContext());
        app.util.ToastUtils.showToast(activity.getApplicationContext(), "添加自选成功");
    }

    /**
     * 删除自选
     */
    public final void removeFromWatchlist(QuoteModule quoteModule) {
        // Same order as addToWatchlist: delete, save, sync, toast.
        customQuotesData.deleteQuote(quoteModule);
        customQuotesData.saveQuotes();
        SyncCustomQuotesManager.sync(activity.getApplicationContext());
        app.util.ToastUtils.showToast(activity.getApplicationContext(), "取消自选成功");
    }

    /**
     * 设置关键字高亮
     */
    public final CharSequence highlightKeyword(String content, String keyword) {
        // Example: content "Copper" and keyword "PP" lowercase to "copper" and "pp", so start is
        // 2, end is 4, and "pp" gets the main colour.
        ForegroundColorSpan highlightTextStyle =
                new ForegroundColorSpan(activity.getResources().getColor(ColorRes2.main_color));

        //通过SpannableStringBuilder,设置字体高亮
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The match ignores case and covers only the first occurrence.
        int start = content.toLowerCase().indexOf(keyword.toLowerCase());
        int end = start + keyword.length();

        // With no match, indexOf gives -1, and the plain content is returned without a span.
        if (start < 0 || end < 0) {
            return content;
        }
        builder.setSpan(highlightTextStyle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 设置监听事件
     */
    public void setListener(QuotationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Called by toggleWatchlist with the row index and the bean id, after the store has been
     * changed and saved.
     */
    public interface QuotationItemListener {
        /**
         * 添加自选
         */
        void onAdded(int position, String code);

        /**
         * 移除自选
         */
        void onRemoved(int position, String code);
    }

    @Override
    public void release() {

    }

    /**
     * Invoked on a whole-row click, before the search handler runs.
     */
    public interface AddListener {
        void onAddClick(ClusterSearchMetalBean bean, int position);
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }


    public void setPosition(int position) {
        this.position = position;
    }
}
