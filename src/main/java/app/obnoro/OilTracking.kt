/*
 * Each function in the companion sends one fixed event name to EventReporter.report, along with a
 * new String-to-String map. Every map class fills its entries in its init block, so the keys are
 * set when the map is built. Nothing is kept between calls, so the functions can be called in any
 * order.
 */
package app.obnoro

import analytics.EventReporter

// Reports user events of the oil price screens.
class OilTracking {

    /**
     * The companion is named Events, so callers can write OilTracking.reportRetailTopClick(...) or
     * OilTracking.Events.reportRetailTopClick(...).
     */
    companion object Events {
        fun reportPriceChangeClick() {
            EventReporter.report("kd_oil_price_change_click", PriceChangeParams())
        }

        /**
         * PriceChangeParams adds no entries, so this event is reported with an empty map.
         */
        class PriceChangeParams : HashMap<String, String>()

        fun reportRetailTimeClick(topName: String, time: String) {
            EventReporter.report("kd_oil_retail_time_click", RetailTimeParams(topName, time))
        }

        /**
         * RetailTimeParams and RetailOptionParams hold the same two keys, top_name and time; only
         * the event name they are sent with differs.
         */
        class RetailTimeParams(topName: String, time: String) : HashMap<String, String>() {
            init {
                put("top_name", topName)
                put("time", time)
            }
        }

        fun reportRetailDetailExposure(topName: String) {
            EventReporter.report("kd_oil_retail_detail_exp", RetailDetailParams(topName))
        }

        class RetailDetailParams(topName: String) : HashMap<String, String>() {
            init {
                put("top_name", topName)
            }
        }

        fun reportRetailTopClick(topName: String) {
            EventReporter.report("kd_oil_retail_top_click", RetailTopParams(topName))
        }

        class RetailTopParams(topName: String) : HashMap<String, String>() {
            init {
                put("top_name", topName)
            }
        }

        fun reportRetailTimeTime(topName: String) {
            EventReporter.report("kd_oil_retail_time_time", RetailTimeTimeParams(topName))
        }

        /**
         * Unlike reportRetailTimeClick, this event carries only top_name and no time value.
         */
        class RetailTimeTimeParams(topName: String) : HashMap<String, String>() {
            init {
                put("top_name", topName)
            }
        }

        fun reportRetailTimePeriod(topName: String, name: String) {
            EventReporter.report("kd_oil_retail_time_period", TimePeriodParams(topName, name))
        }

        /**
         * Here the second value goes under the key "name", not "time" as in the other two-value
         * maps.
         */
        class TimePeriodParams(topName: String, name: String) : HashMap<String, String>() {
            init {
                put("top_name", topName)
                put("name", name)
            }
        }

        fun reportRetailOptionClick(topName: String, time: String) {
            EventReporter.report("kd_oil_retail_option_click", RetailOptionParams(topName, time))
        }

        class RetailOptionParams(topName: String, time: String) : HashMap<String, String>() {
            init {
                put("top_name", topName)
                put("time", time)
            }
        }
    }
}
