/*
 * Owns two overlay windows: a small one whose flipper pages through selected quotes, and a
 * full-screen big one that lists quotes through BigWindowAdapter. showSmallWindow adds the small
 * view once, reads the selected ids from settings and filters incoming quotes into the quotes
 * list. refreshFlipperViews then builds or updates one page per quote and records each quote's
 * color flag, and showCurrentQuote applies the flag for the page at flipIndex. showSmallWindow
 * must run before the refresh methods, because it sets the flipper and subscribedCodes they use.
 * The big window only forwards lists and single pushes to its adapter.
 */
package com.alnobex.daldario.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.l.R;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import java.util.ArrayList;
import java.util.HashMap;

public class FloatWindowManager
{
    /**
     * Selected quote ids split from the comma-separated setting; this stays null until
     * showSmallWindow runs.
     */
    String[] subscribedCodes = null;
    ArrayList<QuoteModule> quotes = new ArrayList<QuoteModule>();

    /**
     * Counts out-animation starts since the last resetFlipper; taken modulo the quote count, it
     * picks the quote whose flag is shown.
     */
    int flipIndex;
    private SafeViewFlipper flipper;
    private FloatWindowSmallView smallView;
    private FloatWindowBigView bigView;
    private LayoutParams smallParams;
    private LayoutParams bigParams;
    private WindowManager windowManager;
    private ListView listView;
    private BigWindowAdapter bigAdapter;
    /**
     * Price state kept across updates of existing pages; rebuilt pages get a fresh empty map
     * instead.
     */
    private HashMap<String, PriceModule> smallPriceModules = new HashMap<String, PriceModule>();
    /**
     * Maps a quote id to the flag returned by updatePriceView and is read by showCurrentQuote; a
     * missing id reads as 0.
     */
    private HashMap<String, Integer> quoteFlags = new HashMap<String, Integer>();
    private SettingData settings;
    private Preferences preferences;
    /**
     * Read from the show-by-sell setting and passed as the last argument of updatePriceView for
     * the small window's pages.
     */
    private boolean alternateColors;

    public FloatWindowManager(Context context)
    {
        bigAdapter = new BigWindowAdapter(context);
        settings = SettingData.getInstance(context);
        preferences = Preferences.getInstance(context);
        alternateColors = settings
                .isSettingShowBySell();
    }
    /**
     * Pages pick up the re-read value only on their next refresh.
     */
    public void refreshSettings()
    {
        alternateColors = settings
                .isSettingShowBySell();
    }
    public void pauseViews()
    {
        if (smallView != null)
            smallView.refreshColors();
        if (bigView != null)
            bigView.attachContext();
    }
    public void showSmallWindow(Context context, ArrayList<QuoteModule> quotes)
    {
        if (settings == null)
            settings = SettingData.getInstance(context);
        if (preferences == null)
            preferences = Preferences.getInstance(context);

        WindowManager windowManager = this.getWindowManager(context);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // The view, flipper and listener are set up only on the first show; later calls go
        // straight to reapplying the selection and quotes.
        if (smallView == null)
        {
            smallView = new FloatWindowSmallView(context, quotes, windowManager);
            this.flipper = (SafeViewFlipper) smallView.findViewById(R.id.vf_float);
            flipper.setFlipInterval(3000);
            flipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
            // Each time a page starts sliding out, flipIndex advances and showCurrentQuote applies
            // the flag of the quote at the new index, which stays in step with the page sliding in
            // while the page count equals the quote count.
            flipper.getOutAnimation().setAnimationListener(new AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    flipIndex++;
                    showCurrentQuote();
                }
                @Override
                public void onAnimationRepeat(Animation animation)
                {}
                @Override
                public void onAnimationEnd(Animation animation)
                {}
            });
            // The params are built once and kept across hide and show, so a window shown again
            // reuses the last type, size and position.
            if (smallParams == null)
            {
                smallParams = new LayoutParams();
                smallParams.windowAnimations = android.R.style.Animation_Toast;
                // Later assignments override earlier ones: TYPE_PHONE below API 19, TYPE_TOAST
                // from 19, TYPE_SYSTEM_ERROR from 24, and TYPE_APPLICATION_OVERLAY from 26. On API
                // 23 with windowTypeMode 1, TYPE_TOAST becomes TYPE_SYSTEM_ERROR.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    smallParams.type = LayoutParams.TYPE_TOAST;
                }
                else
                {
                    smallParams.type = LayoutParams.TYPE_PHONE;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    smallParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
                }
                else if (AppConfig.windowTypeMode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    smallParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    smallParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                smallParams.format = PixelFormat.RGBA_8888;
                // Touches outside the window pass through to what lies beneath, and the window
                // never takes key focus.
                smallParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
                smallParams.gravity = Gravity.LEFT | Gravity.TOP;
                smallParams.width = FloatWindowSmallView.layoutWidth;
                smallParams.height = FloatWindowSmallView.layoutHeight;
                // With left-top gravity, x starts at the screen width and y at half the height:
                // 1080 and 960 on a 1080 × 1920 display.
                smallParams.x = screenWidth;
                smallParams.y = screenHeight / 2;
            }
            else
            {
                // Reused params keep their width but never fall below the layout width.
                if (smallParams.width < FloatWindowSmallView.layoutWidth)
                    smallParams.width = FloatWindowSmallView.layoutWidth;
            }
            smallView.setParams(smallParams);
            windowManager.addView(smallView, smallParams);
        }
        // The selection is re-read on every show. Resetting the flipper before the refresh leaves
        // it with no current view, which forces refreshFlipperViews to rebuild every page.
        subscribedCodes = settings.getFloatWindowQuoteId().split(",");
        this.resetFlipper();
        this.refreshSmallQuotes(context, quotes);
    }
    private void resetFlipper()
    {
        flipIndex = 0;
        flipper.removeAllViews();
    }
    public void hideSmallWindow(Context context)
    {
        // detach runs before the view is removed; the flipper and params stay for the next show.
        if (smallView != null)
        {
            smallView.detach();
            WindowManager windowManager = this.getWindowManager(context);
            windowManager.removeView(smallView);
            smallView = null;
        }
    }
    public void showBigWindow(Context context, ArrayList<QuoteModule> quotes)
    {
        WindowManager wm = this.getWindowManager(context);
        // The big view is created only when absent; a call while it is up changes nothing and
        // ignores the passed quotes.
        if (bigView == null)
        {
            if (bigAdapter == null)
                bigAdapter = new BigWindowAdapter(context);
            bigView = new FloatWindowBigView(context, quotes);
            this.listView = (ListView) bigView.findViewById(R.id.lv_content);
            bigAdapter.setQuotes(quotes);
            listView.setAdapter(bigAdapter);
            if (bigParams == null)
            {
                bigParams = new LayoutParams();
                bigParams.x = 0;
                bigParams.y = 0;
                // Type by API level: TYPE_APPLICATION_OVERLAY from 26, TYPE_SYSTEM_ALERT from 23,
                // TYPE_TOAST from 19, TYPE_PHONE below. Unlike the small window, no flags are set
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0新特性
                    bigParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bigParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    bigParams.type = LayoutParams.TYPE_TOAST;
                } else {
                    bigParams.type = LayoutParams.TYPE_PHONE;
                }
                bigParams.format = PixelFormat.RGBA_8888;
                bigParams.gravity = Gravity.LEFT | Gravity.TOP;
                bigParams.width = LayoutParams.MATCH_PARENT;
                bigParams.height = LayoutParams.MATCH_PARENT;
            }
            wm.addView(bigView, bigParams);
        }
    }
    public void hideBigWindow(Context context)
    {
        // From API 19 on, a view that exists but is neither attached nor held by a window is
        // dropped without removeView, so removeView is not called on a view outside the window
        // manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (bigView != null && !bigView.isAttachedToWindow() && bigView.getParent() == null) {
                bigView.stopPolling();
                bigView = null;
                return;
            }
        }
        if (bigView != null)
        {
            // Both paths stop the view's polling before dropping the reference.
            bigView.stopPolling();
            WindowManager wm = this.getWindowManager(context);
            wm.removeView(bigView);
            bigView = null;
        }
    }
    public boolean isShowing()
    {
        return smallView != null || bigView != null;
    }
    /**
     * Caches the service from the first context passed; any later context is not used.
     */
    public WindowManager getWindowManager(Context context)
    {
        if (windowManager == null)
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager;
    }
    /**
     * For each code in subscribedCodes, in order, keeps the first incoming quote whose id matches.
     * Codes A,B with incoming C,B,A give A,B, and a code listed twice adds its quote twice.
     * Nothing happens without the small view or with an empty list.
     */
    public void refreshSmallQuotes(final Context context, ArrayList<QuoteModule> quotes)
    {
        if (smallView != null && quotes != null && quotes.size() != 0)
        {
            if (settings == null)
                settings = SettingData.getInstance(context);
            if (preferences == null)
                preferences = Preferences.getInstance(context);
            this.quotes.clear();
            int length = quotes.size();
            boolean gotFirstQuote = false;
            for (String subbedQuoteCode : subscribedCodes)
            {
                for (int i = 0; i < length; ++i)
                {
                    QuoteModule quote = quotes.get(i);
                    if (subbedQuoteCode.equals(quote.id))
                    {
                        this.quotes.add(quote);
                        gotFirstQuote = true;
                        break;
                    }
                }
            }
            // When no code matches, the first incoming quote becomes the selection and is saved to
            // settings, so the small window is never left without a quote.
            if (!gotFirstQuote)
            {
                settings.setFloatWindowQuoteId(quotes.get(0).id);
                settings.setFloatWindowQuoteName(quotes.get(0).name);
                this.quotes.add(quotes.get(0));
            }
            this.refreshFlipperViews(context);
        }
    }
    /**
     * Shows the given quotes as they are, without filtering by subscribedCodes or touching the
     * saved selection.
     */
    public void setSmallQuotes(Context context, ArrayList<QuoteModule> quotes, boolean isLoading)
    {
        if (smallView != null && quotes != null && quotes.size() != 0)
        {
            if (settings == null)
                settings = SettingData.getInstance(context);
            if (preferences == null)
                preferences = Preferences.getInstance(context);
            this.quotes.clear();
            this.quotes.addAll(quotes);
            this.refreshFlipperViews(context);
        }
    }
    /**
     * With no current child or a page count that differs from the quote count, the flipper is
     * cleared, pages are inflated and flipping starts only for more than one quote. Otherwise the
     * existing children are updated by index.
     */
    private void refreshFlipperViews(final Context context)
    {
        int length = quotes.size();
        if (length == 0)
            return;
        if (flipper.getCurrentView() == null || flipper.getChildCount() != length)
        {
            this.resetFlipper();
            for (int i = 0; i < length; ++i)
            {
                View vf = LayoutInflater.from(context).inflate(R.layout.view_float_small, null);
                QuoteModule quote = quotes.get(i);
                TextView tv_exchange_name = (TextView) vf.findViewById(R.id.tv_exchange_name);
                // This runs for every page, so the data-lost state left on the small view is that
                // of the last quote.
                if (smallView != null)
                    smallView.setIsDataLost(quote.islost);
                if (quote.islost)
                    tv_exchange_name.setText(quote.name);
                else{
                    tv_exchange_name.setText(quote.name);
                }
                MultiPriceView mp_price = (MultiPriceView) vf.findViewById(R.id.mp_price);
                mp_price.setPaddingleft(ToastUtil.dpToPx(context, 2));
                mp_price.loadColors();
                mp_price.setWithoutArrow(false);
                mp_price.setHasBg(false);
                mp_price.setTextSizes(10, 13);
                // A rebuilt page starts from a new empty price map; the returned flag is stored
                // under the quote id for showCurrentQuote.
                int flag = QuotePriceUtils.updatePriceView(mp_price, quote, new HashMap<String, PriceModule>(), this.alternateColors);
                quoteFlags.put(quote.id, flag);
                flipper.addView(vf);
            }
            if (length > 1)
                flipper.startFlipping();
            else
                flipper.stopFlipping();
        }
        else
        {
            for (int i = 0; i < length; ++i)
            {
                QuoteModule quote = quotes.get(i);
                View vf = flipper.getChildAt(i);
                TextView tv_exchange_name = (TextView) vf.findViewById(R.id.tv_exchange_name);
                if (smallView != null)
                    smallView.setIsDataLost(quote.islost);
                if (quote.islost)
                    tv_exchange_name.setText(quote.name);
                else
                    tv_exchange_name.setText(quote.name);
                MultiPriceView mp_price = (MultiPriceView) vf.findViewById(R.id.mp_price);
                mp_price.setPaddingleft(ToastUtil.dpToPx(context, 2));
                mp_price.loadColors();
                mp_price.setTextSizes(10, 13);
                mp_price.setWithoutArrow(false);
                mp_price.setHasBg(false);
                // Updates reuse smallPriceModules, so price state carries over from one update of
                // a page to the next.
                int flag = QuotePriceUtils.updatePriceView(mp_price, quote, this.smallPriceModules, this.alternateColors);
                quoteFlags.put(quote.id, flag);
            }
        }
        this.showCurrentQuote();
    }
    private void showCurrentQuote()
    {
        if (smallView == null)
            return;
        if (quotes.size() == 0)
            return;
        // flipIndex keeps rising with each flip and the modulo wraps it: 5 with 3 quotes picks
        // quote 2.
        QuoteModule quote = quotes.get(flipIndex % quotes.size());
        Logger.debug("smallWindow:","flags 的数据："+quoteFlags.toString());
        int flag = (quoteFlags.get(quote.id) != null ? quoteFlags.get(quote.id) : 0);
        smallView.setColorFlag(flag);
        smallView.updateViewState();
    }
    /**
     * Does nothing while the big window is closed. When needUpdateView is false, the adapter holds
     * the new list but no row is redrawn here.
     */
    public void updateBigQuotes(ArrayList<QuoteModule> quotes, boolean needUpdateView)
    {
        if (bigView != null)
        {
            bigAdapter.setQuotes(quotes);
            if (needUpdateView)
                bigAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Redraws only the row of the pushed quote, and only while both the big view and its list
     * exist.
     */
    public void updateBigQuote(QuoteModule quote)
    {
        if (bigView != null && listView != null)
            bigAdapter.updateQuote(listView, quote);
    }
}
