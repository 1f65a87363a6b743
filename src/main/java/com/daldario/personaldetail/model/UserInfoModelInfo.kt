/*
 * Response body whose payload is one nullable UserInfoModel, kept from code shrinking.
 */
package com.daldario.personaldetail.model

import androidx.annotation.Keep
import com.daldario.oilnet.model.BaseRespModel

@Keep
class UserInfoModelInfo: BaseRespModel() {
    val data: UserInfoModel? = null
}
