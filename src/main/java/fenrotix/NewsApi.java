package fenrotix;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.alnobex.daldario.modules.RealTimeAdvertiseData;
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * 资讯相关API
 */
@CRYPTO(OilServerNetCrypto.class)
public interface NewsApi {

    /**
     * 获取广告
     */
    @POST("news/advertise/getAdvertise")
    CallRequest<BaseListResponse<RealTimeAdvertiseData>> getAdvertise();

    /**
     * 推送提醒
     */
    @POST("alisa/pushAlise")
    CallRequest<BaseObjectResponse<Boolean>> pushAlert(@Param("type") String warnType,
                                                       @Param("content") String content,
                                                       @Param("uid") String uid,
                                                       @Param("dateFormat") String dateFormat);

    /**
     * 获取石油新闻
     */
    @POST("news/oil/list")
    CallRequest<BaseListResponse<NewsLiveModule>> getOilNewsList(@Param("id") String id,
                                                                 @Param("pageSize") String pageSize,
                                                                 @Param("isImportant") String isImportant);

    /**
     * 获取实时资讯
     */
    @POST("news/realTime/list")
    CallRequest<BaseListResponse<NewsLiveModule>> getRealTimeNewsList(@Param("id") String id,
                                                                 @Param("pageSize") String pageSize,
                                                                 @Param("isImportant") String isImportant);
}
