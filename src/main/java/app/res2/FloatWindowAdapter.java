/*
 * Feeds a ListView with one row per quote, showing its display name, code, buy and sell prices and
 * the scaled buy-sell spread. setQuoteModules copies the quotes in and rebuilds idMap from quote
 * id to row index. onModuleUpdated uses that map to find a pushed quote's row and, if the row is
 * on screen, refreshItem calls getView on its existing child to rebind it in place. getView leaves
 * the row's ViewHolder in the shared holder field, which bindRow writes into, so bindRow must run
 * right after getView sets holder. Each bind also records the quote's margin by name in
 * marginPrices.
 */
package app.res2;

import res.LayoutRes;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.geometry.Vector3;
import com.android.sdk.util.Logger;
import app.quote2.QuotePriceFlagUpdater;
import app.util.NumberFormatter;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FloatWindowAdapter extends BaseAdapter {

    public Preferences preferences;
    public LayoutInflater inflater;
    public ViewHolder holder;
    public ArrayList<QuoteModule> quoteModules = new ArrayList<QuoteModule>();
    public Context context;
    public final SettingData settings;
    // 按品种名记录保证金
    public Map<String, Double> marginPrices = new HashMap<String, Double>();
    public HashMap<String, Vector3> priceViews = new HashMap<String, Vector3>();

    /**
     * Duplicate ids keep the last index, because put overwrites: the ids [a, b, a] map a to 2.
     */
    public HashMap<String, Integer> idMap = new HashMap<String, Integer>();

    public FloatWindowAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        preferences = Preferences.getInstance(this.context);
        settings = SettingData.getInstance(this.context);
    }

    public ViewHolder initViewHolder(View convertView) {
        holder = new ViewHolder();
        holder.nameView = (TextView) convertView.findViewById(ViewIds.kind_name);
        holder.diffView = (TextView) convertView.findViewById(ViewIds.tv_diff);
        holder.kindView = (TextView) convertView.findViewById(ViewIds.tv_kind);
        holder.buyView = (MultiPriceView) convertView.findViewById(ViewIds.mpv_buy);
        holder.buyView.setPaddingleft(ToastUtils.dip2px(convertView.getContext(), 14));
        holder.sellView = (MultiPriceView) convertView.findViewById(ViewIds.mpv_sell);
        holder.sellView.setPaddingRight(ToastUtils.dip2px(convertView.getContext(), 14));
        return holder;
    }

    public class ViewHolder {
        public TextView nameView, diffView, kindView;
        public MultiPriceView buyView;
        public MultiPriceView sellView;
    }

    /**
     * 对指定的行数进行刷新
     *
     * @param position
     */
    public final void refreshItem(ListView listView, int position) {

        // Only rows inside the visible range have a child view, and child indexes start at the
        // first visible row. With first at 5, position 7 uses child 2. Off-screen rows are bound
        // when getView is next called for them.
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();

        if (position >= first && position <= last) {
            View convertView = listView.getChildAt(position - first);
            getView(position, convertView, listView);
        }

    }

    public final void bindRow(int position) {

        // 将行情 数据绑定到 itemview

        QuoteModule price = quoteModules.get(position);

        if (!settings.isBottom()) {
            holder.nameView.setTextSize(15f);
            holder.sellView.setTextSizes(13, 18);
            holder.buyView.setTextSizes(13, 18);
        }

        String name = price.name;
        // Only the displayed text changes. marginPrices below is still keyed by the quote's own
        // name.
        if(TextUtils.equals(name, "国际原油")) {
            name = "WTI原油";
        }
        holder.nameView.setText(name);
        holder.kindView.setText(price.code);
        holder.buyView.setAutoResize(true);// 设置自适应
        holder.sellView.setAutoResize(true);// 设置自适应

        // The spread is scaled by 10^(digits-1). Buy 1.2345, sell 1.2340 and digits 4 give 0.0005
        // × 1000 = 0.5 before formatting. Math.abs makes the order of buy and sell irrelevant.
        holder.diffView.setText(NumberFormatter.format(Math.abs(price.getDoubleBuy() - price.getDoubleSell())
                * Math.pow(10, price.digits - 1), 1, false));
        QuotePriceFlagUpdater.updatePrice(holder.sellView, price, priceViews, true);
        QuotePriceFlagUpdater.updatePrice(holder.buyView, price, priceViews, false);
        // The stored id and name change only when the stored id already equals this row's id. In
        // that case the id is rewritten unchanged and the name is refreshed from this row. Row 0
        // with an empty stored id skips the check.
        if (position == 0 && SettingData.getInstance(context).getFloatWindowQuoteId().equals("")) {

        } else {
            if (settings.getFloatWindowQuoteId().equals(quoteModules.get(position).id)) {
                settings.setFloatWindowQuoteId(quoteModules.get(position).id);
                settings.setFloatWindowQuoteName(quoteModules.get(position).name);
            }
        }

        marginPrices.put(price.name, price.getMarginDouble());
    }

    /**
     * 设置数据
     *
     * @param quotes
     */
    public void setQuoteModules(ArrayList<QuoteModule> quotes) {
        // Copies the elements, so later changes to the caller's list are not seen. Observers are
        // not notified here.
        this.quoteModules.clear();
        this.idMap.clear();
        this.quoteModules.addAll(quotes);
        for (int i = 0, insize = quotes.size(); i < insize; i++)
            this.idMap.put(quotes.get(i).id, i);
    }

    public void onModuleUpdated(ListView lv, QuoteModule quote) {
        Logger.log("当前所在线程 名：----->", Thread.currentThread().getName());
        Logger.log("bigFloatWindow:", "推过来的品种: " + quote.name);
        if (lv == null) {
            return;
        }
        String id = quote.id;
        Integer position = idMap.get(id);
        // The row is rebound from quoteModules, not from the pushed quote, so the list entry at
        // that position supplies what is shown. An index beyond the list is ignored.
        if (position == null || position >= quoteModules.size()) {
            return;
        }
        Logger.log("bigFloatWindow:", "更新品种: " + quoteModules.get(position).name);
        refreshItem(lv, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.log("当前所在线程 名：----->", Thread.currentThread().getName());
        if (convertView == null) {
            convertView = inflater.inflate(LayoutRes.float_window_big_list_row, null);
            initViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        bindRow(position);

        return convertView;
    }

    @Override
    public QuoteModule getItem(int position) {
        return quoteModules.get(position);
    }

    @Override
    public int getCount() {
        return quoteModules == null ? 0 : quoteModules.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Null observers are dropped instead of passed on, because Android's DataSetObservable throws
     * IllegalArgumentException for null.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

}
