/*
 * Wraps one image string as a banner item by extending BaseBannerModel; @Keep keeps the class and
 * its names through code shrinking.
 */
package com.landalix.trade.model

import androidx.annotation.Keep
import com.component.banner.model.BaseBannerModel

@Keep
data class DetailBannerImgStringModel(val img: String) : BaseBannerModel()
