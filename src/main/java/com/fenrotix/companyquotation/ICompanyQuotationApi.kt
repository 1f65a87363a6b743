/*
 * Declares the remote calls for enterprise business-registration lookup and for the user's product
 * and brand quotation record, each mapped to a POST path with its arguments sent as named
 * parameters. Every method takes an accessToken first and returns a CallRequest wrapping a
 * BaseObjectResponse, typed to a payload model, or to Any where no typed body is read. The lookup
 * side pairs a status query with paged searchCompany results and a detail call keyed by id. The
 * quotation side adds a record, edits one by id, or reads back the record tied to the token.
 * searchCompany's filters are documented as optional yet declared as non-null Strings, so a caller
 * must pass a value for each.
 */
package com.fenrotix.companyquotation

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

/**
 * The CRYPTO annotation names OilServerNetCrypto at interface level, so all seven endpoints below
 * share that crypto class instead of declaring their own; changing or removing it affects every
 * call at once.
 */
@CRYPTO(OilServerNetCrypto::class)
interface ICompanyQuotationApi {

    /**
     * 查询工商查询状态
     */
    @POST("enterprise/expense/status")
    fun queryUserSearchServiceStatus(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<UserSearchServiceStatus>>

    /**
     * 工商信息搜索
     * industry	否	string	行业分类
     * regCaptialType	否	string	注册资本最小值,最大值;例 20023，30001
     * area	否	string	地区，省份+空格+市级
     * regTermType	否	string	创业分类,最小值,最大值,-1=一个月,0=3个月,1=6个月, 2=一年,3=两年,4=三年.-1,2 表示小于2年
     * contactWay	否	string	联系方式 0=电话 1=邮箱 2=微信
     */
    @POST("enterprise/expense/search")
    fun searchCompany(
        @Param("accessToken") accessToken: String,
        @Param("page") page: String,
        @Param("industry") industry: String,
        @Param("regCaptialType") regCaptialType: String,
        @Param("area") area: String,
        @Param("regTermType") regTermType: String,
        @Param("contactWay") contactWay: String
    ): CallRequest<BaseObjectResponse<CompanyData>>

    /**
     * 工商信息详情
     */
    @POST("enterprise/expense/detail")
    fun companyDetail(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String,
    ): CallRequest<BaseObjectResponse<CompanyDetailData>>

    /**
     * 同步信息
     */
    @POST("enterprise/expense/contactBack")
    fun contactBack(
        @Param("accessToken") accessToken: String,
        @Param("contact") contact: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 添加产品品牌
     */
    @POST("enterprise/quotation/add")
    fun quotationAdd(
        @Param("accessToken") accessToken: String,
        @Param("userName") userName: String,
        @Param("position") position: String,
        @Param("company") company: String,
        @Param("phone") phone: String,
        @Param("vxNum") vxNum: String,
        @Param("companyAdd") companyAdd: String,
        @Param("production") production : String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 编辑产品品牌
     */
    @POST("enterprise/quotation/edit")
    fun quotationEdit(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String,
        @Param("userName") userName: String,
        @Param("position") position: String,
        @Param("company") company: String,
        @Param("phone") phone: String,
        @Param("vxNum") vxNum: String,
        @Param("companyAdd") companyAdd: String,
        @Param("production") production : String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 产品品牌信息详情
     */
    @POST("enterprise/quotation/query")
    fun quotationQuery(
        @Param("accessToken") accessToken: String,
    ): CallRequest<BaseObjectResponse<UserQuotationProductData>>

}
