package com.veltarel.search.model

import androidx.annotation.Keep

/**
 *　描述: 资讯和品种的数据实体
 */
@Keep
data class SearchInformationAndVarietyData(var oilInformationV2: SearchInformation?, var variety: ClusterMetalData?, var oilUserInfo: SearchUserInfo?)
