package app.community.trade

import com.daldario.apicommunityserver.model.ShieldModel

class ShieldItem(
    val position: Int,
    val shieldModel: ShieldModel
) {
    /**
     * Selection state lives only on this item, not on the model, and starts false.
     */
    var selected: Boolean = false
}
