/*
 * Drives the main activity's bottom navigation bar. It looks up five tab views, tints the selected
 * tab's icon and label with the main colour and the rest with the secondary colour, and reports
 * each selection to a click listener and to tab tracking. Selection runs through onClick,
 * including programmatic performClick calls. The market tab is shown or hidden by a stored
 * preference, needs a login before it can be selected, and has a "new" marker whose state lives in
 * MallRedPointer. A news badge shows an unread count.
 */
package com.alnobex.daldario.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;

import com.android.sdk.util.Logger;
import login.LoginHelper;
import mall.MallRedPointer;
import quote.QuoteTabFlags;
import res.Colors;
import res.Ids;
import res.Strings;
import tabs.TabEvents;
import tabs.TabSubstitute;
import xt.ColorUtil;
import app.util.AppContext;
import com.android.sdk.util.ToastUtil;

import org.ellalix.widget.IconFontCommonTextView;

public class MainTab implements View.OnClickListener {
    public final MainActivity activity;
    public final MainTabClickListener tabClickListener;
    /**
     * Title of the last tab clicked; onClick sets it even when the market tab falls through to
     * login without being selected.
     */
    public String currentTitle;
    public TabSubstitute tabSubstitute;
    public ConstraintLayout homeTab;
    public IconFontCommonTextView homeIcon;
    public TextView homeLabel;
    public ConstraintLayout quoteTab;
    public IconFontCommonTextView quoteIcon;
    public TextView quoteLabel;
    public ConstraintLayout mallTab;
    public TextView mallLabel;
    public ConstraintLayout newsTab;
    public IconFontCommonTextView newsIcon;
    public TextView newsLabel;
    public TextView newsRedPointer;
    public ConstraintLayout mineTab;
    public IconFontCommonTextView mineIcon;
    public TextView mineLabel;

    /**
     * Last view passed to onClick, replayed by performCurrentClick; null until the first click.
     */
    public View clickedView;

    public ImageView mallNewIcon;

    /**
     * Decides whether the market "new" marker shows at startup, and is marked shown once a
     * logged-in user opens the market tab.
     */
    public MallRedPointer redPointerState = new MallRedPointer();

    public interface MainTabClickListener {
        void onTabClickListener(int position, String title);
    }

    /**
     * The listener is stored before initViews runs because initViews already reports the home tab
     * as selected through it.
     */
    public MainTab(MainActivity activity, MainTabClickListener tabClickListener) {
        this.activity = activity;
        this.tabClickListener = tabClickListener;
        initViews();
    }

    /**
     * Re-runs onClick for the last clicked tab, which re-selects it and notifies the listener
     * again; does nothing before any click.
     */
    public void performCurrentClick() {
        if (clickedView != null) {
            clickedView.performClick();
        }
    }

    /**
     * Must run after the activity's layout is set, since every view comes from
     * activity.findViewById.
     */
    public final void initViews() {
        ConstraintLayout clTabMain = (ConstraintLayout) findViewById(Ids.cl_tab_main);
        View viewTabTemp = findViewById(Ids.view_tab_substitute);
        tabSubstitute = new TabSubstitute(clTabMain, viewTabTemp);
        homeTab = (ConstraintLayout) findViewById(Ids.cl_tab_home);
        homeIcon = (IconFontCommonTextView) findViewById(Ids.iv_tab_home);
        homeLabel = (TextView) findViewById(Ids.tv_tab_home);
        quoteTab = (ConstraintLayout) findViewById(Ids.cl_tab_quote);
        quoteIcon = (IconFontCommonTextView) findViewById(Ids.iv_tab_quote);
        quoteLabel = (TextView) findViewById(Ids.tv_tab_quote);
        mallNewIcon = (ImageView) findViewById(Ids.iv_tab_mall_new);
        mallTab = (ConstraintLayout) findViewById(Ids.cl_tab_mall);
        mallLabel = (TextView) findViewById(Ids.tv_tab_mall);
        // A stored mall state of 0 hides the market tab; any other value shows it, with the new
        // marker visible only while redPointerState says so.
        if (mallTab != null) {
            Preferences preferences = Preferences.getInstance(AppContext.getContext());
            if (preferences.getMallState() == 0) {
                mallTab.setVisibility(View.GONE);
            } else {
                if (redPointerState.shouldShow()) {
                    mallNewIcon.setVisibility(View.VISIBLE);
                } else {
                    mallNewIcon.setVisibility(View.GONE);
                }
                mallTab.setVisibility(View.VISIBLE);
            }
        }
        newsTab = (ConstraintLayout) findViewById(Ids.cl_tab_news);
        newsIcon = (IconFontCommonTextView) findViewById(Ids.iv_tab_news);
        newsLabel = (TextView) findViewById(Ids.tv_tab_news);
        newsRedPointer = (TextView) findViewById(Ids.tv_new_news_red_pointer);
        mineTab = (ConstraintLayout) findViewById(Ids.cl_tab_mine);
        mineIcon = (IconFontCommonTextView) findViewById(Ids.iv_tab_mine);
        mineLabel = (TextView) findViewById(Ids.tv_tab_mine);
        if (homeTab != null) {
            homeTab.setOnClickListener(this);
        }
        if (quoteTab != null) {
            quoteTab.setOnClickListener(this);
        }
        mallTab.setOnClickListener(this);
        newsTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);

        // Start with home selected and report position 0 to the listener directly, without going
        // through onClick, so clickedView stays null.
        setHomeTabStyle(Strings.icons_tabitem_home_p, Colors.main_color);
        setQuoteTabStyle(Strings.icons_tabitem_1_n, Colors.sk_secondary_text);
        setNewsTabStyle(Strings.icons_tabitem_2_n, Colors.sk_secondary_text);
        setMineTabStyle(Strings.icons_tabitem_4_n, Colors.sk_secondary_text);
        setMallTabStyle(Strings.icons_tabitem_shop, Colors.sk_secondary_text);
        currentTitle = "首页";
        onTabSelected(0, currentTitle);
    }

    public void clickHomeTab() {
        if (homeTab != null) {
            homeTab.performClick();
        }
    }

    public void clickQuoteTab() {
        if (quoteTab != null) {
            quoteTab.performClick();
        }
    }

    /**
     * The shared flag is set before the synchronous click so anything the click reaches already
     * sees it; it is set even when the quote tab is absent.
     */
    public void selectQuoteTab() {
        QuoteTabFlags.selectRequested = true;
        if (quoteTab != null) {
            quoteTab.performClick();
        }
    }

    /**
     * Each selection goes to the listener first and then to tab tracking, keyed by title.
     */
    public final void onTabSelected(int position, String title) {
        tabClickListener.onTabClickListener(position, title);
        TabEvents.trackTab(title);
    }

    /**
     * Sets the target layout first, then the direction flag, on the TabSubstitute built in
     * initViews.
     */
    public void updateSubstitute(boolean isUp, LinearLayout bottomMainLayout) {
        tabSubstitute.setTargetLayout(bottomMainLayout);
        tabSubstitute.setUp(isUp);
    }

    /**
     * A count of 0 hides the badge; any other count, negatives included, is shown as text. Counts
     * above 10 get a 19dp-wide pill, others a 15dp square, both 15dp tall. The left margin is the
     * 25dp offset minus half the width, keeping the centre in place: if dip2px returns 25, 15 and
     * 19, count 11 gives 25 - 19/2 = 16 and count 5 gives 25 - 15/2 = 18, with integer division.
     */
    public void setNewsRedPointUi(int count) {
        Logger.log("TestNewRedPointer", "==setNewsRedPointUI==" + count);
        int textMaxLength = ToastUtil.dip2px(activity.getApplicationContext(), 25.0F);
        int countRedPointMinLen = ToastUtil.dip2px(activity.getApplicationContext(), 15.0F);

        if (count == 0) {
            newsRedPointer.setVisibility(View.GONE);
        } else {
            if (count > 10) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newsRedPointer.getLayoutParams();
                layoutParams.height = countRedPointMinLen;
                layoutParams.width = ToastUtil.dip2px(activity.getApplicationContext(), 19.0F);
                layoutParams.leftMargin = textMaxLength - layoutParams.width / 2;
                newsRedPointer.setGravity(Gravity.CENTER);
                newsRedPointer.setLayoutParams(layoutParams);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) newsRedPointer.getLayoutParams();
                layoutParams.height = countRedPointMinLen;
                layoutParams.width = countRedPointMinLen;
                layoutParams.leftMargin = textMaxLength - countRedPointMinLen / 2;
                newsRedPointer.setGravity(Gravity.CENTER);
                newsRedPointer.setLayoutParams(layoutParams);
            }
            newsRedPointer.setText(String.valueOf(count));
            newsRedPointer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the tab's glyph from a string resource and gives icon and label the same resolved
     * colour; the home, quote and news setters work the same way.
     */
    public final void setMineTabStyle(int icons, int res) {
        mineIcon.setText(getString(icons));
        int color = resolveColor(res);
        mineIcon.setTextColor(color);
        mineLabel.setTextColor(color);
    }

    public final void setNewsTabStyle(int icons, int res) {
        newsIcon.setText(getString(icons));
        int color = resolveColor(res);
        newsIcon.setTextColor(color);
        newsLabel.setTextColor(color);
    }

    /**
     * Each branch reports the tab's position (0 home to 4 mine) and title, then restyles all five
     * tabs so exactly one shows the selected glyph and main colour. clickedView is stored before
     * the id check, so an unmatched view is remembered too.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        clickedView = v;

        if (id == Ids.cl_tab_home) {
            currentTitle = "首页";
            onTabSelected(0, currentTitle);
            setHomeTabStyle(Strings.icons_tabitem_home_p, Colors.main_color);
            setQuoteTabStyle(Strings.icons_tabitem_1_n, Colors.sk_secondary_text);
            setMallTabStyle(Strings.icons_tabitem_shop, Colors.sk_secondary_text);
            setNewsTabStyle(Strings.icons_tabitem_2_n, Colors.sk_secondary_text);
            setMineTabStyle(Strings.icons_tabitem_4_n, Colors.sk_secondary_text);
        } else if (id == Ids.cl_tab_quote) {
            currentTitle = "行情";
            onTabSelected(1, currentTitle);
            setHomeTabStyle(Strings.icons_tabitem_home_n, Colors.sk_secondary_text);
            setQuoteTabStyle(Strings.icons_tabitem_1_p, Colors.main_color);
            setMallTabStyle(Strings.icons_tabitem_shop, Colors.sk_secondary_text);
            setNewsTabStyle(Strings.icons_tabitem_2_n, Colors.sk_secondary_text);
            setMineTabStyle(Strings.icons_tabitem_4_n, Colors.sk_secondary_text);
        } else if (id == Ids.cl_tab_mall) {
            // The market click is tracked before the login check. Without a login only the login
            // screen opens: styles and listener are left alone, but currentTitle already holds the
            // market title.
            TabEvents.trackMallClick();
            currentTitle = "市场";
            if (LoginHelper.isLoggedIn()) {
                // Opening the market marks the new marker as seen and hides it.
                redPointerState.markShown();
                mallNewIcon.setVisibility(View.GONE);
                onTabSelected(2, currentTitle);
                setHomeTabStyle(Strings.icons_tabitem_home_n, Colors.sk_secondary_text);
                setQuoteTabStyle(Strings.icons_tabitem_1_n, Colors.sk_secondary_text);
                setMallTabStyle(Strings.icons_tabitem_shop_p, Colors.main_color);
                setNewsTabStyle(Strings.icons_tabitem_2_n, Colors.sk_secondary_text);
                setMineTabStyle(Strings.icons_tabitem_4_n, Colors.sk_secondary_text);
            } else {
                LoginHelper.startLogin(activity, "", -1);
            }
        } else if (id == Ids.cl_tab_news) {
            currentTitle = "资讯";
            onTabSelected(3, currentTitle);
            setHomeTabStyle(Strings.icons_tabitem_home_n, Colors.sk_secondary_text);
            setQuoteTabStyle(Strings.icons_tabitem_1_n, Colors.sk_secondary_text);
            setMallTabStyle(Strings.icons_tabitem_shop, Colors.sk_secondary_text);
            setNewsTabStyle(Strings.icons_tabitem_2_p, Colors.main_color);
            setMineTabStyle(Strings.icons_tabitem_4_n, Colors.sk_secondary_text);
        } else if (id == Ids.cl_tab_mine) {
            currentTitle = "我的";
            onTabSelected(4, currentTitle);
            setHomeTabStyle(Strings.icons_tabitem_home_n, Colors.sk_secondary_text);
            setQuoteTabStyle(Strings.icons_tabitem_1_n, Colors.sk_secondary_text);
            setMallTabStyle(Strings.icons_tabitem_shop, Colors.sk_secondary_text);
            setNewsTabStyle(Strings.icons_tabitem_2_n, Colors.sk_secondary_text);
            setMineTabStyle(Strings.icons_tabitem_4_p, Colors.main_color);
        }
    }

    public final void setQuoteTabStyle(int icons, int res) {
        quoteIcon.setText(getString(icons));
        int color = resolveColor(res);
        quoteIcon.setTextColor(color);
        quoteLabel.setTextColor(color);
    }

    /**
     * Only the market label is recoloured.
     */
    public final void setMallTabStyle(int icons, int res) {
        int color = resolveColor(res);
        mallLabel.setTextColor(color);
    }

    public final void setHomeTabStyle(int icons, int res) {
        homeIcon.setText(getString(icons));
        int color = resolveColor(res);
        homeIcon.setTextColor(color);
        homeLabel.setTextColor(color);
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    /**
     * Resolves a colour resource against the activity through ColorUtil.
     */
    public final int resolveColor(int res) {
        return ColorUtil.getColor(activity, res);
    }

    public final String getString(int res) {
        return activity.getString(res);
    }

    public final View findViewById(int res) {
        return activity.findViewById(res);
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE, not a count.
     */
    public void setNewsRedPointVisibility(int gone) {
        newsRedPointer.setVisibility(gone);
    }
}
