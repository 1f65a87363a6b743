/*
 * Declares POST calls to the search backend, and @CRYPTO attaches
 * ClusteringSearchServerNetGateCrypto to every request here. Six methods use the same
 * mixed/searchByType path and take identical parameters: condition, pageNum, pageSize, uid and
 * type. They differ only in the model the response is parsed into, so the caller must pick the
 * method whose model matches the type value it sends. queryInformationAndVariety uses its own
 * path, takes no type, and requires all its parameters to be non-null.
 */
package com.veltarel.search.api

import com.daldario.oilnet.crypto.impl.ClusteringSearchServerNetGateCrypto
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.search.model.ClusterMetalData
import com.veltarel.search.model.SearchDataModel
import com.veltarel.search.model.SearchInformation
import com.veltarel.search.model.SearchInformationAndVarietyData
import com.veltarel.search.model.SearchUserInfo
import com.veltarel.search.model.SearchVolatilityModel
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * The crypto class is named once on the interface, so it covers all seven calls.
 */
@CRYPTO(ClusteringSearchServerNetGateCrypto::class)
interface SearchInformationAndVarietyApi {

    /**
     * 资讯类型数据
     */
    @POST("mixed/searchByType")
    fun queryNewsData(@Param("condition") condition: String,
                      @Param("pageNum") pageNum: Int?,
                      @Param("pageSize") pageSize: Int?,
                      @Param("uid") uid: String?,
                      @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchInformation>>

    /**
     * 数据库类型数据
     */
    @POST("mixed/searchByType")
    fun queryDatabaseData(@Param("condition") condition: String,
                          @Param("pageNum") pageNum: Int?,
                          @Param("pageSize") pageSize: Int?,
                          @Param("uid") uid: String?,
                          @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchDataModel>>

    /**
     * Same path and parameters as above; the response is parsed as
     * SearchInformationAndVarietyData, the same model that queryInformationAndVariety returns.
     */
    @POST("mixed/searchByType")
    fun queryCommonData(@Param("condition") condition: String,
                        @Param("pageNum") pageNum: Int?,
                        @Param("pageSize") pageSize: Int?,
                        @Param("uid") uid: String?,
                        @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>>

    /**
     * Same request shape; the response is parsed as ClusterMetalData.
     */
    @POST("mixed/searchByType")
    fun queryQuoteData(@Param("condition") condition: String,
                       @Param("pageNum") pageNum: Int?,
                       @Param("pageSize") pageSize: Int?,
                       @Param("uid") uid: String?,
                       @Param("type") type: Int?): CallRequest<BaseObjectResponse<ClusterMetalData>>

    /**
     * Same request shape; the response is parsed as SearchVolatilityModel.
     */
    @POST("mixed/searchByType")
    fun queryVolalityData(@Param("condition") condition: String,
                          @Param("pageNum") pageNum: Int?,
                          @Param("pageSize") pageSize: Int?,
                          @Param("uid") uid: String?,
                          @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchVolatilityModel>>

    /**
     * Same request shape; the response is parsed as SearchUserInfo.
     */
    @POST("mixed/searchByType")
    fun queryUserData(@Param("condition") condition: String,
                      @Param("pageNum") pageNum: Int?,
                      @Param("pageSize") pageSize: Int?,
                      @Param("uid") uid: String?,
                      @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchUserInfo>>

    /**
     * Separate path with no type parameter. Page and uid are non-null here, unlike the
     * searchByType calls.
     */
    @POST("mixed/queryInformationAndVariety")
    fun queryInformationAndVariety(@Param("condition") condition: String,
                                   @Param("pageNum") pageNum: Int,
                                   @Param("pageSize") pageSize: Int,
                                   @Param("uid") uid: String)
            : CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>>


}
