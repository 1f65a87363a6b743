/*
 * Fetches banner image modules from the advertising endpoint, caches them as JSON in
 * TopQuotesPrefs, and later shows or opens them from that cache. fetchImgModules stores the whole
 * response plus at most one alert item and posts a LabelHolder event on success and on error;
 * showBanner and showSplashBanner read only the cache, never the network. A boolean home flag,
 * passed through the package-private overloads, picks which set of preference keys the private
 * accessors at the bottom use, and the public overloads always pass false. Opening a module first
 * goes through LoginChecker when its isLogin is 1.
 */
package banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import login.LoginChecker;
import app.label.LabelHolder;
import app.net2.AppContextHolder;
import app.net2.RequestBuilder;
import app.resource.ResourceIds;
import app.settings.TopQuotesPrefs;
import track.BannerNavigator;
import app.track2.BannerTracker;
import app.urls.ServerUrls;
import app.util.GsonHolder;
import app.util.ToastUtils;

import com.component.banner.ConvenientBanner;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.oilactive.model.BannerImgModule;
import com.daldario.oilactive.model.GetImgModuleInfo;
import com.daldario.oilactive.model.ImgModule;

import java.util.ArrayList;

import volley.NetError;

import params.RequestParams;

import app.image.ImageLoader2;

import com.component.banner.holder.CBViewHolderCreator;
import com.component.banner.holder.Holder;

import com.android.sdk.util.Logger;

import listener.ItemClickListener;

import de.greenrobot.event.EventBus;

public class BannerHelper {
    public static void openImgModule(final Activity activity, final ImgModule imgModule) {
        // A null module is ignored without any jump or tracking.
        if (imgModule != null) {
            // When isLogin is 1, the jump waits until onLoginSuccess; any other value jumps at
            // once. Both paths end in jumpToModule.
            if (imgModule.isLogin == 1) {
                LoginChecker.getInstance().checkLogin(activity, "", -1, new LoginChecker.LoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        jumpModule(activity, imgModule);
                    }
                });
            } else {
                jumpToModule(activity, imgModule);
            }
        }
    }

    public static void openBannerModule(final Activity activity, final BannerImgModule imgModule) {
        if (imgModule != null) {
            // Same login gate as openImgModule, but both paths end in BannerNavigator.open for a
            // BannerImgModule.
            if (imgModule.isLogin == 1) {
                LoginChecker.getInstance().checkLogin(activity, "", -1, new LoginChecker.LoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        BannerNavigator.open(activity, imgModule);
                    }
                });
            } else {
                BannerNavigator.open(activity, imgModule);
            }
        }
    }

    public static BannerImgModule getCachedBannerModule() {
        return getCachedBannerModule(false);
    }

    /**
     * home picks the home tab's keys of TopQuotesPrefs (HomeBannerHelper), otherwise the trade ones.
     */
    static BannerImgModule getCachedBannerModule(boolean home) {
        // The cached alert is returned only while the AcOp flag for this key set is on;
        // fetchImgModules turns the flag on whenever it stores a new alert item.
        if (!isAcOp(home)) {
            return null;
        }
        String json = getAlertAd(home);
        return GsonHolder.get().fromJson(json, BannerImgModule.class);
    }

    public static ArrayList<ImgModule> getCachedImgModules() {
        return getCachedImgModules(false);
    }

    static ArrayList<ImgModule> getCachedImgModules(boolean home) {
        String json = getAtad(home);
        // With no cached JSON the result is null, not an empty list; showBanner treats null and
        // empty the same way and hides the banner.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        GetImgModuleInfo imgModuleInfo = GsonHolder.get().fromJson(json, GetImgModuleInfo.class);
        // A parsed response whose data list is null or empty also gives null, so a non-null result
        // always has at least one module.
        if (imgModuleInfo != null && imgModuleInfo.data != null && !imgModuleInfo.data.isEmpty()) {
            return imgModuleInfo.data;
        }
        return null;
    }

    public static void fetchImgModules(Context context, final String type) {
        fetchImgModules(context, type, false);
    }

    static void fetchImgModules(Context context, final String type, final boolean home) {
        // The request asks for images sized to this screen: h is 130dp converted by
        // ToastUtils.dpToPx, and w is the full display width in pixels.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        RequestParams config = new RequestParams("api/getImg");
        config.add("type", type);
        config.add("h", String.valueOf(ToastUtils.dpToPx(context, 130.0F)));
        config.add("w", String.valueOf(dm.widthPixels));
        config.add("platform", "Android");
        // onModelReady does the caching; onResponse is left empty on purpose.
        new RequestBuilder<GetImgModuleInfo>().setConfig(config).setMethod(0).setBodyText(ServerUrls.advertisingUrl).setModelClass(GetImgModuleInfo.class).setListener(new AppContextHolder.RequestListener<GetImgModuleInfo>() {
            @Override
            public void onModelReady(GetImgModuleInfo imgModuleInfo) {
                // Only the first item with alert == 1 is looked at; the loop breaks after it
                // whether or not the cache changed, and later alert items are never stored.
                if (imgModuleInfo.data != null && !imgModuleInfo.data.isEmpty()) {
                    // 只缓存第一个需要弹窗的广告
                    for (ImgModule item : imgModuleInfo.data) {
                        if (item.alert == 1) {
                            String cacheJson = getAlertAd(home);
                            // With no alert cached, the item is stored and the flag turned on.
                            // With one cached, both happen only when the ids differ, so refetching
                            // the same alert does not raise the flag again. For example, a cached
                            // id "7" and a new id "7" leave everything unchanged, while a new id
                            // "8" replaces the cache and sets the flag.
                            if (TextUtils.isEmpty(cacheJson)) {
                                setAcOp(home, true);
                                setAlertAd(home, GsonHolder.get().toJson(item));
                            } else {
                                // The cached alert was written from an ImgModule, so it is read
                                // back as one only to compare ids.
                                ImgModule cached = GsonHolder.get().fromJson(cacheJson, ImgModule.class);
                                if (!TextUtils.equals(cached.id, item.id)) {
                                    setAcOp(home, true);
                                    setAlertAd(home, GsonHolder.get().toJson(item));
                                }
                            }
                            break;
                        }
                    }
                }
                // The whole response is serialized again and written only when it differs from the
                // stored string, so an identical response causes no write.
                String json = GsonHolder.get().toJson(imgModuleInfo);
                if (!TextUtils.equals(json, getAtad(home))) {
                    setAtad(home, json);
                }
                // The same LabelHolder with the request type is posted on success and on error, so
                // subscribers are notified after every request.
                EventBus.getDefault().post(new LabelHolder(type));
            }

            @Override
            public void onErrorResponse(NetError error) {
                EventBus.getDefault().post(new LabelHolder(type));
            }

            @Override
            public void onResponse(GetImgModuleInfo response) {
            }
        }).execute();
    }

    public static void showBanner(final Activity activity, final ConvenientBanner<ImgModule> banner, LinearLayout llIndicator, final String position) {
        showBanner(activity, banner, llIndicator, position, false);
    }

    /**
     * llIndicator may be null (the home banner has no indicator row).
     */
    static void showBanner(final Activity activity, final ConvenientBanner<ImgModule> banner, LinearLayout llIndicator, final String position, boolean home) {
        // Only the cache is read, so until a fetch has stored modules the banner stays hidden.
        ArrayList<ImgModule> modules = getCachedImgModules(home);
        if (modules == null || modules.isEmpty()) {
            banner.stopTurning();
            banner.setVisibility(View.GONE);
            if (llIndicator != null) llIndicator.setVisibility(View.GONE);
        } else {
            // A single module neither loops nor auto-turns; two or more loop and turn every 5000
            // ms.
            if (modules.size() == 1) {
                banner.setAutoTurning(false);
                banner.setCanLoop(false);
                banner.stopTurning();
            } else {
                banner.setAutoTurning(true);
                banner.setCanLoop(true);
                banner.startTurning(5000L);
            }
            // The list is captured here so that click indexes refer to the same modules that were
            // passed to setPages.
            final ArrayList<ImgModule> finalModules = modules;
            banner.setPageIndicator(new int[]{ResourceIds.bg_page_indicator, ResourceIds.bg_page_indicator_focus});
            banner.setPages(new CBViewHolderCreator<Holder<ImgModule>>() {
                @Override
                public Holder<ImgModule> createHolder() {
                    return new BannerViewHolder();
                }
            }, modules).setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // An index at or beyond the captured list size is ignored rather than causing
                    // an exception.
                    if (index < finalModules.size()) {
                        ImgModule module = finalModules.get(index);
                        // A click opens the module through the login gate and records the click
                        // with the banner's position.
                        openModule(activity, module);
                        BannerTracker.trackBannerClick(position, module);
                    }
                }
            });
            banner.setVisibility(View.VISIBLE);
            if (llIndicator != null) llIndicator.setVisibility(View.VISIBLE);
        }
    }

    public static void openModule(Activity activity, ImgModule imgModule) {
        openImgModule(activity, imgModule);
    }

    public static void jumpModule(Activity activity, ImgModule imgModule) {
        jumpToModule(activity, imgModule);
    }

    public static void jumpToModule(Activity activity, ImgModule imgModule) {
        // Every jump is recorded through trackTradeBannerShow with the module id, whichever key
        // set the module came from.
        BannerTracker.trackTradeBannerShow(imgModule.id);
        Intent intent = new Intent();
        // The title extra is added only for non-empty text; the destination itself is
        // action_detail, which PublicUtils.commonJump receives together with this intent.
        if (!TextUtils.isEmpty(imgModule.text)) {
            intent.putExtra("title", imgModule.text);
        }
        Logger.debug("TestHTML5", "=22==" + imgModule.action +
                "==" + imgModule.action_detail);
        PublicUtils.commonJump(activity, imgModule.action_detail, intent);
    }

    public static void showSplashBanner(final Activity activity) {
        showSplashBanner(activity, false);
    }

    static void showSplashBanner(final Activity activity, boolean home) {
        // Nothing is loaded unless an alert module is cached and its AcOp flag is on; the image
        // URL is trimmed, and the popup appears once BannerBitmapTarget gets the bitmap.
        final BannerImgModule item = getCachedBannerModule(home);
        if (item != null) {
            ImageLoader2.loadBitmapInto(activity, item.img.trim(), new BannerBitmapTarget(activity, item), null);
        }
    }

    public static void openBanner(Activity activity, final BannerImgModule item) {
        openBannerModule(activity, item);
    }

    /**
     * Each accessor pair below reads or writes one TopQuotesPrefs entry chosen by home: true uses
     * the non-Trade methods, false the Trade ones.
     */
    private static boolean isAcOp(boolean home) {
        return home ? TopQuotesPrefs.getInstance().isAcOp() : TopQuotesPrefs.getInstance().isTradeAcOp();
    }

    private static void setAcOp(boolean home, boolean on) {
        if (home) TopQuotesPrefs.getInstance().setAc(on); else TopQuotesPrefs.getInstance().setTradeAcOp(on);
    }

    private static String getAlertAd(boolean home) {
        return home ? TopQuotesPrefs.getInstance().getAlertAd() : TopQuotesPrefs.getInstance().getTradeAlertAd();
    }

    private static void setAlertAd(boolean home, String json) {
        if (home) TopQuotesPrefs.getInstance().setAlertAd(json); else TopQuotesPrefs.getInstance().setTradeAlertAd(json);
    }

    private static String getAtad(boolean home) {
        return home ? TopQuotesPrefs.getInstance().getAtad() : TopQuotesPrefs.getInstance().getTradeAtad();
    }

    private static void setAtad(boolean home, String json) {
        if (home) TopQuotesPrefs.getInstance().setAtad(json); else TopQuotesPrefs.getInstance().setTradeAtad(json);
    }
}
