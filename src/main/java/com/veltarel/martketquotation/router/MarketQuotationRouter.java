/*
 * Exposes this module's quote screens to other modules as an ARouter provider found by its route
 * path. Each getter returns a new quote fragment, and the last two methods refresh a matching
 * card. Show mode is read from the shared QuoteStyleManager singleton on every call, so visibility
 * and label follow changes made there.
 */
package com.veltarel.martketquotation.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltarel.martketquotation.ui.DarkInternationalQuotationCardFragment;
import com.veltarel.martketquotation.ui.InternationalQuotationBottomCardFragment;
import com.veltarel.martketquotation.ui.InternationalQuotationCardFragment;
import com.veltarel.martketquotation.ui.QuoteMainHomeFragment;
import com.veltarel.martketquotation.ui.QuoteSelectShowStyleActivity;
import com.veltarel.martketquotationrouter.QuoteMarketQuotationIProvider;

import xk.QuoteStyleManager;

@Route(path = "/martketquotation/QuoteMarketQuotationIProvider")
public class MarketQuotationRouter implements QuoteMarketQuotationIProvider {


    /**
     * Empty, so no other method depends on setup done here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMarketFragment() {
        return new QuoteMainHomeFragment();
    }

    @Override
    public Fragment getFragmentByTag(String tag) {
        return InternationalQuotationBottomCardFragment.newInstance(tag);
    }

    @Override
    public Fragment getQuoteFragment() {
        return new InternationalQuotationCardFragment();
    }

    @Override
    public boolean isQuoteVisible() {
        // Only mode 1 counts as visible; any other value returns false.
        return QuoteStyleManager.getInstance().getShowMode() == 1;
    }

    @Override
    public String getQuoteClass() {
        // Mode 1 gives the rise-and-fall label; every other mode falls through to the spread
        // label.
        if (QuoteStyleManager.getInstance().getShowMode() == 1) {
            return "涨跌模式";
        }
        return "点差模式";
    }

    @Override
    public void openQuoteActivity(Activity activity) {
        QuoteSelectShowStyleActivity.start(activity);
    }

    @Override
    public Fragment getOptionalFragment() {
        return DarkInternationalQuotationCardFragment.newInstance();
    }

    @Override
    public void addQuoteFragment(Fragment fragment) {
        // Other fragment types are silently ignored, so the dark card does nothing here;
        // setQuoteFragment refreshes that one.
        if (fragment instanceof InternationalQuotationCardFragment) {
            InternationalQuotationCardFragment fragment1 = (InternationalQuotationCardFragment) fragment;
            fragment1.refreshQuotes();
        }
    }

    @Override
    public void setQuoteFragment(Fragment fragment) {
        if (fragment instanceof DarkInternationalQuotationCardFragment) {
            DarkInternationalQuotationCardFragment quotationBaseFragment = (DarkInternationalQuotationCardFragment) fragment;
            quotationBaseFragment.refreshQuotes();
        }
    }
}
