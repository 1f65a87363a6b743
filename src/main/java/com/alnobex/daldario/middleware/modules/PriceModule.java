/*
 * Pairs a buy and a sell difference as doubles, both set once by the only constructor.
 */
package com.alnobex.daldario.middleware.modules;

public class PriceModule {

	public double diff_buy = 0;
	public double diff_sell = 0;
	public PriceModule(double diff_buy,double diff_sell){
		this.diff_buy = diff_buy;
		this.diff_sell = diff_sell;
	}

}
