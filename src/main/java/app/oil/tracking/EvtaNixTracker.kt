/*
 * Turns oil trade listing data and UI actions into string maps and passes each to
 * EventReporter.report under a fixed event name. Two fillers copy EvtaNixProductModel fields into
 * a caller's map: a list variant, and a detail variant that also adds amount and splits the supply
 * area into province and city. Each track method passes an anonymous HashMap subclass, filled in
 * its init block where it has one, using a filler plus extra keys such as rank or oil_type, or
 * using its own arguments. Three methods first read the current user's uid from UserData, and
 * nothing is kept between calls.
 */
package app.oil.tracking

import android.text.TextUtils
import app.util.AppContext
import com.fenrotix.apitrade.model.EvtaNixProductModel
import analytics.EventReporter
import org.veltarel.account.UserData

object EvtaNixTracker {

    /**
     * Null model fields become "" so content_id, title, t_uid, type and price are present on every
     * call. The "type" key carries supplyLevel, not model.type. model.type only picks the tab
     * label, and oil_depot_name is written only for a non-empty supplyArea.
     */
    fun putTradeParams(params: HashMap<String, String>, model: EvtaNixProductModel) {
        params["content_id"] = model.id ?: ""
        // A null type or any value other than "0" or "1" matches neither branch, so tab is not
        // written by this call.
        if (TextUtils.equals(model.type, "0")) {
            params["tab"] = "供应"
        } else if (TextUtils.equals(model.type, "1")) {
            params["tab"] = "采购"
        }
        params["title"] = model.supplyTitle ?: ""
        params["t_uid"] = model.uid ?: ""
        params["type"] = model.supplyLevel ?: ""
        params["price"] = model.price ?: ""
        if (!TextUtils.isEmpty(model.supplyArea)) {
            params["oil_depot_name"] = model.supplyArea ?: ""
        }
    }

    /**
     * Writes the same base keys as putTradeParams plus amount from weight. In place of
     * oil_depot_name, the supply area is split into province and city.
     */
    fun putTradeDetailParams(params: HashMap<String, String>, model: EvtaNixProductModel) {
        params["content_id"] = model.id ?: ""
        if (TextUtils.equals(model.type, "0")) {
            params["tab"] = "供应"
        } else if (TextUtils.equals(model.type, "1")) {
            params["tab"] = "采购"
        }
        params["title"] = model.supplyTitle ?: ""
        params["t_uid"] = model.uid ?: ""
        params["type"] = model.supplyLevel ?: ""
        params["price"] = model.price ?: ""
        params["amount"] = model.weight ?: ""
        if (!TextUtils.isEmpty(model.supplyArea)) {
            // supply area is "province city", separated by a space
            val p = model.supplyArea!!.split(" ")
            if (!p.isEmpty()) {
                // For example, "Shandong Qingdao" gives province "Shandong" and city "Qingdao".
                // "Shandong" alone gives only province, and any parts after the second are
                // dropped.
                params["province"] = p[0]
                if (p.size > 1) {
                    params["city"] = p[1]
                }
            }
        }
    }

    fun trackTradeMainTab(tab: String?) {
        // The map's value type is nullable, so a null tab is stored as a null value rather than
        // left out.
        EventReporter.report("kd_oil_trade_main_tab", object : HashMap<String, String?>() {
            init {
                put("tab", tab)
            }
        })
    }

    /**
     * Reports the event with an empty parameter map.
     */
    fun trackTradeContentCreate() {
        EventReporter.report("kd_oil_trade_content_create", object : HashMap<String, String>() {
        })

    }

    /**
     * type is left out when null or empty, but confirm is always sent, falling back to "0".
     */
    fun trackTradeContentCreateClick(type: String?, confirm: String?) {
        EventReporter.report("kd_oil_trade_content_create_click", object : HashMap<String, String?>() {
            init {
                if (!TextUtils.isEmpty(type)) {
                    put("type", type)
                }
                if (!TextUtils.isEmpty(confirm)) {
                    put("confirm", confirm)
                } else {
                    put("confirm", "0")
                }
            }
        })
    }

    /**
     * This event and the contract, online_con, share and home detail exposure events send the same
     * detail parameters plus oil_type from indicator, with null becoming "".
     */
    fun trackTradeContentDetailCollect(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_trade_content_detail_collect", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("oil_type", model.indicator ?: "")
            }
        })
    }

    fun trackTradeContentDetailContract(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_trade_content_detail_contract", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("oil_type", model.indicator ?: "")
            }
        })
    }

    fun trackTradeContentDetailOnlineCon(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_trade_content_detail_online_con", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("oil_type", model.indicator ?: "")
            }
        })
    }

    fun trackTradeContentDetailShare(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_trade_content_detail_share", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("oil_type", model.indicator ?: "")
            }
        })
    }

    /**
     * Either key is sent only when its argument is non-empty, so a call with both empty reports an
     * empty map.
     */
    fun trackTradeContentFilter(type: String?, location: String?) {
        EventReporter.report("kd_oil_trade_content_filter", object : HashMap<String, String?>() {
            init {
                if (!TextUtils.isEmpty(type)) {
                    put("type", type)
                }
                if (!TextUtils.isEmpty(location)) {
                    put("location", location)
                }
            }
        })
    }

    /**
     * Uses the list filler, so this event gets oil_depot_name instead of province/city and has no
     * amount. A rank of 3 is sent as "3".
     */
    fun trackTradeContentFromMallClick(model: EvtaNixProductModel, rank: Int) {
        EventReporter.report("kd_oil_trade_content_from_mall_click", object : HashMap<String, String>() {
            init {
                putTradeParams(this, model)
                put("rank", rank.toString())
            }
        })
    }

    fun trackTradeContentSearch() {
        EventReporter.report("kd_oil_trade_content_search", object : HashMap<String, String>() {
        })
    }

    /**
     * Uses the detail filler plus the stringified rank, the same shape as trackTradeContentClick.
     */
    fun trackTradeContentSearchClick(model: EvtaNixProductModel, rank: Int) {
        EventReporter.report("kd_oil_trade_content_search_click", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("rank", rank.toString())
            }
        })
    }

    /**
     * Values go in raw, so null id, uid or supplyLevel are stored as null rather than "". Only the
     * province part of the supply area is sent, never the city.
     */
    fun trackTradeDetailUidClick(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_trade_detail_uid_click", object : HashMap<String, String?>() {
            init {
                put("content_id", model.id)
                put("t_uid", model.uid)
                put("type", model.supplyLevel)
                if (!TextUtils.isEmpty(model.supplyArea)) {
                    val p = model.supplyArea!!.split(" ")
                    if (!p.isEmpty()) {
                        put("province", p[0])
                    }
                }
            }
        })
    }

    fun trackTradeContentClick(model: EvtaNixProductModel, rank: Int) {
        EventReporter.report("kd_oil_trade_content_click", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("rank", rank.toString())
            }
        })

    }

    fun trackServerEndExp() {
        EventReporter.report("kd_oil_server_end_exp", object : HashMap<String, String>() {
        })
    }

    /**
     * true maps to "0" and false to "1", the same codes the fillers read from model.type to pick
     * the tab label.
     */
    fun trackServerEndClick(isSupply: Boolean) {
        EventReporter.report("kd_oil_server_end_click", object : HashMap<String, String>() {
            init {
                if (isSupply) {
                    put("type", "0")
                } else {
                    put("type", "1")
                }
            }
        })
    }

    /**
     * Sends content_id, tab and type only. tab follows the same "0"/"1" rule as the fillers, and
     * null model values stay null.
     */
    fun trackSelfTradeClick(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_self_trade_click", object : HashMap<String, String?>() {
            init {
                put("content_id", model.id)
                if (TextUtils.equals(model.type, "0")) {
                    put("tab", "供应")
                } else if (TextUtils.equals(model.type, "1")) {
                    put("tab", "采购")
                }
                put("type", model.supplyLevel)
            }
        })
    }

    fun trackJalreRoTradeDetailExp(model: EvtaNixProductModel) {
        EventReporter.report("kd_oil_home_trade_detail_exp", object : HashMap<String, String>() {
            init {
                putTradeDetailParams(this, model)
                put("oil_type", model.indicator ?: "")
            }
        })
    }

    fun trackPostPagePublishClick(categoryName: String?, synchronous: String?) {
        // The uid is read once, when the method is called, before the map is built.
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        EventReporter.report("yy_post_page_publish_click", object : HashMap<String, String?>() {
            init {
                put("uid", uid)
                put("category_name", categoryName)
                put("synchronous", synchronous)
            }
        })
    }

    fun trackOnlyEffectiveClick(tabName: String?) {
        // Same uid lookup as trackPostPagePublishClick, so the event carries uid and the given
        // tab, which may be null.
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        EventReporter.report("yy_only_effective_click", object : HashMap<String, String?>() {
            init {
                put("uid", uid)
                put("tab", tabName)
            }
        })
    }

    fun trackCallOrCopyNumberClick(clickName: String?) {
        // The uid is paired with clickName, and a null clickName is stored as a null value.
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        EventReporter.report("yy_make_call_or_copy_number_click", object : HashMap<String, String?>() {
            init {
                put("uid", uid)
                put("click_name", clickName)
            }
        })
    }

    /**
     * java.util.HashMap is the same type as Kotlin's HashMap, so the map passes straight to
     * putTradeParams with no conversion.
     */
    fun putBaseParams(params: java.util.HashMap<String, String>, model: EvtaNixProductModel) {
        this.putTradeParams(params, model)
    }

    /**
     * Passes the map unchanged to putTradeDetailParams, so it gets the same keys as the detail
     * events.
     */
    fun putDetailParams(params: java.util.HashMap<String, String>, model: EvtaNixProductModel) {
        this.putTradeDetailParams(params, model)

    }
}
