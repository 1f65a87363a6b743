package company

import com.fenrotix.companyquotation.model.CompanyData
import com.fenrotix.companyquotation.model.CompanyDetailData
import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface CompanyQuotationApi {
    /**
     * 搜索企业列表
     * @param accessToken 用户的TOKEN
     * @param page 页
     * @param industry 行业
     * @param regCaptialType 注册资本范围
     * @param area 所在地区
     * @param regTermType 注册时长范围
     * @param contactWay 联系方式
     */
    @POST("enterprise/expense/search")
    fun searchCompanies(
        @Param("accessToken") accessToken: String,
        @Param("page") page: String,
        @Param("industry") industry: String,
        @Param("regCaptialType") regCaptialType: String,
        @Param("area") area: String,
        @Param("regTermType") regTermType: String,
        @Param("contactWay") contactWay: String
    ): CallRequest<BaseObjectResponse<CompanyData>>


    /**
     * 获取商家详情
     * @param accessToken 访问令牌
     * @param id 商家ID
     */
    @POST("enterprise/expense/detail")
    fun getCompanyDetail(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String
    ): CallRequest<BaseObjectResponse<CompanyDetailData>>

    /**
     * 获取查询服务状态
     * @param accessToken 访问令牌
     */
    @POST("enterprise/expense/status")
    fun getSearchServiceStatus(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<UserSearchServiceStatus>>

    /**
     * 添加报价
     * @param accessToken 访问令牌
     * @param userName 用户名称
     * @param position 用户职务
     * @param company 用户所在公司
     * @param phone 用户手机号
     * @param vxNum 用户微信号
     * @param companyAdd 用户公司地址
     * @param productionJsonArray 提供的产品，必须是json数组的字符串格式
     */
    @POST("enterprise/quotation/add")
    fun addQuotation(
        @Param("accessToken") accessToken: String,
        @Param("userName") userName: String,
        @Param("position") position: String,
        @Param("company") company: String,
        @Param("phone") phone: String,
        @Param("vxNum") vxNum: String,
        @Param("companyAdd") companyAdd: String,
        @Param("production") productionJsonArray: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 更新报价
     * @param accessToken 访问令牌
     * @param id 报价ID
     * @param userName 用户名称
     * @param position 用户职务
     * @param company 用户所在公司
     * @param phone 用户手机号
     * @param vxNum 用户微信号
     * @param companyAdd 用户公司地址
     * @param productionJsonArray 提供的产品，必须是json数组的字符串格式
     */
    @POST("enterprise/quotation/edit")
    fun updateQuotation(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String,
        @Param("userName") userName: String,
        @Param("position") position: String,
        @Param("company") company: String,
        @Param("phone") phone: String,
        @Param("vxNum") vxNum: String,
        @Param("companyAdd") companyAdd: String,
        @Param("production") productionJsonArray: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 查询报价信息
     * @param accessToken 访问令牌
     */
    @POST("enterprise/quotation/query")
    fun getQuotationProducts(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<UserQuotationProductData>>

    /**
     * 提交联系信息给服务器
     * @param accessToken 访问令牌
     * @param contact 联系方式
     */
    @POST("enterprise/expense/contactBack")
    fun sendContactBack(
        @Param("accessToken") accessToken: String,
        @Param("contact") contact: String
    ): CallRequest<BaseObjectResponse<Any>>
}
