/*
 * Declares the refinery price and discount calls as annotated interface methods. Each method names
 * a POST path, maps its arguments to request fields through @Param, and returns a CallRequest
 * wrapping a BaseObjectResponse of the payload type. The interface-level @CRYPTO annotation ties
 * every call to OilServerNetCrypto. Two paths are shared by a pair of methods:
 * refinery/queryDetail/v1 and refinery/queryDiscountedDetail each have a variant that sends
 * startTime and endTime and a paged variant that sends page instead, with the other fields
 * unchanged. The specification lookup and the efficient discount query send no accessToken, and
 * only the efficient query takes indexIds, sort and status.
 */
package app.taltevio.api;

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
 * 炼化数据相关api
 */
@CRYPTO(OilServerNetCrypto.class)
public interface RefineryDetailsApi {


    /**
     * Posts to refinery/optional the same indexId, type, name and specification fields the detail
     * queries use, plus a boolean flag, and the reply carries a Boolean payload. flag is the only
     * parameter in this interface that is not a String, so callers pass the raw boolean.
     */
    @POST("refinery/optional")
    CallRequest<BaseObjectResponse<Boolean>> saveRefineryOptional(@Param("accessToken") String accessToken,
                                                                   @Param("indexId") String indexId,
                                                                   @Param("type") String type,
                                                                   @Param("flag") boolean flag,
                                                                   @Param("name") String name,
                                                                   @Param("specification") String specification);


    /**
     * 炼厂牌价明细
     */
    @POST("refinery/queryDetail/v1")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryRefineryDetail(@Param("accessToken") String accessToken,
                                                                                       @Param("indexId") String indexId,
                                                                                       @Param("type") String type,
                                                                                       @Param("startTime") String startTime,
                                                                                       @Param("endTime") String endTime,
                                                                                       @Param("name") String name,
                                                                                       @Param("specification") String specification);

    /**
     * 炼厂优惠明细
     *
     * @param accessToken   token
     * @param indexId       指数id
     * @param type          炼厂类型
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param name          产品名称
     * @param specification 产品规格
     */
    @POST("refinery/queryDiscountedDetail")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDiscountedDetail(@Param("accessToken") String accessToken,
                                                                                         @Param("indexId") String indexId,
                                                                                         @Param("type") String type,
                                                                                         @Param("startTime") String startTime,
                                                                                         @Param("endTime") String endTime,
                                                                                         @Param("name") String name,
                                                                                         @Param("specification") String specification);

    /**
     * 炼厂牌价明细
     */
    @POST("refinery/queryDetail/v1")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryRefineryDetailByPage(@Param("accessToken") String accessToken,
                                                                                             @Param("indexId") String indexId,
                                                                                             @Param("type") String type,
                                                                                             @Param("page") String page,
                                                                                             @Param("name") String name,
                                                                                             @Param("specification") String specification);


    /**
     * 炼化优惠规格获取
     *
     * @param indexId 指数id
     * @param type    指数类型
     */
    @POST("refinery/queryDiscountedSpecificationByIndexId")
    CallRequest<BaseObjectResponse<OilSpecificationDetailData>> querySpecificationByIndexId(@Param("indexId") String indexId,
                                                                                            @Param("type") String type);

    /**
     * 炼厂优惠明细 分页
     *
     * @param accessToken   token
     * @param indexId       指数id
     * @param type          炼厂类型
     * @param page          页码
     * @param name          产品名称
     * @param specification 产品规格
     */
    @POST("refinery/queryDiscountedDetail")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDiscountedDetailByPage(@Param("accessToken") String accessToken,
                                                                                               @Param("indexId") String indexId,
                                                                                               @Param("type") String type,
                                                                                               @Param("page") String page,
                                                                                               @Param("name") String name,
                                                                                               @Param("specification") String specification);

    /**
     * 高效炼厂优惠详情信息
     *
     * @param indexIds  指数Id
     * @param type      炼厂类型
     * @param startTime 优惠开始时间
     * @param endTime   优惠结束时间
     * @param sort      排序规则
     * @param status    状态
     */
    @POST("refinery/efficientRefineryDiscountedInfo")
    CallRequest<BaseObjectResponse<RefineryDiscountInfoData>> queryEfficientDiscountInfo(@Param("indexIds") String indexIds,
                                                                                         @Param("type") String type,
                                                                                         @Param("startTime") String startTime,
                                                                                         @Param("endTime") String endTime,
                                                                                         @Param("sort") String sort,
                                                                                         @Param("status") String status);

    /**
     * 炼厂优惠历史价格
     *
     * @param accessToken   token
     * @param indexId       指数id
     * @param type          炼厂类型
     * @param startTime     开始时间
     * @param endTime       结束时间
     */
    @POST("refinery/queryDiscountedPriceHistoryDetail")
    CallRequest<BaseObjectResponse<TalteVioPriceDetailsModule>> queryDiscountedPriceHistory(@Param("accessToken") String accessToken,
                                                                                         @Param("indexId") String indexId,
                                                                                         @Param("type") String type,
                                                                                         @Param("startTime") String startTime,
                                                                                         @Param("endTime") String endTime);

}
