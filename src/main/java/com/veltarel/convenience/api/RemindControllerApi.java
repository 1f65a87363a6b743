package com.veltarel.convenience.api;

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.convenience.model.RemindItemModelInfo;

import java.util.List;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

/**
 * Every request here is encrypted with OilServerNetCrypto.
 */
@CRYPTO(value = OilServerNetCrypto.class)
public interface RemindControllerApi {


    /**
     * <p>查询报价提醒</p>
     *
     * @param accessToken 用户token
     * @param qid         报价id
     * @return 包含类型的列表
     */
    @POST("remind/getRemindList")
    CallRequest<BaseListResponse<RemindItemModelInfo>> findQuoteReminds(@Param(value = "accessToken") String accessToken, @Param(value = "qid") String qid);


    /**
     * <p>添加报价提醒</p>
     *
     * @param accessToken     用户信息
     * @param qid             报价id
     * @param name            报价名称
     * @param currentPrice    报价当前价格
     * @param type            提醒类型
     * @param buySell         买卖价
     * @param time            提醒时间
     * @param remark          备注
     * @param remindParamList 提醒参数
     * @return 报价提醒id
     */
    @POST("remind/save")
    CallRequest<BaseObjectResponse<String>> addQuoteRemind(@Param(value = "accessToken") String accessToken, @Param(value = "qid") String qid,
                                                           @Param(value = "name") String name, @Param(value = "currentPrice") String currentPrice, @Param(value = "type") String type,
                                                           @Param(value = "buySell") String buySell, @Param(value = "time") String time, @Param(value = "remark") String remark
            , @Param(value = "remindParamList") String remindParamList);

    /**
     * <p>编辑报价提醒</p>
     *
     * @param accessToken  accessToken accessToken
     * @param id           报价提醒id
     * @param currentPrice 报价当前价格
     * @param status       状态
     * @param type         提醒类型
     * @param time         提醒时间
     * @param buySell      买卖价
     * @param point        提醒点位
     * @return 是否成功
     */
    @POST("remind/update")
    CallRequest<BaseObjectResponse<Boolean>> editQuoteRemind(@Param(value = "accessToken") String accessToken, @Param(value = "id") String id,
                                                             @Param(value = "currentPrice") String currentPrice, @Param(value = "status") String status,
                                                             @Param(value = "type") String type, @Param(value = "time") String time, @Param(value = "buySell") String buySell,
                                                             @Param(value = "point") String point);

    /**
     * <p>删除报价提醒</p>
     *
     * @param accessToken accessToken
     * @param ids         id列表
     * @return 是否成功
     */
    @POST("remind/del")
    CallRequest<BaseObjectResponse<Boolean>> delQuoteRemind(@Param(value = "accessToken") String accessToken, @Param(value = "ids") List<String> ids);


}
