/*
 * Wraps a quote list response. data is either filled by parsing or handed in through the list
 * constructor, which keeps that same list object rather than a copy.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.ArrayList;

/**
 * 行情外层包装
 */

public class QuotesModelInfo extends BaseRespModel {
	public ArrayList<QuoteModule> data;

	public QuotesModelInfo() {
	}

	public QuotesModelInfo(ArrayList<QuoteModule> data) {
		this.data = data;
	}
}
