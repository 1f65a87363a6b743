/*
 * Exposes the banner fragments of this module through IActiveProvider, registered under an ARouter
 * path so other modules can get them by route rather than by class. Each getter builds a new
 * fragment: news, market and mine return CommonBannerFragment with different banner type keys and
 * a 0.3 height ratio, trade and banner both return HomeBannerFragment, and chat returns
 * TradeHomeBannerFragment.
 */
package com.daldario.oilactive.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldario.activerouter.IActiveProvider;
import com.daldario.oilactive.ui.CommonBannerFragment;
import com.daldario.oilactive.ui.HomeBannerFragment;
import com.daldario.oilactive.ui.TradeHomeBannerFragment;

import oil.result.callback.ResultListener;

@Route(path = "/oilactive/IActiveProvider")
public class ActiveProviderImpl implements IActiveProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setCurrentFragment(Fragment fragment) {
        // Only fragments that implement ResultListener are reloaded; TradeHomeBannerFragment,
        // returned by getChatFragment, does not, so passing it here does nothing.
        if (fragment instanceof ResultListener) {
            ((ResultListener) fragment).onResult();
        }
    }

    @Override
    public Fragment getNewsFragment() {
        return CommonBannerFragment.newInstance("oil_trade_platform",0.3f);
    }

    @Override
    public Fragment getMarketFragment() {
        return CommonBannerFragment.newInstance("adv_news_article_banner",0.3f);
    }

    @Override
    public Fragment getMineFragment() {
        return CommonBannerFragment.newInstance("adv_refinery_banner",0.3f);
    }

    @Override
    public Fragment getTradeFragment() {
        return HomeBannerFragment.newInstance();
    }
    @Override
    public Fragment getBannerFragment() {
        return HomeBannerFragment.newInstance();
    }

    @Override
    public void refreshFragment(Fragment fragment) {
        setCurrentFragment(fragment);
    }

    @Override
    public Fragment getChatFragment() {
        return TradeHomeBannerFragment.newInstance();
    }
}
