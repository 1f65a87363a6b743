/*
 * Top-level functions that send click events to EventReporter; the price-guess event also carries
 * the given name under the key "name".
 */
package app.tracking2

import analytics.EventReporter
import com.android.sdk.util.Logger

fun trackAiRobotClick() {
    Logger.d("TestStststs",
             "=yy_prediction_page_ai_robot_click===")
    EventReporter.report("yy_prediction_page_ai_robot_click")
}

fun trackPriceGuessClick(name: String) {
    EventReporter.reportWithParams("yy_refinery_price_guess_button_click", object :
            HashMap<String, String>() {
        init {
            put("name", name)
        }
    })
}
