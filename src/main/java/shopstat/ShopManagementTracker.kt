package shopstat

/**
 * The shop's commodity management reports: its first load (with or without commodities), the add,
 * adjust and shelf buttons of the list, the detail page and its buttons, the add button of the
 * editor. No event of the tracking classes names them, so they report nothing.
 */
object ShopManagementTracker {

    @JvmStatic
    fun trackClick(buttonName: String) {
    }

    @JvmStatic
    fun trackInventoryConfirm() {
    }

    @JvmStatic
    fun trackPriceConfirm() {
    }

    @JvmStatic
    fun trackFirstLoad(isEmpty: String) {
    }

    @JvmStatic
    fun trackAddCommodity() {
    }

    @JvmStatic
    fun trackPageView() {
    }

    @JvmStatic
    fun onAddCommodityClick() {
    }
}
