/*
 * Feeds the big floating window's list. setQuotes copies the quote list and builds an
 * id-to-position index. getView inflates or reuses a row, then fills in the name, code, spread and
 * both price views from the stored quote. updateQuote uses the index to redraw only the row for a
 * pushed quote, and only while that row is on screen. The holder field carries the current row's
 * views from getView into bindRow, so bindRow may only run right after getView has set it.
 */
package com.alnobex.daldario.floatwindow;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.l.R;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BigWindowAdapter extends BaseAdapter {

	@Override
	public Object getItem(int position) {
		return getQuoteModule(position);
	}

	/** 报价数据 */
	private ArrayList<QuoteModule> quotes = new ArrayList<QuoteModule>();

	/** 品种名对应的涨跌值 */
	private Map<String, Double> prices = new HashMap<String, Double>();
	/**
	 * Per-quote price state handed to QuotePriceUtils.updatePriceView for both the buy and the
	 * sell view of every row.
	 */
	private HashMap<String, PriceModule> priceModules = new HashMap<String, PriceModule>();
	/**
	 * Maps a quote id to its list position and is rebuilt by setQuotes; if two quotes share an id,
	 * the later position wins.
	 */
	private HashMap<String, Integer> quoteIndexes = new HashMap<String, Integer>();

	/** 布局加载器 */
	private LayoutInflater inflater;

	private Context context;

	/**
	 * Views of the row being bound: getView sets it and bindRow reads it, so it only holds meaning
	 * within one getView call.
	 */
	private ViewHolder holder;

	private Preferences preferences;

	private final SettingData settings;


	public BigWindowAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		preferences = Preferences.getInstance(this.context);
		settings = SettingData.getInstance(this.context);
	}

	/**
	 * Copies into the adapter's own list and clears the index first, so ids from the previous list
	 * cannot point at stale positions. No observer is notified here; a redraw needs a separate
	 * notifyDataSetChanged.
	 */
	public void setQuotes(ArrayList<QuoteModule> quotes) {
		this.quotes.clear();
		this.quoteIndexes.clear();
		this.quotes.addAll(quotes);
		int len = quotes.size();
		for(int i=0; i<len; i++) {
			quoteIndexes.put(quotes.get(i).id, i);
		}
	}

	@Override
	public int getCount() {
		return quotes == null ? 0 : quotes.size();
	}

	public QuoteModule getQuoteModule(int position) {
		return quotes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observer != null) {
			super.unregisterDataSetObserver(observer);
		}
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		Logger.debug("当前所在线程 名：----->", Thread.currentThread().getName());

		if(view == null) {
			//加载布局
			view = inflater.inflate(R.layout.float_window_big_list_row, null);
			//初始化holder
			holder = bindViewHolder(view);
			//把holder与Convert绑定在一起
			view.setTag(holder);
		} else {
			//取出复用的holder
			holder = (ViewHolder) view.getTag();
		}

		//加载数据
		this.bindRow(position);

		return view;
	}

	private void bindRow(int position) {

		QuoteModule m = quotes.get(position);

		if (!settings.isBottom()) {
			holder.nameView.setTextSize(15.0f);
			holder.sellPriceView.setTextSizes(13, 18);
			holder.buyPriceView.setTextSizes(13, 18);
		}

		//品种名
		holder.nameView.setText(m.name);
		//交易码
		holder.kindView.setText(m.code);
		holder.buyPriceView.setAutoResize(true);
		holder.sellPriceView.setAutoResize(true);

		//价差
		holder.diffView.setText(NumberUtils.format(Math.abs(m.buy - m.sell) * Math.pow(10, (m.digits - 1)), 1, false));

		// The spread set just above is |buy - sell| times 10^(digits-1), shown with one decimal:
		// buy 1.2345, sell 1.2340 and digits 4 give 0.0005 × 1000 = 0.5.
		QuotePriceUtils.updatePriceView(holder.sellPriceView, m, priceModules, false);

		QuotePriceUtils.updatePriceView(holder.buyPriceView, m, priceModules, true);

		// Only a row whose id equals the stored float-window id passes, so the write keeps that id
		// and sets the stored name to this row's name; when the stored id is empty, row 0 is
		// excluded.
		if ((position != 0 || !SettingData.getInstance(context).getFloatWindowQuoteId().equals("")) && settings.getFloatWindowQuoteId().equals(quotes.get(position).id)) {
			settings.setFloatWindowQuoteId(quotes.get(position).id);
			settings.setFloatWindowQuoteName(quotes.get(position).name);
		}

		prices.put(m.name, m.getMarginDouble());

	}

	public ViewHolder bindViewHolder(View view) {

		holder = new ViewHolder();
		holder.nameView = (TextView) view.findViewById(R.id.kind_name);
		holder.diffView = (TextView) view.findViewById(R.id.tv_diff);
		holder.kindView = (TextView) view.findViewById(R.id.tv_kind);
		holder.buyPriceView = (MultiPriceView) view.findViewById(R.id.mpv_buy);
		holder.buyPriceView.setPaddingleft(ToastUtil.dpToPx(view.getContext(), 14));
		holder.sellPriceView = (MultiPriceView) view.findViewById(R.id.mpv_sell);
		holder.sellPriceView.setPaddingRight(ToastUtil.dpToPx(view.getContext(), 14));

		return holder;
	}

	/** 更新数据 */
	public void updateQuote(ListView listView, QuoteModule m) {

		Logger.debug("当前所在线程 名：----->", Thread.currentThread().getName());

		Logger.debug("bigFloatWindow:", "推过来的品种: " + m.name);
		if (listView == null) {
			return;
		}
		// m only supplies the id, and the row is redrawn from the quote already stored at that
		// position; the size check skips an index that no longer fits the list.
		String code = m.id;
		Integer ind = quoteIndexes.get(code);
		if (ind != null && ind < quotes.size())
		{
			Logger.debug("bigFloatWindow:", "更新品种: " + quotes.get(ind).name);
			this.refreshItemIfVisible(listView, ind);
		}
	}

	/**
	 * Turns the adapter position into a child index by subtracting the first visible position:
	 * first visible 5 and position 7 give child 2. That child is then rebound in place through
	 * getView, and rows off screen are left alone.
	 */
	private void refreshItemIfVisible(ListView listView, int position) {

		int start = listView.getFirstVisiblePosition();
		int end = listView.getLastVisiblePosition();
		if (position >=  start && position <= end)
		{
			View view = listView.getChildAt(position - start);
			this.getView(position, view, listView);
		}
	}

	/**
	 * 对ListItem布局的优化
	 */
	class ViewHolder {
		TextView nameView;
		TextView kindView;
		TextView diffView;
		MultiPriceView buyPriceView;
		MultiPriceView sellPriceView;
	}
}
