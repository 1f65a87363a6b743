/*
 * Manages two overlay windows for quotes: a small ticker whose flipper shows one page per module,
 * and a full-screen list backed by FloatWindowAdapter. showSmallWindow adds the small view once,
 * then reads comma-separated quote ids from settings, clears the flipper and filters the incoming
 * modules through applySelectedModules. refreshViews then builds or updates one page per module
 * and records each module's flag in flags by id. On each flip the out-animation listener advances
 * flipIndex, and updateColorFlag recolors the small view from the flag of module flipIndex modulo
 * the module count. Hide methods remove and null the views so a later show call recreates them.
 */
package app.res2;

import res.LayoutRes;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alnobex.daldario.floatwindow.FloatWindowBigView;
import com.alnobex.daldario.floatwindow.FloatWindowSmallView;
import com.alnobex.daldario.floatwindow.SafeViewFlipper;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;

import java.util.ArrayList;
import java.util.HashMap;

import common.ClickGuard;
import app.geometry.Vector3;
import app.quote2.QuotePriceFlagUpdater;
import app.util.ToastUtils;

/**
 * 悬浮窗管理类
 */
public class FloatWindowManager {
    /**
     * Created in the constructor and recreated by showBigWindow if null; only the big window's
     * list uses it.
     */
    public FloatWindowAdapter adapter;
    /**
     * Cached by getWindowManager; every addView and removeView goes through this instance.
     */
    public WindowManager windowManager;
    public SettingData settings;
    public Preferences preferences;
    /**
     * Non-null once the small window has been added; showSmallWindow checks it to avoid adding the
     * view twice.
     */
    public FloatWindowSmallView smallView;
    /**
     * Kept after hideSmallWindow, so a reopened small window reuses its last params; only the
     * width is checked again.
     */
    public WindowManager.LayoutParams smallParams;

    /**
     * 记录每个模块轮播的下标
     */
    public int flipIndex;


    /**
     * Non-null while the big window is shown; showBigWindow does nothing while it is set.
     */
    public FloatWindowBigView bigView;
    public WindowManager.LayoutParams bigParams;
    /**
     * Not cleared by hideBigWindow, which is why updateBigItem also checks bigView.
     */
    public ListView listView;

    /**
     * Taken from the small view; resetFlipper and refreshViews use it without a null check, so
     * showSmallWindow must run first.
     */
    public SafeViewFlipper flipper;

    /**
     * 行情模块id
     */
    public String[] quoteIds = null;

    /**
     * 要显示哪些行情模块
     */
    public ArrayList<QuoteModule> modules = new ArrayList<>();

    /**
     * 保存价格
     */
    public HashMap<String, Vector3> dataMap = new HashMap<>();

    /**
     * 保存每个行情的涨跌状态，便于切换
     */
    public HashMap<String, Integer> flags = new HashMap<>();

    /**
     * 价格显示方式
     */
    public int quoteMode;

    /**
     * quoteMode is read here and by reloadMode, but refreshViews reads the show type from settings
     * on every call.
     */
    public FloatWindowManager(Context context) {
        adapter = new FloatWindowAdapter(context);
        settings = SettingData.getInstance(context);
        preferences = Preferences.getInstance(context);
        quoteMode = settings.getShowPriceType();
    }

    /**
     * 显示某一个大窗口
     *
     * @param modules 传递过来全部的模块信息
     */
    public void showBigWindow(Context context, ArrayList<QuoteModule> modules) {
        // If bigView already exists, the modules argument is ignored; data then reaches the list
        // through updateBigData.
        WindowManager windowManager = getWindowManager(context);
        // 加悬浮窗
        if (bigView == null) {
            if (adapter == null) {
                adapter = new FloatWindowAdapter(context);
            }
            bigView = new FloatWindowBigView(context, modules);
            listView = bigView.findViewById(ViewIds.lv_content);
            adapter.setQuoteModules(modules);
            listView.setAdapter(adapter);
            if (bigParams == null) {
                // Built only the first time and reused after hide: a full-screen window anchored
                // top-left at 0,0.
                bigParams = new WindowManager.LayoutParams();
                bigParams.x = 0;
                bigParams.y = 0;
                //设置window type
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // O and later use TYPE_APPLICATION_OVERLAY, M up to before O use
                    // TYPE_SYSTEM_ALERT, and older releases use TYPE_SYSTEM_TOAST.
                    bigParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bigParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;//6.0+系统提示类型窗口
                } else {
                    bigParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_TOAST;
                }
                //设置背景图片格式
                bigParams.format = PixelFormat.RGBA_8888;
                //设置如何悬浮窗口的位置
                bigParams.gravity = Gravity.LEFT | Gravity.TOP;
                bigParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                bigParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            windowManager.addView(bigView, bigParams);
        }
    }

    /**
     * 显示小窗口
     *
     * @param modules 传递过来全部的模块信息
     */
    public void showSmallWindow(Context context, ArrayList<QuoteModule> modules) {
        // Settings are needed below for the quote-id split and by applySelectedModules, so they
        // are fetched again if null.
        if(settings == null){
            settings = SettingData.getInstance(context);
        }

        if(preferences == null){
            preferences = Preferences.getInstance(context);
        }
        //获取windowManager
        WindowManager windowManager = getWindowManager(context);
        //获取屏幕长宽数据
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if (smallView == null) {
            //新建悬浮窗控件
            smallView = new FloatWindowSmallView(context, modules, windowManager);
            flipper = smallView.findViewById(ViewIds.vf_float);
            // Each page stays 3000 ms before the flipper moves on.
            flipper.setFlipInterval(3000);
            flipper.setInAnimation(AnimationUtils.loadAnimation(context, AnimRes.push_up_in));
            flipper.setOutAnimation(AnimationUtils.loadAnimation(context, AnimRes.push_up_out));
            // Each flip starts the out animation, so flipIndex follows the incoming page. For
            // example, with 3 modules after 4 flips flipIndex is 4, and 4 % 3 = 1 selects module
            // 1.
            flipper.getOutAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    flipIndex++;
                    updateFlagAfterFlip(FloatWindowManager.this);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            if (smallParams == null) {

                // 初始化WindowManager.LayoutParams参数
                smallParams = new WindowManager.LayoutParams();
                smallParams.windowAnimations = android.R.style.Animation_Toast;
                //设置window type
                smallParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_TOAST;
                // Order matters because each later check overwrites the type: SDK 24 and 25 give
                // TYPE_SYSTEM_ERROR, SDK 23 does too when ClickGuard.deviceType is 1, O and later
                // always end as TYPE_APPLICATION_OVERLAY, and anything else stays
                // TYPE_SYSTEM_TOAST.
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    smallParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                }
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ClickGuard.deviceType == 1) {
                    smallParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                }
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    smallParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                //设置背景图片格式
                smallParams.format = PixelFormat.RGBA_8888;
                //设置悬浮窗口焦点属性
                smallParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                //设置如何悬浮窗口的位置
                smallParams.gravity = Gravity.LEFT | Gravity.TOP;

                smallParams.width = FloatWindowSmallView.viewWidth;
                smallParams.height = FloatWindowSmallView.viewHeight;
                // With LEFT|TOP gravity, x equal to the screen width puts the window at the right
                // border, and y puts it halfway down.
                smallParams.x = screenWidth;
                smallParams.y = screenHeight / 2;
            } else {
                // Reused params keep their position and height; only a width below viewWidth is
                // raised back to it.
                if (smallParams.width < FloatWindowSmallView.viewWidth) {
                    smallParams.width = FloatWindowSmallView.viewWidth;
                }
            }

            // The view gets the same LayoutParams object that is added with it.
            smallView.setParams(smallParams);
            windowManager.addView(smallView, smallParams);
        }

        // Runs on every call, even when the window already existed, so a changed selection in
        // settings takes effect. For example, "a,b" becomes the ids a and b.
        quoteIds = settings.getFloatWindowQuoteId().split(",");
        // Emptying the flipper makes its child count differ from the module count, which forces
        // refreshViews to rebuild every page.
        resetFlipper();
        applySelectedModules(context, modules);
    }

    /**
     * 重置轮播
     */
    public final void resetFlipper(){
        // Resetting the index together with removing the pages keeps flipIndex % size pointing at
        // the first page shown.
        flipIndex = 0;
        flipper.removeAllViews();
    }


    /**
     * 初始化windowManager
     */
    public WindowManager getWindowManager(Context context) {
        // Looked up once with the first caller's context, then reused for all later calls.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * 隐藏一个Windows
     */
    public void hideBigWindow(Context context) {
        // A big view neither attached nor held by a window is dropped without removeView, since
        // the window manager does not hold it.
        if (bigView != null && !bigView.isAttachedToWindow() && bigView.getParent() == null) {
            bigView.stopPolling();
            bigView = null;
            return;
        }
        // An attached view is removed through the window manager after polling stops; listView and
        // bigParams are kept.
        if (bigView != null) {
            bigView.stopPolling();
            getWindowManager(context).removeView(bigView);
            bigView = null;
        }
    }

    /**
     * 隐藏一个Windows
     */
    public void hideSmallWindow(Context context) {
        // Nulling the view lets showSmallWindow create a new one; until then flipper still refers
        // to the removed view's flipper.
        if (smallView != null) {
            smallView.detach();
            getWindowManager(context).removeView(smallView);
            smallView = null;
        }
    }

    /**
     * 在页面切换后，刷新flag
     */
    public static void updateFlagAfterFlip(FloatWindowManager manager) {
        // Static bridge used by the out-animation listener to recolor the small window after a
        // flip.
        manager.updateColorFlag();
    }

    /**
     * 更新涨跌颜色的flag，并更新控件
     */
    public final void updateColorFlag() {
        // Returns early while there is no small view or no module, so a flip with an empty flipper
        // changes nothing.
        if (smallView == null) {
            return;
        }
        if (modules.size() == 0) {
            return;
        }
        QuoteModule quoteModule = modules.get(flipIndex % modules.size());
        com.android.sdk.util.Logger.debug("smallWindow:", "flags 的数据：" + flags.toString());
        int colorFlag;
        // A module with no recorded flag is treated as flag 0.
        if (flags.get(quoteModule.id) != null) {
            colorFlag = flags.get(quoteModule.id);
        } else {
            colorFlag = 0;
        }
        // The flag is set before updateBackground so the redraw uses the current module's state.
        smallView.setColorFlag(colorFlag);
        smallView.updateBackground();
    }


    /**
     * True if either window exists, even if only one is shown.
     */
    public boolean isShowing() {
        return smallView != null || bigView != null;
    }

    /**
     * 刷新悬浮窗的显示
     */
    public void pauseUpdates() {
        // Calls updateColorResources on the small view and initViewModel on the big view, for
        // whichever exists.
        if (smallView != null) {
            smallView.updateColorResources();
        }
        if (bigView != null) {
            bigView.initViewModel();
        }
    }

    public void reloadMode() {
        // Updates only the field; refreshViews still reads the show type from settings.
        quoteMode = settings.getShowPriceType();
    }

    /**
     * 更新视图
     */
    public final void refreshViews(Context context) {
        // Expects flipper to be set; both callers reach this only while smallView is non-null.
        int size = modules.size();
        if (size == 0) {
            return;
        }
        // When the flipper is empty or its page count differs from the module count, it is
        // cleared and one page is built per module; otherwise the existing children are updated
        // in place, which assumes child i still matches module i.
        if (flipper.getCurrentView() == null || flipper.getChildCount() != size) {
            resetFlipper();
            for (int i = 0; i < size; i++) {
                // Inflated without attaching, so the page joins the flipper only through addView
                // below.
                View viewFlipper = LayoutInflater.from(context).inflate(LayoutRes.view_float_small, flipper, false);
                QuoteModule quoteModule = this.modules.get(i);
                String name = quoteModule.name;
                // One module name is shown under a different label; the module's own name is
                // unchanged.
                if (TextUtils.equals(name, "国际原油")){
                    name = "WTI原油";
                }
                TextView tvName = viewFlipper.findViewById(ViewIds.tv_exchange_name);
                // Called once per module, so the small view keeps the last module's islost. With
                // modules a (lost) and b (not lost), it ends as false.
                if (smallView != null) {
                    smallView.setIsDataLost(quoteModule.islost);
                }
                if (quoteModule.islost) {
                    tvName.setText(name);
                } else {
                    tvName.setText(name);
                }
                MultiPriceView view = viewFlipper.findViewById(ViewIds.mp_price);
                view.setPaddingleft(ToastUtils.dp2px(context, 2.0F));
                view.setRedUp(SettingData.getInstance(context).isSettingRedup());
                view.setWithoutArrow(false);
                view.setHasBg(false);
                view.setTextSizes(10,13);
                // The rebuild path passes a new empty map, so entries in dataMap are not used when
                // pages are recreated.
                HashMap<String, Vector3> map = new HashMap<>();
                int flag = 0;
                // A show type of 1 uses updateFlag, 2 uses updatePrice with false, and any other
                // value uses updatePrice with true. The returned flag is stored by module id, so a
                // duplicate id keeps the later module's flag.
                int quoteMode = settings.getShowPriceType();
                if (quoteMode == 1) {
                    flag = QuotePriceFlagUpdater.updateFlag(view, quoteModule, map);
                } else if (quoteMode == 2) {
                    flag = QuotePriceFlagUpdater.updatePrice(view, quoteModule, map, false);
                } else {
                    flag = QuotePriceFlagUpdater.updatePrice(view, quoteModule, map, true);
                }
                flags.put(quoteModule.id, flag);
                flipper.addView(viewFlipper);
            }
            // A single page is not flipped, so its out animation never runs and flipIndex stays 0.
            if (size > 1) {
                flipper.startFlipping();
            } else {
                flipper.stopFlipping();
            }
        } else {
            // Child i is updated with module i; the child count equals the module count here.
            for (int i = 0; i < size; i++) {
                QuoteModule quoteModule = this.modules.get(i);
                View viewFlipper =  flipper.getChildAt(i);
                TextView tvName = viewFlipper.findViewById(ViewIds.tv_exchange_name);
                if (smallView != null) {
                    smallView.setIsDataLost(quoteModule.islost);
                }
                String name = quoteModule.name;
                if (TextUtils.equals(name, "国际原油")){
                    name = "WTI原油";
                }
                if (quoteModule.islost) {
                    tvName.setText(name);
                } else {
                    tvName.setText(name);
                }
                MultiPriceView view = viewFlipper.findViewById(ViewIds.mp_price);
                view.setPaddingleft(ToastUtils.dp2px(context, 2.0F));
                view.setRedUp(SettingData.getInstance(context).isSettingRedup());
                view.setTextSizes(10,13);
                view.setWithoutArrow(false);
                view.setHasBg(false);
                // The update path passes the shared dataMap, which persists across refreshes.
                HashMap<String, Vector3> map = dataMap;
                int flag = 0;
                int quoteMode = settings.getShowPriceType();
                if (quoteMode == 1) {
                    flag = QuotePriceFlagUpdater.updateFlag(view, quoteModule, map);
                } else if (quoteMode == 2) {
                    flag = QuotePriceFlagUpdater.updatePrice(view, quoteModule, map, false);
                } else {
                    flag = QuotePriceFlagUpdater.updatePrice(view, quoteModule, map, true);
                }
                flags.put(quoteModule.id, flag);
            }
        }
        // Recolors after every flag has been rewritten, so the background matches the page
        // currently selected by flipIndex.
        updateColorFlag();
    }

    /**
     * 刷新大悬浮框数据
     */
    public void updateBigData(ArrayList<QuoteModule> quoteModules, boolean needNotify) {
        // The adapter only receives the new list while the big window is shown; without needNotify
        // the list is not redrawn.
        if (bigView != null) {
            adapter.setQuoteModules(quoteModules);
            if (needNotify) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新大悬浮框的模块数据
     */
    public void updateBigItem(QuoteModule quoteModule) {
        if (bigView != null && listView != null) {
            // Updates one module's row in place instead of reloading the whole list.
            adapter.onModuleUpdated(listView, quoteModule);
        }
    }

    /**
     * 按已选的行情id筛选要显示的模块
     */
    public void applySelectedModules(Context context, ArrayList<QuoteModule> quoteModules ) {
        // quoteIds is set by showSmallWindow before it calls this, and a non-null smallView means
        // that call happened.
        if (smallView == null || quoteModules == null || quoteModules.size() == 0) {
            return;
        }
        if(settings == null){
            settings = SettingData.getInstance(context);
        }

        if(preferences == null){
            preferences = Preferences.getInstance(context);
        }
        int count = quoteModules.size();
        //看一遍选中的模块是否在里面，不在就拿传入列表里排序靠前的代替
        boolean inList = false;
        // Modules are rebuilt in quoteIds order, and each id takes the first matching module. For
        // example, ids b,x with incoming a,b,c give just b; a repeated id adds its module twice.
        this.modules.clear();
        for (String id : quoteIds) {
            for (int i = 0; i < count; i++) {
                QuoteModule quoteModule = quoteModules.get(i);
                if (id.equals(quoteModule.id)) {
                    modules.add(quoteModule);
                    inList = true;
                    break;
                }
            }
        }
        // If no id matched, the first incoming module is shown and its id and name are written to
        // settings, replacing the saved selection.
        if (!inList) {
            settings.setFloatWindowQuoteId(quoteModules.get(0).id);
            settings.setFloatWindowQuoteName(quoteModules.get(0).name);
            modules.add(quoteModules.get(0));
        }
        refreshViews(context);
    }

    /**
     * 刷新数据
     *
     * @param quoteModules 传过来的是模块数据
     */
    public void setModules(Context context, ArrayList<QuoteModule> quoteModules, boolean isFromKline) {
        // Shows the whole incoming list unfiltered by quoteIds, unlike applySelectedModules.
        if (smallView == null || quoteModules == null || quoteModules.size() == 0) {
            return;
        }
        if(settings == null){
            settings = SettingData.getInstance(context);
        }

        if(preferences == null){
            preferences = Preferences.getInstance(context);
        }
        // Copies the references into the manager's own list, so later changes to the caller's list
        // do not alter modules.
        modules.clear();
        modules.addAll(quoteModules);
        refreshViews(context);
    }
}
