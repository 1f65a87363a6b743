/*
 * Presents one open position as a list row. bindItem copies a TradeModule into display fields:
 * direction, volume, prices, stop levels and fees. Each quote tick then goes through updatePrices,
 * which picks the buy or sell price by direction, recomputes floating profit with calculateProfit
 * and recolours it. The red-for-up setting is loaded in the constructor before binding, so
 * direction backgrounds and profit colours depend on that order. Row commands toggle selection
 * through PositionCallback, or open pages for a new order, quote detail, closing and stop levels.
 * The close and stop-level pages receive the TradeModule rewritten with the latest profit and
 * price.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.TradeClosePositionFragment;
import com.alnobex.daldario.fragments.TradeOrderFragment;
import com.alnobex.daldario.fragments.TradeSetProfitLoseFragment;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.SingleMenuModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;

/**
 * 持仓条目 View Model
 */
public class TradePositionItem extends com.kelin.mvvmlight.base.BaseViewModel
{
	/**
	 * 持仓项回调
	 */
	public interface PositionCallback
	{
		/**
		 * Receives the row's list index when the row is tapped, before its selected flag flips.
		 */
		void onPositionChanged(int position);
	}
	/**
	 * Replaced on every bindItem; the close and stop-level pages receive it after fresh profit and
	 * prices are written back into it.
	 */
	protected TradeModule   tradeModule     = new TradeModule();            // 核心数据
	protected ArrayList<SingleMenuModule>   menuItems    = new ArrayList<>();      // 菜单数据源
	public boolean selected;                // 是否选中
	public String positionId = "";          // 持仓 id
	public String directionType;            // 多空类型, 0是多, 1是空
	public String directionText = "空";     // 多空Text
	public Drawable directionBackground;    // 多空背景
	public String volume;                   // 手数
	public String volumeText = "";          // 手数 Text
	public double profit;                   // 浮动盈亏
	public String profitText = "";          // 浮动盈亏 Text
	public double profitPoints;             // 浮动盈亏点数
	public String profitPointsText = "";
	public boolean useRedForUp = true;      // 盈亏颜色
	/**
	 * Price move in the position's favour, set by calculateProfit; updateProfitPoints scales it
	 * into points.
	 */
	public double profitPointsRaw = 0;      // 最原始的浮动盈亏点数
	/**
	 * Used to format prices and scale points; updatePrices replaces it, so a freshly bound item
	 * formats with 2.
	 */
	public int digits = 2;                  // 小数精度
	public String symbol = "";              // 标的名称
	public String openPriceText = "";       // 建仓价
	public double openPriceValue;           // 建仓价数值
	public double entryPriceValue = 0;      // 当前价或者平仓
	public String entryPriceText = "--";     // 当前价或者平仓 Text
	public double closePriceValue;          // 平仓价
	public String closePriceText;           // 平仓价 Text
	public double stopLossValue = 0;        // 止损价
	public String stopLossText = "--";       // 止损价 Text
	public double takeProfitValue = 0;      // 止盈价
	public String takeProfitText = "--";     // 止盈价 Text
	public String entrustNo = "";           // 委托单号
	public String poundageText = "";        // 手续费Text
	public String openTimeText = "";        // 开仓时间 Text
	public String remark = "";              // 备注
	public String inventoryCostText = "";   // 库存费 Text

	/**
	 * Compared against View constants; bindItem sets GONE for the row at index 0.
	 */
	public int visibility = 0;             // 是否显示 GONE.VISABLE
	public boolean buy;                     // 是否做多
	public int sortIndex = 0;              // 排序
	public int priceKind;                  // 价格类型

	public String openPriceLabel = "建仓价";
	public String currentPriceLabel = "当前价";
	public String stopLossLabel = "止损价";
	public String takeProfitLabel = "止盈价";
	public String orderNoLabel = "订单号: ";
	/**
	 * List index passed to the callback on toggle.
	 */
	private int position = 0;


	AlertDialog menuDialog;
	/**
	 * 默认构造
	 */
	public TradePositionItem()
	{

	}

	/**
	 * 构造
	 *
	 * @param activity
	 * @param tradeModule
	 */
	public TradePositionItem(Activity activity, TradeModule tradeModule)
	{
		// Delegates with index 0, no callback and priceKind 0, so bindItem also hides the row.
		this(activity, tradeModule, 0, null, 0);
	}

	/**
	 * 构造
	 *
	 * @param activity
	 * @param tradeModule
	 */
	public TradePositionItem(Activity activity, TradeModule tradeModule, int position, PositionCallback callback, int priceKind)
	{
		super();
		this.priceKind = priceKind;
		setActivity(activity);
		// Must run before bindItem, which reads useRedForUp to pick the direction background.
		loadColorSetting(activity);
		bindItem(tradeModule, position, callback);
	}

	// ------------------------------ Util Methods ------------------------------

	/**
	 * 设置显隐
	 *
	 * @param value
	 */
	public void setVisibility(int value)
	{
		visibility = value;
		notifyPropertyChanged(BR.visibility);
	}

	public void setOpenPriceLabel(String openPriceLabel)
	{
		this.openPriceLabel = openPriceLabel;
		notifyPropertyChanged(BR.openPriceLabel);
	}

	/**
	 * 设置排序
	 *
	 * @param value
	 */
	public void setSortIndex(int value)
	{
		sortIndex = value;
		notifyPropertyChanged(BR.sortIndex);
	}

	/**
	 * 设置选中
	 *
	 * @param selected 选中
	 */
	public void setSelected(boolean selected)
	{
		this.selected = selected;
		notifyPropertyChanged(BR.selected);
	}

	/**
	 * 设置持仓盈亏
	 */
	public void setProfit(String profit)
	{
		// The parsed value decides only the sign. The text is formatPlain of the original string,
		// with a leading + only above zero, so 12.5 gets a + while 0 and -3 do not.
		this.profit = NumberUtils.toDouble(profit);
		if (this.profit > 0)
		{
			this.profitText = "+" + NumberUtils.formatPlain(profit);
		}
		else
		{
			this.profitText = "" + NumberUtils.formatPlain(profit);
		}
		// Only profitText is notified here; updateProfit notifies profit itself.
		notifyPropertyChanged(BR.profitText);
	}

	/**
	 * 更新盈亏点
	 */
	public void updateProfitPoints()
	{
		// 和给到 view 的数据不同的地方在于, profitPoints 是给到代码内部计算使用的数据
		this.profitPoints = profitPointsRaw * Math.pow(10, digits - 1);
		// With digits 5, a raw move of 0.00123 becomes 0.00123 × 10^4 = 12.3 points. A zero or
		// negative result gets no + sign.
		if (profitPoints > 0)
		{
			profitPointsText =   "+" + NumberUtils.format(profitPoints, 2, false) + "点";
		}
		else
		{
			profitPointsText =   NumberUtils.format(profitPoints, 2, false) + "点";
		}
		notifyPropertyChanged(BR.profitPointsText);
	}

	/**
	 * 更新盈亏点数显示
	 */
	public void updateProfitPointsText(double newPoints)
	{
		// Shows a ready-made point count without scaling, unlike updateProfitPoints; bindItem uses
		// it for the point value carried by the TradeModule.
		if (newPoints > 0)
		{
			profitPointsText = "+" + NumberUtils.format(newPoints, 2, false) + "点";
		} else
		{
			profitPointsText =  NumberUtils.format(newPoints, 2, false) + "点";
		}
		notifyPropertyChanged(BR.profitPointsText);
	}

	/**
	 * Returns floating profit as text: the favourable price move (new minus open for long, open
	 * minus new for short) times volume times contract size. For example, long at 1.1000 with
	 * price 1.1050, volume 2 and contract size 100000 gives 0.005 × 2 × 100000 = 1000.00. It also
	 * leaves the move in profitPointsRaw.
	 */
	public String calculateProfit(double newProfit)
	{
		if (buy)
		{
			profitPointsRaw = NumberUtils.subtract(newProfit, openPriceValue);
		}
		else
		{
			profitPointsRaw = NumberUtils.subtract(openPriceValue, newProfit);
		}
		double p = profitPointsRaw * NumberUtils.toDouble(volume) * NumberUtils.toDouble(tradeModule.contractSize);
		// An exact zero returns the literal "0.00" without going through format.
		if (p == 0)
		{
			return "0.00";
		}
		return NumberUtils.format(p, 2, false);
	}

	/**
	 * 更新盈亏
	 *
	 * @param newProfit 盈亏
	 */
	public void updateProfit(String newProfit)
	{
		// setProfit parses the text first; the colour comes last because it reads the parsed
		// profit.
		setProfit(newProfit);
		notifyPropertyChanged(BR.profit);
		updateProfitColor();
	}

	/**
	 * 更新价格
	 */
	public void updatePrices(double buyPrice, double sellPrice, int digits)
	{
		// Digits are stored first so the entry text and later point scaling use the quote's
		// precision.
		this.digits = digits;
		tradeModule.buy = NumberUtils.format(buyPrice, digits, false);
		tradeModule.sell = NumberUtils.format(sellPrice, digits, false);
		// A long position is valued at the buy price and a short one at the sell price.
		if (buy)
		{
			entryPriceValue = buyPrice;
		}
		else
		{
			entryPriceValue = sellPrice;
		}
		entryPriceText = NumberUtils.format(entryPriceValue, digits, false);
		notifyPropertyChanged(BR.entryPriceText);
		// Profit here is recomputed locally from the chosen price, replacing the value that came
		// with the module.
		updateProfit(calculateProfit(entryPriceValue));
	}




	/**
	 * 更新盈亏颜色
	 */
	public void updateProfitColor()
	{
		// With useRedForUp, gains are red and losses green; otherwise the reverse. Exactly zero
		// uses the neutral text colour.
		if (profit > 0)
		{
			if (useRedForUp)
			{
				profitColor = SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.main_color_red);
			}
			else
			{
				profitColor = SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.main_color_green);
			}

		}
		else if (profit < 0)
		{
			if (useRedForUp)
			{
				profitColor = SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.main_color_green);
			}
			else
			{
				profitColor = SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.main_color_red);
			}
		}
		else
		{
			profitColor = SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.sk_main_text_90);
		}
		notifyPropertyChanged(BR.profitColor);
	}
	public int profitColor;


	// 是否可撤单
	public boolean revocable;

	/**
	 * 重新绑定 ViewModel
	 *
	 * @param t
	 */
	public void bind(TradeModule t)
	{
		// Rebinds as index 0 with no callback, so the row is hidden and toggling notifies no list.
		bindItem(t, 0, null);
	}

	/**
	 * 绑定数据
	 */
	public void bindItem(TradeModule t, int position, PositionCallback callback)
	{
		this.tradeModule = t;
		this.position = position;
		// Only index 0 changes visibility, so an item once bound at index 0 stays GONE after a
		// later bind at another index.
		if (position == 0)
		{
			setVisibility(View.GONE);
		}
		this.callback = callback;
		directionType = t.directionType;
		// Only "0" and "1" are handled. Any other value keeps the previous buy flag, text and
		// background; a fresh item therefore shows short text with buy false and no background.
		if (TextUtils.equals(this.directionType, "0"))
		{
			buy = true;
			directionText = "多";
			if (useRedForUp)
			{
				directionBackground = SkinCompatResources.getInstance().getDrawable(ResourceIds.DrawableIds.tr_corner_bg_red);
			}
			else
			{
				directionBackground = SkinCompatResources.getInstance().getDrawable(ResourceIds.DrawableIds.tr_button_bg_green);
			}
		}
		else if (TextUtils.equals(this.directionType, "1"))
		{
			buy = false;
			directionText = "空";
			if (useRedForUp)
			{
				directionBackground = SkinCompatResources.getInstance().getDrawable(ResourceIds.DrawableIds.tr_button_bg_green);
			}
			else
			{
				directionBackground = SkinCompatResources.getInstance().getDrawable(ResourceIds.DrawableIds.tr_corner_bg_red);
			}
		}
		this.positionId = t.qid;
		this.volume = t.volume;
		this.volumeText = "x" + t.volume + "手";

		// openPrice
		this.symbol = t.symbol;
		this.openPriceValue = NumberUtils.toDouble(t.openPrice);
		this.openPriceText = t.openPrice;
		// Applies the module's profit first; quote ticks later overwrite it through updatePrices.
		updateProfit(t.profit);

		// 成交价
		if (!TextUtils.isEmpty(t.buy) || !TextUtils.isEmpty(t.sell))
		{
			// Formats with the current digits, which stays 2 on a fresh item until updatePrices
			// supplies the quote's precision.
			if (buy == true)
			{
				entryPriceText = NumberUtils.format(NumberUtils.toDouble(t.buy), digits, false);
				entryPriceValue = NumberUtils.toDouble(t.buy);
			}
			else
			{
				entryPriceText = NumberUtils.format(NumberUtils.toDouble(t.sell), digits, false);
				entryPriceValue = NumberUtils.toDouble(t.sell);
			}
			notifyPropertyChanged(BR.entryPriceText);
		}

		// profitPoint
		if (!TextUtils.isEmpty(t.profitPoint))
		{
			// The module's points are shown unscaled; profitPoints itself stays unchanged until
			// updateProfitPoints runs.
			updateProfitPointsText(NumberUtils.toDouble(t.profitPoint));
		}

		this.closePriceValue = NumberUtils.toDouble(tradeModule.closePrice);
		this.closePriceText = t.closePrice;

		// 止损
		this.stopLossValue = NumberUtils.toDouble(tradeModule.sl);
		this.stopLossText = t.sl;

		// 止盈
		this.takeProfitValue = NumberUtils.toDouble(tradeModule.tp);
		this.takeProfitText = t.tp;

		this.entrustNo = t.entrustNo;

		// 手续费
		this.poundageText = "手续费:  " + NumberUtils.formatPlain(t.poundage);

		// 开仓时间
		this.openTimeText = "开仓时间:  " + tradeModule.openTime;

		// 库存费
		this.inventoryCostText = "库存费:  " + NumberUtils.formatPlain(t.inventoryCost);

		// 可撤单
		this.revocable = TextUtils.equals(t.revoke, "1");

		// Rebuilds the menu on every bind so its order matches the switch in menuCommand.
		initMenuItems();
	}

	/**
	 * 初始化菜单数据源
	 */
	protected void initMenuItems()
	{
		// Order matters: index 0 is new trade, 1 is view quotes, 2 is close position, and 3 is
		// take profit / stop loss.
		String[] resources = new String[]{
				"新交易", "查看行情", "平仓", "止盈止损"
		};
		// Cleared first so repeated binds do not duplicate entries.
		menuItems.clear();
		for (int i = 0; i < resources.length; i++)
		{
			SingleMenuModule item = new SingleMenuModule();
			item.menuItemText = resources[i];
			menuItems.add(item);
		}
	}

	/**
	 * 跳转新交易
	 */
	protected void openOrderPage()
	{
		// Builds a fresh quote from the cached buy and sell strings and the current digits, with
		// the position id used as the quote id.
		Intent intent = new Intent(getActivity(), EmptyActivity.class);

		QuoteModule module = new QuoteModule();
		module.sell = NumberUtils.toDouble(tradeModule.sell);
		module.buy = NumberUtils.toDouble(tradeModule.buy);
		module.digits = digits;
		module.id = positionId;
		module.name = symbol;
		intent.putExtra("quoteModule", (android.os.Parcelable) module);
		PublicUtils.startFragmentIntent(getActivity(), TradeOrderFragment.class.getName(), intent);
	}

	protected void openQuoteDetail()
	{
		Intent intent = new Intent();
		// Names the detail activity by string, so the compiler cannot check that the class exists.
		intent.setClassName(getActivity(), "com.alnobex.daldario.activity.QuoteDetailActivity");

		QuoteModule module = new QuoteModule();
		module.id = positionId;
		module.name = symbol;
		module.code = symbol;
		intent.putExtra("module", (android.os.Parcelable) module);
		PublicUtils.startFragmentIntent(getActivity(), "", intent);
	}

	/**
	 * 跳转到设置止盈止损的界面
	 */
	protected void openSetProfitLose()
	{
		Intent intent = new Intent(getActivity(), EmptyActivity.class);
		// Writes the current profit and entry price back into the shared tradeModule before
		// passing it on. Points are replaced only when profitPoints is non-zero; otherwise the
		// module's own value is kept.
		tradeModule.profit = String.valueOf(profit);

		if (buy)
		{
			tradeModule.buy = entryPriceValue + "";
		}
		else
		{
			tradeModule.sell = entryPriceValue + "";
		}
		tradeModule.profitPoint = profitPoints == 0 ? tradeModule.profitPoint : profitPoints + "";
		intent.putExtra("item_module", (android.os.Parcelable) tradeModule);
		intent.putExtra("priceKind", priceKind);
		PublicUtils.startFragmentIntent(getActivity(), TradeSetProfitLoseFragment.class.getName(), intent);
	}

	/**
	 * 跳转到平仓的界面
	 */
	protected void openClosePosition()
	{
		Intent intent = new Intent(getActivity(), EmptyActivity.class);
		// Same write-back as the stop-level page, plus digits.
		tradeModule.profit = String.valueOf(profit);
		tradeModule.profitPoint = profitPoints == 0 ? tradeModule.profitPoint : profitPoints + "";
		tradeModule.digits = digits;
		if (buy)
		{
			tradeModule.buy = entryPriceValue + "";
		}
		else
		{
			tradeModule.sell = entryPriceValue + "";
		}
		intent.putExtra("item_module", (android.os.Parcelable) tradeModule);
		PublicUtils.startFragmentIntent(getActivity(), TradeClosePositionFragment.class.getName(), intent);
	}


	// ------------------------------ Action Handlers ------------------------------

	/**
	 * 切换选中
	 */
	private void toggleSelected()
	{
		// The callback runs before the flag flips, so the list handler still sees the old selected
		// state.
		if (callback != null)
		{
			callback.onPositionChanged(position);
		}
		boolean s = !selected;
		setSelected(s);
	}

	// ------------------------------ Commands ------------------------------

	/**
	 * 切换选中
	 */
	public final com.kelin.mvvmlight.command.Consumer<View> toggleCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer()
	{
		@Override
		public void accept(Object view)
		{
			toggleSelected();
		}
	});

	/**
	 * 显示菜单
	 */
	public final com.kelin.mvvmlight.command.Consumer<View> menuCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer()
	{
		@Override
		public void accept(Object view)
		{
			// The first tap builds the dialog through the helper; later taps only call show on the
			// stored one, so its title stays the symbol it was built with.
			if (menuDialog == null)
			{
				menuDialog = DialogHelper.create(getActivity())
						.showSubtitleMenuDialog((int)getActivity().getApplicationContext().getResources().getDimension(ResourceIds.DimenIds.tr_dialog_menu_width), tradeModule.symbol, null, menuItems, new DialogHelper.MenuItemClickListener() {
							@Override
							public void onItemClick2(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
								// Here position is the menu index, not the row's list index.
								menuDialog.dismiss();
								switch (position) {
									case 0:
										openOrderPage();
										break;
									case 1:
										openQuoteDetail();
										break;
									case 2:
										openClosePosition();
										break;
									case 3:
										openSetProfitLose();
										break;
								}
							}
						});
			} else
			{
				menuDialog.show();
			}

		}
	});

	/**
	 * 跳转止盈止损
	 */
	public final com.kelin.mvvmlight.command.Consumer<View> profitLossCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
		@Override
		public void accept(Object view) {
			openSetProfitLose();
		}
	});


	/**
	 * 平仓
	 */
	public final com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer()
	{
		@Override
		public void accept(Object view)
		{
			openClosePosition();
		}
	});

	// ------------------------------ Callbacks ------------------------------

	private PositionCallback callback;

	/**
	 * Reads the red-for-up preference; it affects colours picked afterwards by bindItem and
	 * updateProfitColor.
	 */
	public void loadColorSetting(Context context)
	{
		useRedForUp = SettingData.getInstance(context.getApplicationContext()).isSettingRedup();
	}
}
