/*
 * Declares four endpoints as an interface whose methods map to the POST paths remind/save,
 * remind/update, remind/del and remind/getRemindList, with each @Param name becoming a request
 * field. Each call only builds a CallRequest, which must still be sent, as
 * RequestHelper.sendRequest does for the requests it builds. Save is keyed by qid and yields a
 * String payload, update targets one id and yields a Boolean, delete takes a list of ids and
 * yields a Boolean, and the list call returns RemindItemModelInfo items for a qid. Every method
 * takes accessToken first, and every value except the id list is a String, so callers format
 * prices, times and remindParamList themselves.
 */
package app.remind;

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
 * The annotation sits on the interface rather than on each method, so one crypto class covers all
 * four endpoints.
 */
@CRYPTO(OilServerNetCrypto.class)
public interface RemindApi {

    /**
     * 创建提醒
     */
    @POST("remind/save")
    CallRequest<BaseObjectResponse<String>> saveRemind(@Param("accessToken") String accessToken,
                                                          @Param("qid") String qid,
                                                          @Param("name") String name,
                                                          @Param("currentPrice") String currentPrice,
                                                          @Param("type") String type,
                                                          @Param("buySell") String buySell,
                                                          @Param("time") String time,
                                                          @Param("remark") String remark,
                                                          @Param("remindParamList") String remindParamList);

    /**
     * 更新提醒
     */
    @POST("remind/update")
    CallRequest<BaseObjectResponse<Boolean>> updateRemind(@Param("accessToken") String accessToken,
                                                                 @Param("id") String id,
                                                                 @Param("currentPrice") String currentPrice,
                                                                 @Param("status") String status,
                                                                 @Param("type") String type,
                                                                 @Param("time") String time,
                                                                 @Param("buySell") String buySell,
                                                                 @Param("point") String point);

    /**
     * 删除提醒
     */
    @POST("remind/del")
    CallRequest<BaseObjectResponse<Boolean>> deleteRemind(@Param("accessToken") String accessToken,
                                                                 @Param("ids") List<String> ids);

    /**
     * 提醒项列表
     */
    @POST("remind/getRemindList")
    CallRequest<BaseListResponse<RemindItemModelInfo>> getRemindList(@Param("accessToken") String accessToken,
                                                                           @Param("qid") String qid);

}
