/*
 * Lists open positions, using the base list's items, selectionMap and selection fields, and sets
 * queryType to 1. createItem builds one TradePositionItem per module and records its row index
 * under the module's qid. onQuoteUpdate uses that map to push each quote to every row with that
 * id. The list also serves as each row's PositionCallback, keeping a single selection and the
 * highlighted entrust number.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.fragments.TradePositionFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.modules.TradeModuleInfo;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.mitafen.bindingadapter.NoDataViewModel;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import java.util.HashSet;

/**
 * 持仓列表 ViewModel
 */
public class TradePositionListViewModel extends TradeListViewModel<TradePositionFragment>
{
	/**
	 * Maps placeholder rows to the no-data layout and position rows to the position row layout.
	 */
	public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<>()
			.map(NoDataViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_no_data1)
			.map(TradePositionItem.class, BR.viewModel, ResourceIds.LayoutIds.listitem_trade_position_text);

	/**
	 * 构造
	 */
	public TradePositionListViewModel(Context context)
	{
		super(context);
		queryType = 1;
	}

	/**
	 * create item view model
	 *
	 * @param module TradeModule
	 * @return TradePositionItem
	 */
	@Override
	protected TradePositionItem createItem(TradeModule module, int position)
	{
		// Returns null when there is no module or no attached fragment; otherwise it registers the
		// qid with the fragment.
		if (module == null || getFragment() == null)
		{
			return null;
		}
		String qid = module.qid;
		getFragment().addQuoteId(module.qid);
		// Indices accumulate per qid, so rows sharing one qid share one set; for example, rows 1
		// and 3 give {1, 3}.
		HashSet<Integer> items = selectionMap.get(qid);
		if (items == null)
		{
			items = new HashSet<>();
		}
		items.add(position);
		selectionMap.put(module.qid, items);
		// Passes this list as the callback and priceKind 0.
		return new TradePositionItem(getActivity(), module, position, this, 0);
	}

	/**
	 * 添加列表项
	 *
	 * @param moduleInfo
	 */
	@Override
	public void addModules(TradeModuleInfo moduleInfo)
	{
		super.addModules(moduleInfo);
		if (getFragment() != null)
		{
			getFragment().onHeaderRefresh();
			getFragment().setOrderFlag(true);
		}
	}

	/**
	 * 显示初始化项
	 */
	@Override
	public void addEmptyItem()
	{
		super.addEmptyItem();
		if (getFragment() != null)
		{
			getFragment().setOrderFlag(false);
		}
	}

	/**
	 * 行情更新
	 *
	 * @param quoteModule
	 */
	@Override
	public void onQuoteUpdate(QuoteModule quoteModule)
	{
		if (quoteModule == null)
		{
			return;
		}
		String id = quoteModule.id;
		if (selectionMap == null || !selectionMap.containsKey(id))
		{
			return;
		}
		HashSet<Integer> positions = selectionMap.get(id);
		for (Integer index : positions)
		{
			// Indices at or past the current list size are skipped.
			if (index < items.size())
			{
				Object obj = items.get(index);
				if (obj instanceof TradePositionItem)
				{
					// Rows update only while a fragment is attached. updatePrices fills
					// profitPointsRaw, which updateProfitPoints then scales, so the two calls must
					// stay in this order.
					if (getFragment() != null)
					{
						((TradePositionItem) obj).updatePrices(quoteModule.buy, quoteModule.sell, quoteModule.digits);
						((TradePositionItem) obj).updateProfitPoints();
					}
				}
			}
		}
	}

	/**
	 * 计算全仓订单盈亏
	 */
	public String calculateTotalProfit()
	{
		// Sums each row's profit plus its inventory cost and fee; with no position rows the result
		// is the formatted zero.
		double p = 0.0;
		if (items.size() > 0)
		{
			for (int i = 0, len = items.size(); i < len; i++)
			{
				Object obj = items.get(i);
				if (obj instanceof TradePositionItem)
				{
					// Adding cost and fee to profit means they are expected to carry their own
					// sign.
					double t = ((TradePositionItem) obj).profit + NumberUtils.toDouble(((TradePositionItem) obj).tradeModule.inventoryCost) + NumberUtils.toDouble(((TradePositionItem) obj).tradeModule.poundage);
					p = NumberUtils.toDouble(NumberUtils.add(t + "", p + ""));
				}
			}
		}
		return NumberUtils.format(p, 2, false);
	}

	/**
	 * 选中 item
	 */
	@Override
	public void onPositionChanged(int position)
	{
		// Clears the previously selected row only when a different row is tapped; the tapped row
		// flips itself after this returns.
		if (position != selectedPosition)
		{
			int count = items.size();
			if (selectedPosition >= 0 && selectedPosition < count)
			{
				Object o = items.get(selectedPosition);
				if (o instanceof TradePositionItem && ((TradePositionItem) o).selected)
				{
					((TradePositionItem) o).setSelected(false);
				}
			}
		}
		selectedPosition = position;
		// The tapped row's flag still holds its old value here. A row that was selected, and is
		// now being deselected, sets the highlight to "-1"; otherwise the highlight takes that
		// row's entrust number.
		if (items.get(selectedPosition) instanceof TradePositionItem)
		{
			if (((TradePositionItem)items.get(selectedPosition)).selected)
			{
				highlightEntrustNo = "-1";
			}
			else
			{
				highlightEntrustNo = ((TradePositionItem)items.get(selectedPosition)).tradeModule.entrustNo;
			}
		}
	}
}
