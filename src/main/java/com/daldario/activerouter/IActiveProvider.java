package com.daldario.activerouter;

import androidx.fragment.app.Fragment;

import org.ellalix.arouter.BaseIProvider;

/**
 * Active模块的路由
 */
public interface IActiveProvider extends BaseIProvider {

    /**
     * 行情模块的fragment
     */
    Fragment getMarketFragment();

    /**
     * 消息模块的fragment
     */
    Fragment getChatFragment();

    /**
     * 搜索页的广告fragment: no provider names a search banner, so the slot stays an empty fragment
     */
    default Fragment getSearchAdvFragment() {
        return new Fragment();
    }

    /**
     * 交易模块的fragment
     */
    Fragment getTradeFragment();

    /**
     * 资讯模块Fragment
     *
     * @return Fragment
     */
    Fragment getNewsFragment();

    /**
     * 我的模块的fragment
     */
    Fragment getMineFragment();

    /**
     * 当前fragment
     */
    void setCurrentFragment(Fragment currentFragment);

    /**
     * 首页banner的fragment
     */
    Fragment getBannerFragment();

    /**
     * 刷新banner fragment
     */
    void refreshFragment(Fragment fragment);
}
