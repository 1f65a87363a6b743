/*
 * Declares the news endpoints. Two list calls, for historical and real-time news, take id,
 * pageSize and isImportant as Strings and return lists of NewsLiveModule. A push toggle sends
 * type, content and uid, plus a Java parameter named isImportant that goes out under the key
 * dateFormat. An advertise call takes no parameters.
 */
package com.alnobex.daldario.api;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.fenrotix.apirefinery.model.OilAdvertiseData;
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * Every parameter is a String, so callers must format values such as pageSize themselves. Each
 * method returns a CallRequest around its typed response.
 */
@CRYPTO(OilServerNetCrypto.class)
public interface INewsApi {

    /**
     * 历史资讯列表
     */
    @POST("news/oil/list")
    CallRequest<BaseListResponse<NewsLiveModule>> oilRealTimeNews(@Param("id") String id , @Param("pageSize") String pageSize , @Param("isImportant") String isImportant);


    /**
     * 实时资讯列表
     */
    @POST("news/realTime/list")
    CallRequest<BaseListResponse<NewsLiveModule>> oilRealTimeOilNews(@Param("id") String id , @Param("pageSize") String pageSize , @Param("isImportant") String isImportant);



    //推送开关
    @POST("alisa/pushAlise")
    CallRequest<BaseObjectResponse<Boolean>> newsRealTimePushAlise(@Param("type") String type , @Param("content") String content ,
                                                                   @Param("uid") String uid , @Param("dateFormat") String isImportant);



    //推送广告
    @POST("news/advertise/getAdvertise")
    CallRequest<BaseListResponse<OilAdvertiseData>>  getAdvertise();



}
