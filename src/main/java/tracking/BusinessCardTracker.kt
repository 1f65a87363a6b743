package tracking

/**
 * The business card page's reports: a card's detail opened, the certification entry tapped. No
 * event of the tracking classes names them, so they report nothing.
 */
object BusinessCardTracker {

    @JvmStatic
    fun trackDetailView(companyName: String?) {
    }

    @JvmStatic
    fun trackVerifyClick() {
    }
}
