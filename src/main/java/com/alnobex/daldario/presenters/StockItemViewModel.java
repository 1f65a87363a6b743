/*
 * Turns one StockModule into the bindable texts and color of a stock list row. The constructor
 * copies the result and date, labels the previous and forecast values, and derives floatText and
 * floatColor from the change value.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.alnobex.daldario.modules.StockModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import app.net2.AppContextHolder;
import utils.DecimalStrings;

import res.ColorRes;

import command.BindingCommand;

import xt.ColorUtil;

public class StockItemViewModel extends BaseListener {
	public StockModule module;

    public StockItemViewModel(Activity activity, StockModule stock) {
		setActivity(activity);
        module = stock;
		result = stock.result;
		lastText = "前值：" + stock.last;
		foreText = "预计：" + stock.fore;
		date = stock.date;
		floatText = formatFloat(stock.floatX);
		floatColor = resolveFloatColor(stock.floatX);
	}

	/**
	 * A change that parses to zero shows the flat label; any other text keeps its digits with the
	 * unit appended, e.g. "12.5" becomes "12.5万桶".
	 */
	public String formatFloat(String change) {
		return DecimalStrings.toDouble(change) == 0 ? "持平" : (change + "万桶");
	}

	/**
	 * Zero gives the main color, positive the red color and negative the green color; "-3" yields
	 * green.
	 */
	public int resolveFloatColor(String change) {
		double value = DecimalStrings.toDouble(change);
		return value == 0 ? ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.main_color) : (value > 0 ? ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.public_red_color) : ColorUtil.getColor(AppContextHolder.getContext(), ColorRes.public_green_color));
	}

	public static void doNothing() {

	}

	/**
	 * Row taps are bound to the empty doNothing, so clicking a row has no effect.
	 */
	public final BindingCommand clickCommand = new BindingCommand<>(() -> {
			doNothing();
	});

	@Bindable
	public String result = "";

	@Bindable
	public String lastText = "";

	@Bindable
	public String foreText = "";

	@Bindable
	public String date = "";

	@Bindable
	public String floatText;

	@Bindable
	public int floatColor;
}
