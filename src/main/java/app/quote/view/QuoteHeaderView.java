/*
 * Inflates a fixed header layout for the quote list and exposes it as rootView.
 */
package app.quote.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource9.QuoteLayoutIds;

/**
 * 报价列表头部视图，负责加载头部布局
 */
public class QuoteHeaderView implements QuoteItem {

    public final View rootView;

    /**
     * 构造函数
     *
     * @param context 上下文，用于加载布局资源
     * @param parent  父容器
     */
    public QuoteHeaderView(Context context, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // view itself.
        rootView = LayoutInflater.from(context).inflate(QuoteLayoutIds.layout_item_quote_content_header, parent, false);
    }

    public View getRootView() {
        return rootView;
    }
}
