/*
 * Drives the five-tab bottom bar of MainActivity. initViews looks up the tab views, registers this
 * object as their click listener, paints home as selected and tells the listener about position 0.
 * onClick maps each tab to a position from 0 to 4 and a title, notifies the listener and
 * analytics, and repaints all five tabs. The mall tab needs a login: when the user is logged out
 * it only opens the login page. The controller also keeps the mall red dot through a MainCache
 * first-show flag, sizes and fills the news badge, and collapses the bar through a
 * CollapseAnimator.
 */
package app.quote.view2;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.login.LoginGuardKt;
import app.guard.ClickGuard;
import app.helper.AnalyticsReporter;
import app.helper.CollapseAnimator;
import com.android.sdk.util.Logger;
import app.resource2.ColorResource;
import app.resource2.ResourceIds;
import app.resource2.ViewIds;
import xt.ColorUtil;
import app.util.AppContext;
import app.util.ToastUtils;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;

import launch.cache.MainCache;

import org.ellalix.widget.IconFontCommonTextView;

/**
 * 底部 Tab 导航控制器
 * 负责 Tab 点击事件处理、图标状态更新、红点显示
 */
public class TabBarController implements View.OnClickListener {

    /**
     * Source of the views, strings and colours. Create the controller only after the activity's
     * content view is set, because the constructor looks views up at once and findViewById finds
     * nothing before then.
     */
    public final MainActivity activity;
    public final TabClickListener tabClickListener;

    public ConstraintLayout homeTab;
    public IconFontCommonTextView homeIcon;
    public TextView homeText;

    public ConstraintLayout quoteTab;
    public IconFontCommonTextView quoteIcon;
    public TextView quoteText;

    public ConstraintLayout mallTab;
    public ImageView mallRedDot;
    public TextView mallText;

    public ConstraintLayout newsTab;
    public IconFontCommonTextView newsIcon;
    public TextView newsText;
    public TextView newsRedDot;

    public ConstraintLayout mineTab;
    public IconFontCommonTextView mineIcon;
    public TextView mineText;

    /**
     * Built from the bottom container and the substitute view. updateTabLayout drives it.
     */
    public CollapseAnimator tabBarLayout;

    /**
     * While its first-show flag is set, initViews shows the mall red dot. A logged-in mall click
     * clears the flag.
     */
    public final MainCache mallRedDotHelper = new MainCache();
    /**
     * Title of the last accepted tab click. It stays null until then, because initViews notifies
     * home without setting it.
     */
    public String currentTabTitle;
    /**
     * Last accepted tab click, replayed by performLastClick.
     */
    public View lastClickedView;

    /**
     * Positions passed are 0 home, 1 quote, 2 mall, 3 news and 4 mine, each with its title.
     */
    public interface TabClickListener {
        void onTabClickListener(int position, String tabTitle);
    }

    /**
     * tabClickListener has to be assigned before initViews, because initViews ends by notifying
     * it.
     */
    public TabBarController(MainActivity activity, TabClickListener tabClickListener) {
        this.activity = activity;
        this.tabClickListener = tabClickListener;
        initViews();
    }

    /**
     * Replays the click through performClick, so onClick runs again with its login check, repaint
     * and notification. It does nothing before the first accepted click.
     */
    public void performLastClick() {
        if (lastClickedView != null) {
            lastClickedView.performClick();
        }
    }

    public final void initViews() {
        ConstraintLayout bottomContainer = (ConstraintLayout) findViewById(ViewIds.cl_tab_main);
        View bottomView = findViewById(ViewIds.view_tab_substitute);
        tabBarLayout = new CollapseAnimator(bottomContainer, bottomView);

        homeTab = (ConstraintLayout) findViewById(ViewIds.cl_tab_home);
        homeIcon = (IconFontCommonTextView) findViewById(ViewIds.iv_tab_home);
        homeText = (TextView) findViewById(ViewIds.tv_tab_home);

        quoteTab = (ConstraintLayout) findViewById(ViewIds.cl_tab_quote);
        quoteIcon = (IconFontCommonTextView) findViewById(ViewIds.iv_tab_quote);
        quoteText = (TextView) findViewById(ViewIds.tv_tab_quote);

        mallRedDot = (ImageView) findViewById(ViewIds.iv_tab_mall_new);
        mallTab = (ConstraintLayout) findViewById(ViewIds.cl_tab_mall);
        mallText = (TextView) findViewById(ViewIds.tv_tab_mall);
        if (mallTab != null) {
            // A show status of 0 hides the whole mall tab and leaves the dot as laid out. Any
            // other value shows the tab, with the dot visible only while the first-show flag is
            // set.
            if (Preferences.getInstance(AppContext.getAppContext()).getOilMainTabShopShowStatus() == 0) {
                mallTab.setVisibility(View.GONE);
            } else {
                if (mallRedDotHelper.isFirstShowMallNew()) {
                    mallRedDot.setVisibility(View.VISIBLE);
                } else {
                    mallRedDot.setVisibility(View.GONE);
                }
                mallTab.setVisibility(View.VISIBLE);
            }
        }

        newsTab = (ConstraintLayout) findViewById(ViewIds.cl_tab_news);
        newsIcon = (IconFontCommonTextView) findViewById(ViewIds.iv_tab_news);
        newsText = (TextView) findViewById(ViewIds.tv_tab_news);
        newsRedDot = (TextView) findViewById(ViewIds.tv_new_news_red_pointer);

        mineTab = (ConstraintLayout) findViewById(ViewIds.cl_tab_mine);
        mineIcon = (IconFontCommonTextView) findViewById(ViewIds.iv_tab_mine);
        mineText = (TextView) findViewById(ViewIds.tv_tab_mine);

        if (homeTab != null) {
            homeTab.setOnClickListener(this);
        }
        if (quoteTab != null) {
            quoteTab.setOnClickListener(this);
        }
        mallTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);

        // Home starts as selected with main_color, and the other four tabs use the secondary text
        // colour.
        setHomeTabColors(ResourceIds.icons_tabitem_home_p, ColorResource.main_color);
        setQuoteTabColors(ResourceIds.icons_tabitem_1_n, ColorResource.sk_secondary_text);
        setNewsTabColors(ResourceIds.icons_tabitem_2_n, ColorResource.sk_secondary_text);
        setMineTabColors(ResourceIds.icons_tabitem_4_n, ColorResource.sk_secondary_text);
        setMallTabColors(ResourceIds.icons_tabitem_shop, ColorResource.sk_secondary_text);

        notifyTabClick(0, "首页");
    }

    /**
     * Goes through onClick via performClick, so it behaves exactly like a user tap, including the
     * listener and analytics calls.
     */
    public void selectHomeTab() {
        if (homeTab != null) {
            homeTab.performClick();
        }
    }

    public void selectQuoteTab() {
        if (quoteTab != null) {
            quoteTab.performClick();
        }
    }

    /**
     * Same as selectQuoteTab, but it first sets ClickGuard.skipNextClick. The flag is set even
     * when quoteTab is missing and no click happens.
     */
    public void forceSelectQuoteTab() {
        ClickGuard.skipNextClick = true;
        if (quoteTab != null) {
            quoteTab.performClick();
        }
    }

    /**
     * The listener is called before analytics is reported, and both receive the same title.
     */
    public final void notifyTabClick(int position, String tabTitle) {
        tabClickListener.onTabClickListener(position, tabTitle);
        AnalyticsReporter.reportBottomTabClick(tabTitle);
    }

    /**
     * The hide view is handed over before the animation starts, and isHorizontal is passed
     * straight to animateCollapse.
     */
    public void updateTabLayout(boolean isHorizontal, LinearLayout hideView) {
        tabBarLayout.setHideView(hideView);
        tabBarLayout.animateCollapse(isHorizontal);
    }

    /**
     * A count of 0 hides the badge. Any other value shows the full count as text. The badge is
     * 15dp tall, and 19dp wide for counts above 10 or 15dp wide otherwise.
     */
    public void updateNewsRedPointer(int iNewsReadNum) {
        Logger.debug("TestNewRedPointer", "==setNewsRedPointUI==" + iNewsReadNum);
        int mArithmDistance = ToastUtils.dpToPx(activity.getApplicationContext(), 25);
        if (iNewsReadNum == 0) {
            newsRedDot.setVisibility(View.GONE);
        } else {
            if (iNewsReadNum > 10) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newsRedDot.getLayoutParams();
                layoutParams.width = ToastUtils.dpToPx(activity.getApplicationContext(), 19);
                layoutParams.height = ToastUtils.dpToPx(activity.getApplicationContext(), 15);
                // Centres the badge on a point 25dp from its left anchor. At density 2, 25dp is
                // 50px: a 38px-wide badge gets a 31px margin and a 30px-wide one gets 35px.
                layoutParams.leftMargin = mArithmDistance - layoutParams.width / 2;
                newsRedDot.setGravity(Gravity.CENTER);
                newsRedDot.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newsRedDot.getLayoutParams();
                layoutParams.width = ToastUtils.dpToPx(activity.getApplicationContext(), 15);
                layoutParams.height = ToastUtils.dpToPx(activity.getApplicationContext(), 15);
                layoutParams.leftMargin = mArithmDistance - layoutParams.width / 2;
                newsRedDot.setGravity(Gravity.CENTER);
                newsRedDot.setLayoutParams(layoutParams);
            }
            newsRedDot.setText(String.valueOf(iNewsReadNum));
            newsRedDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * iconRes is a string resource drawn as an icon-font glyph. The icon and the label share one
     * resolved colour.
     */
    public final void setHomeTabColors(int iconRes, int colorRes) {
        homeIcon.setText(getStringRes(iconRes));
        int color = resolveColor(colorRes);
        homeIcon.setTextColor(color);
        homeText.setTextColor(color);
    }

    public final void setMineTabColors(int iconRes, int colorRes) {
        mineIcon.setText(getStringRes(iconRes));
        int color = resolveColor(colorRes);
        mineIcon.setTextColor(color);
        mineText.setTextColor(color);
    }

    public final void setNewsTabColors(int iconRes, int colorRes) {
        newsIcon.setText(getStringRes(iconRes));
        int color = resolveColor(colorRes);
        newsIcon.setTextColor(color);
        newsText.setTextColor(color);
    }

    /**
     * Each branch notifies the listener with its position and then repaints all five tabs, so only
     * the chosen tab uses main_color.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A mall click while logged out is not kept here, so performLastClick never replays it.
        if (id != ViewIds.cl_tab_mall || LoginGuardKt.isLoggedIn()) {
            lastClickedView = v;
        }
        if (id == ViewIds.cl_tab_home) {
            currentTabTitle = "首页";
            notifyTabClick(0, currentTabTitle);
            setHomeTabColors(ResourceIds.icons_tabitem_home_p, ColorResource.main_color);
            setQuoteTabColors(ResourceIds.icons_tabitem_1_n, ColorResource.sk_secondary_text);
            setMallTabColors(ResourceIds.icons_tabitem_shop, ColorResource.sk_secondary_text);
            setNewsTabColors(ResourceIds.icons_tabitem_2_n, ColorResource.sk_secondary_text);
            setMineTabColors(ResourceIds.icons_tabitem_4_n, ColorResource.sk_secondary_text);

        } else if (id == ViewIds.cl_tab_quote) {
            currentTabTitle = "行情";
            notifyTabClick(1, currentTabTitle);
            setHomeTabColors(ResourceIds.icons_tabitem_home_n, ColorResource.sk_secondary_text);
            setQuoteTabColors(ResourceIds.icons_tabitem_1_p, ColorResource.main_color);
            setMallTabColors(ResourceIds.icons_tabitem_shop, ColorResource.sk_secondary_text);
            setNewsTabColors(ResourceIds.icons_tabitem_2_n, ColorResource.sk_secondary_text);
            setMineTabColors(ResourceIds.icons_tabitem_4_n, ColorResource.sk_secondary_text);

        } else if (id == ViewIds.cl_tab_mall) {
            // Reported before the login check, so the click is counted even when only the login
            // page opens.
            AnalyticsReporter.reportShoppingCentreClick();
            // 未登录时只弹出登录提示，不通知监听器也不改颜色，currentTabTitle 与 lastClickedView 保持不变。
            if (LoginGuardKt.isLoggedIn()) {
                currentTabTitle = "市场";
                // The stored first-show flag is cleared as well as the visible dot, so both stay
                // in step.
                mallRedDotHelper.clearFirstShowMallNew();
                mallRedDot.setVisibility(View.GONE);
                notifyTabClick(2, currentTabTitle);
                setHomeTabColors(ResourceIds.icons_tabitem_home_n, ColorResource.sk_secondary_text);
                setQuoteTabColors(ResourceIds.icons_tabitem_1_n, ColorResource.sk_secondary_text);
                setMallTabColors(ResourceIds.icons_tabitem_shop_p, ColorResource.main_color);
                setNewsTabColors(ResourceIds.icons_tabitem_2_n, ColorResource.sk_secondary_text);
                setMineTabColors(ResourceIds.icons_tabitem_4_n, ColorResource.sk_secondary_text);
            } else {
                LoginGuardKt.showLoginPage(activity, "", -1);
            }

        } else if (id == ViewIds.cl_tab_news) {
            currentTabTitle = "资讯";
            notifyTabClick(3, currentTabTitle);
            setHomeTabColors(ResourceIds.icons_tabitem_home_n, ColorResource.sk_secondary_text);
            setQuoteTabColors(ResourceIds.icons_tabitem_1_n, ColorResource.sk_secondary_text);
            setMallTabColors(ResourceIds.icons_tabitem_shop, ColorResource.sk_secondary_text);
            setNewsTabColors(ResourceIds.icons_tabitem_2_p, ColorResource.main_color);
            setMineTabColors(ResourceIds.icons_tabitem_4_n, ColorResource.sk_secondary_text);

        } else if (id == ViewIds.cl_tab_mine) {
            currentTabTitle = "我的";
            notifyTabClick(4, currentTabTitle);
            setHomeTabColors(ResourceIds.icons_tabitem_home_n, ColorResource.sk_secondary_text);
            setQuoteTabColors(ResourceIds.icons_tabitem_1_n, ColorResource.sk_secondary_text);
            setMallTabColors(ResourceIds.icons_tabitem_shop, ColorResource.sk_secondary_text);
            setNewsTabColors(ResourceIds.icons_tabitem_2_n, ColorResource.sk_secondary_text);
            setMineTabColors(ResourceIds.icons_tabitem_4_p, ColorResource.main_color);
        }
    }

    public final void setQuoteTabColors(int iconRes, int colorRes) {
        quoteIcon.setText(getStringRes(iconRes));
        int color = resolveColor(colorRes);
        quoteIcon.setTextColor(color);
        quoteText.setTextColor(color);
    }

    /**
     * For the mall tab only the label colour is set; no icon text is changed.
     */
    public final void setMallTabColors(int iconRes, int colorRes) {
        int color = resolveColor(colorRes);
        mallText.setTextColor(color);
    }

    /**
     * 获取颜色资源对应的颜色值。
     */
    public final int resolveColor(int colorRes) {
        return ColorUtil.getColor(activity, colorRes);
    }

    public String getCurrentTabTitle() {
        return currentTabTitle;
    }

    /**
     * Delegates to the activity, so string lookups follow the activity's resources.
     */
    public final String getStringRes(int resId) {
        return activity.getString(resId);
    }

    public final View findViewById(int id) {
        return activity.findViewById(id);
    }

    /**
     * Changes visibility only. The text and size stay as updateNewsRedPointer last set them.
     */
    public void setRedPointerVisibility(int visibility) {
        newsRedDot.setVisibility(visibility);
    }
}
