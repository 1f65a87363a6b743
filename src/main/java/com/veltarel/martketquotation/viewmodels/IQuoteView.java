/*
 * Defines the callbacks a quote screen implements as an MVP view: HTTP list loads, sorted and
 * typed quote lists, and single TCP quote pushes. It also covers the empty, error and loading
 * states.
 */
package com.veltarel.martketquotation.viewmodels;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.kelin.mvvmlight.base.MvpView;

import java.util.List;

/**
 * description：行情通用接口
 */

public interface IQuoteView extends MvpView {
    void onGetListDataByHttp();

    void onGetSortQuoteList(List<QuoteModule> quotes);

    void onGetTypeQuoteListSuccess(List<QuoteModule> quotes);

    void onGetTcpSingleQuoteSuccess(QuoteModule quote);

    void onGetTypeEmpty();

    void onGetTypeQuoteError(String errMsg);

    void showLoading();
}
