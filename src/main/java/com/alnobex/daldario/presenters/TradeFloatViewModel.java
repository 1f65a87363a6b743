/*
 * Bindable state for a floating trade panel showing a product's code, name, price, change rate and
 * open, high and low prices, along with text sizes and visibility flags. Prices start as --.--
 * until set.
 */
package com.alnobex.daldario.presenters;

import androidx.databinding.Bindable;

import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import app.ids8.ColorResources;

import skin.support.content.res.SkinCompatResources;

public class TradeFloatViewModel extends BaseListener {

	@Bindable
	public String code;//商品代码

	@Bindable
	public String name;//商品名称

	@Bindable
	public String price = "--.--";

	@Bindable
	public double changeRate = 0;//涨幅

	/**
	 * Read from the current skin once, when the object is created.
	 */
	@Bindable
	public int priceColor = SkinCompatResources.getInstance().getColor(ColorResources.main_color_gray);//持平颜色

	@Bindable
	public String openPrice = "--.--";//开盘价

	@Bindable
	public String highPrice = "--.--";//最高价

	@Bindable
	public String lowPrice = "--.--";//最低价

	@Bindable
	public boolean showPanel = false;

	@Bindable
	public boolean visible = true;//是否可见

	@Bindable
	public int titleTextSize = 17;

	@Bindable
	public int labelTextSize = 12;

	@Bindable
	public int valueTextSize = 14;

	@Bindable
	public int unitTextSize = 12;
}
