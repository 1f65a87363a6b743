/*
 * Declares search requests that all post the same condition, pageNum, pageSize, uid and type
 * fields to mixed/searchByType. The interface-level CRYPTO annotation routes every request through
 * ClusteringSearchServerNetGateCrypto. The four methods differ only in the model the response is
 * read into, so the caller must pair each method with the type value whose results fit that model;
 * nothing here checks that match.
 */
package app.search.net

import com.daldario.oilnet.crypto.impl.ClusteringSearchServerNetGateCrypto
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.search.model.ClusterMetalData
import com.veltarel.search.model.SearchInformation
import com.veltarel.search.model.SearchInformationAndVarietyData
import com.veltarel.search.model.SearchUserInfo
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(ClusteringSearchServerNetGateCrypto::class)
interface SearchApi {


    /**
     * pageNum, pageSize and type are nullable Int values, so callers may pass null for them, while
     * condition and uid must be non-null strings.
     */
    @POST("mixed/searchByType")
    fun searchClusterMetals(@Param("condition") condition: String,
                          @Param("pageNum") pageNum: Int?,
                          @Param("pageSize") pageSize: Int?,
                          @Param("uid") uid: String,
                          @Param("type") type: Int?): CallRequest<BaseObjectResponse<ClusterMetalData>>

    @POST("mixed/searchByType")
    fun searchInformationAndVariety(@Param("condition") condition: String,
                          @Param("pageNum") pageNum: Int?,
                          @Param("pageSize") pageSize: Int?,
                          @Param("uid") uid: String,
                          @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>>

    @POST("mixed/searchByType")
    fun searchInformation(@Param("condition") condition: String,
                          @Param("pageNum") pageNum: Int?,
                          @Param("pageSize") pageSize: Int?,
                          @Param("uid") uid: String,
                          @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchInformation>>

    @POST("mixed/searchByType")
    fun searchUsers(@Param("condition") condition: String,
                          @Param("pageNum") pageNum: Int?,
                          @Param("pageSize") pageSize: Int?,
                          @Param("uid") uid: String,
                          @Param("type") type: Int?): CallRequest<BaseObjectResponse<SearchUserInfo>>



}
