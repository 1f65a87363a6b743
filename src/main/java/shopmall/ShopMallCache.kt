package shopmall

import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences

class ShopMallCache : BasePreferences(AppContext.getAppContext(), "ShopMallCache") {

    companion object {
        private const val BUYER_AGREEMENT = "BUYER_AGREEMENT"
    }

    // 买家是否已勾选石化贸易使用协议
    fun hasBuyerAgreement(): Boolean = preferences().getBoolean(BUYER_AGREEMENT, false)

    fun saveBuyerAgreement(agreed: Boolean) { preferences().putBoolean(BUYER_AGREEMENT, agreed) }
}
