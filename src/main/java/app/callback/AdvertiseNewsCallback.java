package app.callback;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.fenrotix.apirefinery.model.OilAdvertiseData;

import mvp.BaseView;

import java.util.List;

/**
 * 广告/新闻回调
 */
public interface AdvertiseNewsCallback extends BaseView {

    /**
     * Delivers the advertisement list for the view; the list may be empty.
     */
    void onAdvertisesLoaded(List<OilAdvertiseData> advertises);
    void onNewsLiveLoaded(List<NewsLiveModule> newsList);
    void onError(String msg);
}
