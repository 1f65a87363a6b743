/*
 * Response body whose payload is a nullable list of IndustryModel, kept from code shrinking.
 */
package com.daldario.personaldetail.model

import androidx.annotation.Keep
import com.daldario.oilnet.model.BaseRespModel

@Keep
class IndustryModelInfo: BaseRespModel() {
    val data: List<IndustryModel>? = null
}
