package banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.component.banner.ConvenientBanner;
import com.component.banner.holder.CBViewHolderCreator;
import com.component.banner.holder.Holder;
import com.daldario.oilactive.model.BannerImgModule;
import com.daldario.oilactive.model.GetImgModuleInfo;
import com.daldario.oilactive.model.ImgModule;

import java.util.ArrayList;

import app.image.ImageLoader2;
import app.label.LabelHolder;
import app.net2.AppContextHolder;
import app.net2.RequestBuilder;
import app.resource.ResourceIds;
import app.settings.TopQuotesPrefs;
import app.track2.BannerTracker;
import app.urls.ServerUrls;
import app.util.GsonHolder;
import app.util.ToastUtils;
import de.greenrobot.event.EventBus;
import listener.ItemClickListener;
import params.RequestParams;
import volley.NetError;

/**
 * The home tab's banner and popup ad: BannerHelper's work on the home keys of TopQuotesPrefs
 * (a_alert_ad, b_atad, is_ac_op) instead of the trade ones.
 */
public class HomeBannerHelper {

    public static ArrayList<ImgModule> getCachedImgModules() {
        String json = TopQuotesPrefs.getInstance().getAtad();
        if (TextUtils.isEmpty(json)) return null;
        GetImgModuleInfo info = GsonHolder.get().fromJson(json, GetImgModuleInfo.class);
        return info != null && info.data != null && !info.data.isEmpty() ? info.data : null;
    }

    public static void fetchImgModules(Context context, final String type) {
        RequestParams config = new RequestParams("api/getImg");
        config.add("type", type);
        config.add("h", String.valueOf(ToastUtils.dpToPx(context, 130.0F)));
        config.add("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
        config.add("platform", "Android");
        new RequestBuilder<GetImgModuleInfo>().setConfig(config).setMethod(0).setBodyText(ServerUrls.advertisingUrl).setModelClass(GetImgModuleInfo.class).setListener(new AppContextHolder.RequestListener<GetImgModuleInfo>() {
            @Override
            public void onModelReady(GetImgModuleInfo imgModuleInfo) {
                TopQuotesPrefs prefs = TopQuotesPrefs.getInstance();
                if (imgModuleInfo.data != null) {
                    for (ImgModule item : imgModuleInfo.data) {
                        if (item.alert == 1) {
                            String cacheJson = prefs.getAlertAd();
                            if (TextUtils.isEmpty(cacheJson) || !TextUtils.equals(GsonHolder.get().fromJson(cacheJson, ImgModule.class).id, item.id)) {
                                prefs.setAc(true);
                                prefs.setAlertAd(GsonHolder.get().toJson(item));
                            }
                            break;
                        }
                    }
                }
                prefs.setAtad(GsonHolder.get().toJson(imgModuleInfo));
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

    public static void showBanner(final Activity activity, ConvenientBanner<ImgModule> banner, final String position) {
        final ArrayList<ImgModule> modules = getCachedImgModules();
        if (modules == null) {
            banner.stopTurning();
            banner.setVisibility(View.GONE);
            return;
        }
        boolean turning = modules.size() > 1;
        banner.setAutoTurning(turning);
        banner.setCanLoop(turning);
        if (turning) banner.startTurning(5000L); else banner.stopTurning();
        banner.setPageIndicator(new int[]{ResourceIds.bg_page_indicator, ResourceIds.bg_page_indicator_focus});
        banner.setPages(new CBViewHolderCreator<Holder<ImgModule>>() {
            @Override
            public Holder<ImgModule> createHolder() {
                return new BannerViewHolder();
            }
        }, modules).setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (index < modules.size()) {
                    BannerHelper.openModule(activity, modules.get(index));
                    BannerTracker.trackBannerClick(position, modules.get(index));
                }
            }
        });
        banner.setVisibility(View.VISIBLE);
    }

    public static void showSplashBanner(Activity activity) {
        if (!TopQuotesPrefs.getInstance().isAcOp()) return;
        BannerImgModule item = GsonHolder.get().fromJson(TopQuotesPrefs.getInstance().getAlertAd(), BannerImgModule.class);
        if (item != null) {
            ImageLoader2.loadBitmapInto(activity, item.img.trim(), new BannerBitmapTarget(activity, item), null);
        }
    }
}
