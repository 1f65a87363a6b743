/*
 * Drives a title bar that steps through a list of products with left and right arrows. index
 * points into items; prevCommand and nextCommand move it by one through move, which clamps it and
 * calls refreshIcons to reset arrow state, icons, title and code, then hand the new index to the
 * listener given to the constructor. updateFromModule and updateStatus fill the title, code,
 * update time and status fields from a QuoteModule.
 */
package com.alnobex.daldario.presenters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.modules.NameValue;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import app.net2.AppContextHolder;
import app.util.DateUtils;

import command.BindingCommand;
import command.BindingConsumer;

import i7.BR;

import margin.MarginHelper;
import res.DrawableRes;
import resources.ChartLayouts;

import xt.ColorUtil;

import java.util.ArrayList;

public class TitleBarSwitchViewModel extends BaseListener {

	/**
	 * Arrow state, title and code only follow changes to items or index after refreshIcons runs.
	 */
	public ArrayList<NameValue> items = new ArrayList<>();//当前按钮下的商品[标题,code]
	@Bindable
	public String title = "--";//商品标题
	@Bindable
	public String code = "--";//商品code
	public int titleRes = ChartLayouts.titlebar_middle_quotes_detail;//标题xml
	@Bindable
	public int quoteType = 0;//标题右侧显示的标签内容
	@Bindable
	public String tradeStatus = "";//交易状态
	@Bindable
	public boolean expanded = false;//是否左右可以点击
	@Bindable
	public boolean hasPrevious;//是否有上一商品
	@Bindable
	public boolean hasNext;//是否有下一商品
	@Bindable
	public String statusKey = null;
	@Bindable
	public String updateTime = "";
	@Bindable
	public Drawable leftIcon;
	@Bindable
	public Drawable rightIcon;
	public int index;//当前选中商品

	public BindingCommand<Integer> prevListener;//上一商品
	public BindingCommand<Integer> nextListener;//下一商品
	/**
	 * Ignores taps on the first item; otherwise steps back and passes the new index to
	 * prevListener.
	 */
	public final BindingCommand<View> prevCommand = new BindingCommand<>(new BindingConsumer<View>() {
		@Override
		public void call(View view) {
			if (index != 0) {
				move(true);
				if (prevListener != null) {
					prevListener.execute(index);
				}
			}
		}
	});
	//下一个
	public final BindingCommand<View> nextCommand = new BindingCommand<>(new BindingConsumer<View>() {
		@Override
		public void call(View view) {
			// Ignores taps on the last item; otherwise steps forward and passes the new index to
			// nextListener.
			if (index != items.size() - 1) {
				move(false);
				if (nextListener != null) {
					nextListener.execute(index);
				}
			}
		}
	});

	public TitleBarSwitchViewModel(BindingCommand<Integer> prevFragment, BindingCommand<Integer> nextFragment) {
		prevListener = prevFragment;
		nextListener = nextFragment;
	}

	/**
	 * Steps index by one, clamps it to 0..size-1, then refreshes the bar; with 3 items at index 2,
	 * a forward step gives 3, clamped back to 2.
	 */
	public int move(boolean previous) {
		if (previous) {
			index--;
		} else {
			index++;
		}
		if (index < 0) {
			index = 0;
		}

		if (index > items.size() - 1) {
			index = items.size() - 1;
		}
		refreshIcons();
		return index;
	}

	/**
	 * An arrow is disabled and shows its dimmed icon at its end of the list; with one item index 0
	 * is both ends, so both arrows are off. Title and code change only for an index inside items,
	 * with an empty name or value shown as --.
	 */
	public void refreshIcons() {
		if (index == 0) {
			hasPrevious = false;
			leftIcon = ColorUtil.getDrawable(AppContextHolder.getContext(), DrawableRes.m_quotes_kline_left_d);
		} else {
			hasPrevious = true;
			leftIcon = ColorUtil.getDrawable(AppContextHolder.getContext(), DrawableRes.m_quotes_kline_left);
		}
		if (index == items.size() - 1) {
			hasNext = false;
			rightIcon = ColorUtil.getDrawable(AppContextHolder.getContext(), DrawableRes.m_quotes_kline_right_d);
		} else {
			hasNext = true;
			rightIcon = ColorUtil.getDrawable(AppContextHolder.getContext(), DrawableRes.m_quotes_kline_right);
		}
		notifyPropertyChanged(BR.hasPrevious);
		notifyPropertyChanged(BR.leftIcon);
		notifyPropertyChanged(BR.hasNext);
		notifyPropertyChanged(BR.rightIcon);
		if (index >= 0 && index < items.size()) {
			NameValue data = items.get(index);
			title = TextUtils.isEmpty(data.name) ? "--" : data.name;
			code = TextUtils.isEmpty(data.value) ? "--" : data.value;
			notifyPropertyChanged(BR.title);
			notifyPropertyChanged(BR.code);
		}

	}

	/**
	 * 根据商品，获取小红点类型(0，无，1主力，2次主力)
	 */
	public int quoteTypeOf(QuoteModule symbol) {
		return MarginHelper.getStatusIcon(symbol);
	}

	/**
	 * The name 国际原油 is shown as WTI原油, and empty names or codes become --; the update time is
	 * formatted as hours, minutes and seconds after a fixed prefix.
	 */
	public void updateFromModule(QuoteModule quoteModule) {
		if (TextUtils.isEmpty(quoteModule.name)) {
			title = "--";
		} else {
			if (TextUtils.equals(quoteModule.name, "国际原油")) {
				title = "WTI原油";
			} else {
				title = quoteModule.name;
			}
		}
		code = TextUtils.isEmpty(quoteModule.code) ? "--" : quoteModule.code;
		updateTime = "最后更新 " + DateUtils.format(quoteModule.updatetime, "HH:mm:ss");
		notifyPropertyChanged(BR.updateTime);
		notifyPropertyChanged(BR.title);
		notifyPropertyChanged(BR.code);
	}

	//是否左右箭头可以点击
	public void setExpanded(boolean expand) {
		expanded = expand;
		notifyPropertyChanged(BR.expanded);
	}

	//更新商品，用于判断小红点显示
	public void updateStatus(QuoteModule quoteModule) {
		// quoteType is computed only while it is still 0, so the first nonzero type is kept on
		// later updates.
		if (quoteType == 0) {
			quoteType = quoteTypeOf(quoteModule);
		}
		tradeStatus = quoteModule.tradeStatus;
		// Joins name, closeToDelivery and noActive with ";", so a change in any one yields a
		// different key.
		statusKey = quoteModule.name + ";" + quoteModule.closeToDelivery + ";" + quoteModule.noActive;
		notifyPropertyChanged(BR.quoteType);
		notifyPropertyChanged(BR.tradeStatus);
		notifyPropertyChanged(BR.statusKey);
	}
}
