/*
 * Router service contract for the quotation module. It exposes the quote screen's class name and
 * opens that screen. Callers can register, look up, set or fetch the module's fragments, and ask
 * whether the quote view is visible.
 */
package com.veltarel.martketquotationrouter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.ellalix.arouter.BaseIProvider;

public interface QuoteMarketQuotationIProvider extends BaseIProvider {


    /**
     * 获取报价的Class
     */
    String getQuoteClass();

    /**
     * 打开报价tab
     */
    void openQuoteActivity(Activity activity);

    /**
     * 添加行情fragmnet
     */
    void addQuoteFragment(Fragment fragment);

    /**
     * 根据fragmentTag 获取fragmnet
     */
    Fragment getFragmentByTag(String fragmentTag);

    /**
     * 行情页
     */
    Fragment getQuoteFragment();

    /**
     * 判断行情界面是否可见
     */
    boolean isQuoteVisible();


    /**
     * 行情报价页
     */
    Fragment getMarketFragment();


    /**
     * 行情页
     */
    Fragment getOptionalFragment();

    /**
     * 设置行情fragment
     */
    void setQuoteFragment(Fragment fragment);
}
