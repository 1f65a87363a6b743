/*
 * Binds one search result row for a futures or stock instrument in a RecyclerView adapter, and
 * handles adding it to or removing it from the user's watchlist. handleData highlights the search
 * keyword in the name and code. It styles the add button according to whether the instrument id is
 * a key in the shared CustomQuotesData map, and it wires up click handlers. The row click notifies
 * itemClickListener and records the name as a search word. The add button calls toggleQuote, which
 * enforces a 100-item limit, changes the quote data, saves it locally, uploads it, shows a toast
 * and notifies the add/remove listener. keyword, listeners and bottomLinePosition are set through
 * setters and are read on every bind.
 */
package com.veltarel.search.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.component.refreshlayout.recyclerview.AdapterItem;
import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.syrotro.quotecustomer.SyncCustomQuotesManager;
import com.veltarel.search.cache.SearchClusteringPreference;
import com.veltarel.search.model.ClusterSearchMetalBean;
import com.veltarel.search.widget.StockQuotesTipsView;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import dj.ResourceStringIds;

import com.android.sdk.util.ToastUtil;

import org.veltarel.identificationquote.IdentificationQuotesView;
import org.veltarel.resource.round.RoundLinearLayout;

import xt.ColorUtil;

public class SearchVarietyRecyclerItem implements AdapterItem<ClusterSearchMetalBean> {

    public interface OnQuoteItemClickListener {
        void onQuoteItemClick(ClusterSearchMetalBean model, int position);
    }

    public Activity activity;
    public onAddQuoteListener listener;
    public String keyword = "";
    public String addQuoteText = "自选";
    public OnQuoteItemClickListener itemClickListener;
    public int bottomLinePosition = 0;
    /**
     * Taken from the application context, so every row and the rest of the app share the same
     * quote list.
     */
    public final CustomQuotesData quotesData;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAddQuoteListener(onAddQuoteListener listener) {
        this.listener = listener;
    }

    public void setItemClickListener(OnQuoteItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBottomLinePosition(int bottomLinePosition) {
        this.bottomLinePosition = bottomLinePosition;
    }

    public SearchVarietyRecyclerItem(Activity activity) {
        this.activity = activity;
        quotesData = CustomQuotesData.getInstance(this.activity.getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.search_item_quote_variety;
    }

    @Override
    public void bindViews(View root) {
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(Object holder, final ClusterSearchMetalBean model, final int position) {
        // The holder must be the adapter's RcvAdapterItem, because every view lookup below goes
        // through it.
        CommonRcvAdapter.RcvAdapterItem item = (CommonRcvAdapter.RcvAdapterItem) holder;
        IdentificationQuotesView mIdentificationView = item.findView(IdRes.identification);
        CharSequence name = highlightKeyword(model.base_name, keyword);
        ((TextView) item.findView(IdRes.tv_search_quote)).setText(name);
        CharSequence code = highlightKeyword(model.show_code, keyword);
        // An empty code hides the short-code view entirely, so an empty string does not leave a
        // gap.
        boolean isCodeEmpty = TextUtils.isEmpty(code);
        if (isCodeEmpty) {
            item.findView(IdRes.tv_search_quote_short).setVisibility(View.GONE);
        } else {
            item.findView(IdRes.tv_search_quote_short).setVisibility(View.VISIBLE);
            ((TextView) item.findView(IdRes.tv_search_quote_short)).setText(code);
        }

        RoundLinearLayout mLinearAddQuote = item.findView(IdRes.ll_add_quote);

        // isAdded first resets addQuoteText to "自选", so the label chosen below starts from that
        // value.
        if (isAdded(model.id)) {
            if ("自选".equals(addQuoteText)) {
                addQuoteText = "自选";
            } else {
                addQuoteText = "已添加";
            }
            item.setText(IdRes.tv_add_quote, addQuoteText);
            int addColor = ColorUtil.getColor(activity, ColorRes.sk_light_text);
            ((TextView) item.findView(IdRes.iconFont)).setTextColor(addColor);
            ((TextView) item.findView(IdRes.tv_add_quote)).setTextColor(addColor);
            ((TextView) item.findView(IdRes.iconFont)).setText(activity.getString(ResourceStringIds.ic_success_search));
            mLinearAddQuote.setStaticColor(ColorUtil.getColor(activity, ColorRes.sk_card_infor_50));
            // A resolved color is passed here, as with setStaticColor.
            mLinearAddQuote.setBorderColor(ColorUtil.getColor(activity, ColorRes.sk_dim_text));
        } else {
            // When the instrument is not yet in the watchlist, the button uses the main color with
            // an add icon.
            if ("自选".equals(addQuoteText)) {
                addQuoteText = "自选";
            } else {
                addQuoteText = "添加";
            }
            item.setText(IdRes.tv_add_quote, addQuoteText);
            int addColor = activity.getResources().getColor(ColorRes.main_color);
            ((TextView) item.findView(IdRes.iconFont)).setTextColor(addColor);
            ((TextView) item.findView(IdRes.tv_add_quote)).setTextColor(addColor);
            ((TextView) item.findView(IdRes.iconFont)).setText(activity.getString(ResourceStringIds.ic_add_secrch));
            mLinearAddQuote.setStaticColor(activity.getResources().getColor(ColorRes.yellow_color_10));
            mLinearAddQuote.setBorderColor(activity.getResources().getColor(ColorRes.main_color));
        }

        mIdentificationView.setSearchIdentification(model.future_main_flag);
        mIdentificationView.applyStatus(model.noActive, model.closeToDelivery);
        item.setOnClickListener(IdRes.rl_item_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onQuoteItemClick(model, position);
                }

                // The tapped name is recorded as a search word every time, whether or not a
                // listener is set.
                SearchClusteringPreference.getInstance(activity).addWord(activity, model.base_name);
            }
        });

        item.setOnClickListener(IdRes.ll_add_quote, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the quote data changes here. The button's look is updated the next time
                // handleData binds this position.
                toggleQuote(position, model);
            }
        });

        ((StockQuotesTipsView) item.findView(IdRes.sqtv_view)).updateTip(model.is_stock, model.exchange_id);
        // 最后一项不显示底部分割线
        if (bottomLinePosition > 0 && position == bottomLinePosition - 1) {
            item.setVisibility(IdRes.view_quote_bottom_line, View.GONE);
        } else {
            item.setVisibility(IdRes.view_quote_bottom_line, View.VISIBLE);
        }
    }

    /**
     * Membership is checked by the instrument id as a key of the shared quote map.
     */
    public final boolean isAdded(String quotesId) {
        addQuoteText = "自选";
        return quotesData.getQuoteMap().containsKey(quotesId);
    }

    public final void toggleQuote(int position, ClusterSearchMetalBean model) {

        QuoteModule quoteModule = new QuoteModule();
        String quotesId = model.id;
        quoteModule.id = quotesId;
        quoteModule.name = model.base_name;

        // The same map check as in isAdded decides between add and remove, so a second tap
        // reverses the first.
        if (!quotesData.getQuoteMap().containsKey(quotesId)) {
            boolean isOverLimit = isQuoteLimitReached();
            // Returns before adding, so the listener is not notified when the limit blocks the
            // add.
            if (isOverLimit) {
                ToastUtil.showToast(activity.getApplicationContext(), "自选数量超限");
                return;
            }

            addQuote(quoteModule);
            if (listener != null) {
                listener.onAddQuote(position, model.id);
            }
        } else {
            removeQuote(quoteModule);
            if (listener != null) {
                listener.onRemoveQuote(position, model.id);
            }
        }
    }

    public final boolean isQuoteLimitReached() {
        final int quoteLimitCount = 100;
        // True once the list holds 100 or more entries. For example, 99 entries gives false and
        // 100 gives true.
        return quotesData.getQuoteList().size() > quoteLimitCount - 1;
    }

    public final void addQuote(QuoteModule quoteModule) {
        quotesData.addQuote(quoteModule);
        String msg = "添加自选成功";

        // Each change is saved locally first and then uploaded, so the data is kept on the device
        // whatever happens with the upload.
        quotesData.saveToLocal();
        SyncCustomQuotesManager.uploadCustomQuotes(activity.getApplicationContext());
        ToastUtil.showToast(activity.getApplicationContext(), msg);
    }

    public final void removeQuote(QuoteModule quoteModule) {
        String msg = "取消自选成功";
        quotesData.removeQuote(quoteModule);
        quotesData.saveToLocal();
        SyncCustomQuotesManager.uploadCustomQuotes(activity.getApplicationContext());
        ToastUtil.showToast(activity.getApplicationContext(), msg);
    }

    // 不区分大小写地高亮关键字，未匹配时返回原文
    public final CharSequence highlightKeyword(String src, String keyword) {

        // Matching is case-insensitive because both strings are lowercased, and only the first
        // match is colored. src and keyword must not be null. For example, "Copper" with keyword
        // "PP" gives start 2 and end 4, and those two characters are colored. With no match, start
        // is -1 and the plain src is returned. An empty keyword matches at 0, so a zero-length
        // span is set and the styled text is returned.
        int color = activity.getResources().getColor(ColorRes.main_color);
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        SpannableStringBuilder style = new SpannableStringBuilder(src);
        int start = src.toLowerCase().indexOf(keyword.toLowerCase());
        int end = keyword.length() + start;
        if (start >= 0 && end >= 0) {
            style.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return style;
        }
        return src;
    }

    public interface onAddQuoteListener {
        void onAddQuote(int position, String quoteCode);

        void onRemoveQuote(int position, String quoteCode);
    }
}
