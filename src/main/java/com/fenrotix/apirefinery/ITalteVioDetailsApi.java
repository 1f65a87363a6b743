package com.fenrotix.apirefinery;

import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule;
import com.fenrotix.apirefinery.model.OilSpecificationDetailData;
import com.fenrotix.apirefinery.model.RefineryDiscountInfoData;
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * All calls use OilServerNetCrypto. queryDetail and queryDetailChart share one path, as do the two
 * discounted calls. The list variants send page and the chart variants send startTime and endTime,
 * and the server tells them apart by these params. The period argument is sent under the name
 * "type".
 */
@CRYPTO(OilServerNetCrypto.class)
public interface ITalteVioDetailsApi {
    /**
     * 根据指数id 获取当前指数的详情
     *
     * @param indexId    指数id
     * @param periodical 期刊
     */
    @POST("refinery/queryDiscountedSpecificationByIndexId")
    CallRequest<BaseObjectResponse<OilSpecificationDetailData>> getSpecificationByIndexId(@Param("indexId") String indexId, @Param("type") String periodical);

    /**
     * 批发内外价详情
     *
     * @param accessToken 令牌可以为空
     * @param indexId     指数id
     * @param period      期刊
     * @param page        页码
     */
    @POST("refinery/queryDetail/v1")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDetail(@Param("accessToken") String accessToken, @Param("indexId") String indexId, @Param("type") String period, @Param("page") String page, @Param("name") String name, @Param("specification") String specification);

    /**
     * 批发内外价详情 逐日
     *
     * @param accessToken 令牌可以为空
     * @param indexId     指数id
     * @param period      期刊
     * @param start       开始时间
     * @param end         结束时间
     */
    @POST("refinery/queryDetail/v1")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDetailChart(@Param("accessToken") String accessToken, @Param("indexId") String indexId, @Param("type") String period, @Param("startTime") String start, @Param("endTime") String end, @Param("name") String name, @Param("specification") String specification);

    /**
     * 折扣后内外盘成交价格详情
     *
     * @param indexId    指数id
     * @param period     期刊
     * @param page       页码
     */
    @POST("refinery/queryDiscountedDetail")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDiscountedDetail(@Param("accessToken") String accessToken, @Param("indexId") String indexId, @Param("type") String period, @Param("page") String page, @Param("name") String name, @Param("specification") String specification);

    /**
     * 折扣后内外盘成交价格折线图
     *
     * @param accessToken 令牌可以为空
     * @param indexId     指数id
     * @param period      期刊
     * @param start       开始时间
     * @param end         结束时间
     */
    @POST("refinery/queryDiscountedDetail")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDiscountedDetailChart(@Param("accessToken") String accessToken, @Param("indexId") String indexId, @Param("type") String period, @Param("startTime") String start, @Param("endTime") String end, @Param("name") String name, @Param("specification") String specification);

    /**
     * 内外盘价格走势
     *
     * @param accessToken 令牌可以为空
     * @param indexId     指数id
     * @param period      期刊
     * @param start       开始时间
     * @param end         结束时间
     */
    @POST("refinery/queryDiscountedPriceHistoryDetail")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDiscountedPriceHistoryDetail(@Param("accessToken") String accessToken, @Param("indexId") String indexId, @Param("type") String period, @Param("startTime") String start, @Param("endTime") String end);

    /**
     * 折扣后价格
     *
     * @param indexId   指数id
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    @POST("refinery/efficientRefineryDiscountedInfo")
    CallRequest<BaseObjectResponse<RefineryDiscountInfoData>> getEfficientRefineryDiscountedInfo(
            @Param("indexIds") String indexId,
            @Param("type") String type,
            @Param("startTime") String startTime,
            @Param("endTime") String endTime,
            @Param("sort") String sort,
            @Param("status") String status
    );

    /**
     * 指数关注接口
     * 自选接口，根据flag自选或取消自选
     */
    @POST("refinery/optional")
    CallRequest<BaseObjectResponse<Boolean>> optional(@Param("accessToken") String accessToken,
                                                      @Param("indexId") String indexId,
                                                      @Param("type") String type,
                                                      @Param("flag") boolean flag,
                                                      @Param("name") String name,
                                                      @Param("specification") String specification);
}
