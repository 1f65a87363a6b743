/*
 * Builds analytics payloads for the refinery price screens and sends each one through
 * EventReporter.onEvent under a fixed event name. Callers use the shared Events instance. Each
 * report method builds one of the nested HashMap subclasses, whose init block fills in the
 * snake_case keys, then passes that map to the reporter. The Date-based helpers turn integer oil
 * and refinery type codes into label strings and format the date as yyyy-MM-dd, then delegate to
 * the plain string reporters. Several payloads read the current user from UserData while they are
 * being built, so they need AppContext to be available at that moment.
 */
package oil.refinery.tracking

import analytics.EventReporter
import android.text.TextUtils
import com.fenrotix.apirefinery.model.TalteVioPriceData
import refinery.filtrate.RefineryFiltratePopup
import label.CategoryLabels
import org.veltarel.account.UserData
import app.util.AppContext
import app.util.DateUtils
import java.util.Date

/**
 * Groups the reporter and its payload types; the reporter holds no state between calls, and every
 * event is a fresh map.
 */
object TalteVioTracker {
    @JvmField
    val instance = Events()

    /**
     * Has no fields, so the methods can be called in any order and from any screen without setup.
     */
    class Events {
        /**
         * app $yy_refinery_price_estimated_distance_click	点击距离预估按钮
         * @param cityName city name
         * @param provinceName province name
         */
        fun reportEstimatedDistanceClick(provinceName: String?, cityName: String?) {
            // EstimatedDistanceEvent checks each name with TextUtils.isEmpty, so a null or empty
            // province or city leaves that key out of the payload.
            EventReporter.onEvent(
                "yy_refinery_price_estimated_distance_click",
                EstimatedDistanceEvent(provinceName, cityName)
            )
        }

        /**
         * app	$yy_quotation_list_contact_refinery_click	报价列表-联系炼厂
         *
         */
        fun reportQuotationListContactClick() {
            // The uid is read from the current user when the method is called; the uid key is left
            // out when it is empty.
            EventReporter.onEvent(
                "yy_quotation_list_contact_refinery_click",
                QuotationListContactEvent(UserData.getInstance(AppContext.getContext()).getUser().uid)
            )
        }

        /**
         * app	$yy_quotation_page_contact_refinery_click	报价页面-联系炼厂
         *
         */
        fun reportQuotationPageContactClick() {
            // Builds the same uid-only payload as the list variant; only the event name differs.
            EventReporter.onEvent(
                "yy_quotation_page_contact_refinery_click",
                QuotationPageContactEvent(UserData.getInstance(AppContext.getContext()).getUser().uid)
            )
        }

        /**
         * app	$yy_post_warning_click	帖子警示点击
         */
        fun reportPostWarningClick(postId: String) {
            // post_id is always put, even when postId is empty, but uid is added only when it is
            // non-empty.
            EventReporter.onEvent(
                "yy_post_warning_click",
                PostWarningEvent(UserData.getInstance(AppContext.getContext()).getUser().uid, postId)
            )
        }

        /**
         * app	yy_refinery_price_discounted_price_click	折后价点击
         */
        fun reportDiscountedPriceClick() {
            // DiscountedPriceEvent looks up the uid itself and stores it without an emptiness
            // check, unlike the contact events.
            EventReporter.onEvent("yy_refinery_price_discounted_price_click", DiscountedPriceEvent())
        }

        /**
         * app	$yy_refinery_price_position_click	价格位置点击
         */
        fun reportPricePositionClick(clickName: String, provinceName: String?, cityName: String?) {
            // click_name is always present; province_name and city_name appear only when
            // non-empty.
            EventReporter.onEvent(
                "yy_refinery_price_position_click",
                PricePositionEvent(clickName, provinceName, cityName)
            )
        }

        /**
         * app	$yy_refinery_vip_pro_open_click	专业版VIP立即开通
         */
        fun reportVipProOpenClick() {
            // The page_name value is fixed inside VipProOpenEvent, so callers cannot change it.
            EventReporter.onEvent("yy_refinery_vip_pro_open_click", VipProOpenEvent())
        }

        /**
         * app	$yy_refinery_vip_unlock_now_click	立即解锁
         */
        fun reportVipUnlockClick(pageName: String) {
            // pageName is stored as given, including null.
            EventReporter.onEvent("yy_refinery_vip_unlock_now_click", VipUnlockEvent(pageName))
        }

        /**
         * app	$yy_refinery_info_page_exp	炼厂信息页面曝光
         */
        fun reportInfoPageExposure() {
            // InfoPageEvent reads the user's uid and industry when it is constructed; each key is
            // added only if its source value is non-empty.
            EventReporter.onEvent("yy_refinery_info_page_exp", InfoPageEvent())
        }

        /**
         * app	$kd_oil_market_map	行情地图
         */
        fun reportOilMarketMap() {
            // Sends an empty map, so the event name is the only information recorded.
            EventReporter.onEvent("kd_oil_market_map", MarketMapEvent())
        }

        /**
         * app	$kd_oil_refinery_company_click	点击列表详情
         */
        fun reportRefineryCompanyClick(
            topName: String,
            tabName: String,
            time: String,
            region: String?,
            company: String?,
            oilType: String?,
            oidStd: String?,
            price: String?
        ) {
            // All eight values are put as given, so a null argument becomes a key mapped to null.
            EventReporter.onEvent(
                "kd_oil_refinery_company_click",
                RefineryCompanyClickEvent(
                    topName,
                    tabName,
                    time,
                    region,
                    company,
                    oilType,
                    oidStd,
                    price
                )
            )
        }

        /**
         * app	$kd_oil_refinery_filter_button_click	筛选按钮点击
         */
        fun reportRefineryFilterButtonClick(
            area: String,
            province: String,
            company: String,
            oilType: String,
            buttonName: String
        ) {
            // RefineryFilterButtonEvent's second parameter is named region, so the province
            // argument ends up under the region key.
            EventReporter.onEvent(
                "kd_oil_refinery_filter_button_click",
                RefineryFilterButtonEvent(area, province, company, oilType, buttonName)
            )
        }

        /**
         * app	$kd_oil_refinery_filter_click	筛选
         */
        fun reportRefineryFilterClick(topName: String, tabName: String, time: String) {
            EventReporter.onEvent(
                "kd_oil_refinery_filter_click",
                RefineryFilterEvent(topName, tabName, time)
            )
        }

        /**
         * app	$kd_oil_refinery_option_click	选项点击
         */
        fun reportRefineryOptionClick(topName: String, time: String) {
            EventReporter.onEvent("kd_oil_refinery_option_click", RefineryOptionEvent(topName, time))
        }

        /**
         * app	$kd_oil_refinery_price_exp	炼厂价格曝光
         */
        fun reportRefineryPriceExposure(
            topName: String,
            tabName: String,
            time: String,
            region: String = "default",
            company: String = "default",
            oilType: String = "default"
        ) {
            // The "default" values mean the exposure payload always has all six keys;
            // reportRefineryPriceExposureBySpec uses the same placeholder when nothing is
            // selected.
            EventReporter.onEvent(
                "kd_oil_refinery_price_exp",
                RefineryPriceExposureEvent(topName, tabName, time, region, company, oilType)
            )
        }

        /**
         * app	$kd_oil_refinery_price_remain_click	剩余时长点击
         */
        fun reportRefineryPriceRemainClick() {
            // Sends an empty payload.
            EventReporter.onEvent(
                "kd_oil_refinery_price_remain_click",
                RefineryPriceRemainEvent()
            )
        }

        /**
         * app	$kd_oil_refinery_sort_click	排序
         */
        fun reportRefinerySortClick(
            topName: String,
            tabName: String,
            time: String,
            sortName: String,
            sortType: String
        ) {
            // sortName and sortType go unchanged into sort_name and sort_type.
            EventReporter.onEvent(
                "kd_oil_refinery_sort_click",
                RefinerySortEvent(topName, tabName, time, sortName, sortType)
            )
        }

        /**
         * app	$kd_oil_refinery_tab_click	切换标签
         */
        fun reportRefineryTabClick(topName: String, tabName: String) {
            EventReporter.onEvent("kd_oil_refinery_tab_click", RefineryTabEvent(topName, tabName))
        }

        /**
         * app	$kd_oil_refinery_time_click	时间
         */
        fun reportRefineryTimeClick(topName: String, tabName: String, time: String) {
            EventReporter.onEvent("kd_oil_refinery_time_click", RefineryTimeEvent(topName, tabName, time))
        }

        /**
         * app	$kd_oil_refinery_price_prompt_click	价格提示点击
         */
        fun reportRefineryPricePromptClick(topName: String, tabName: String, time: String) {
            EventReporter.onEvent(
                "kd_oil_refinery_price_prompt_click",
                RefineryPricePromptEvent(topName, tabName, time)
            )
        }

        /**
         * app	$kd_oil_refinery_top_click	顶部点击
         */
        fun reportRefineryTopClick(topName: String) {
            EventReporter.onEvent("kd_oil_refinery_top_click", RefineryTopEvent(topName))
        }

        /**
         * app	$kd_oil_refinery_company_focus_click	关注点击
         */
        fun reportRefineryCompanyFocusClick(
            area: String,
            company: String?,
            oilType: String?,
            oidStd: String?,
            type: Int
        ) {
            // type is stored as its decimal string unchanged, whereas the company time event
            // stores type plus one.
            EventReporter.onEvent(
                "kd_oil_refinery_company_focus_click",
                RefineryCompanyFocusEvent(area, company, oilType, oidStd, type)
            )
        }

        /**
         * app	$kd_oil_refinery_company_more_exp	更多曝光
         */
        fun reportRefineryCompanyMoreExposure(
            area: String,
            company: String?,
            oilType: String?,
            oidStd: String?,
            page: Int
        ) {
            // page is converted with toString, so 2 is stored as "2".
            EventReporter.onEvent(
                "kd_oil_refinery_company_more_exp",
                RefineryCompanyMoreEvent(area, company, oilType, oidStd, page)
            )
        }

        /**
         * app	$kd_oil_refinery_company_time_click	时间点击
         */
        fun reportRefineryCompanyTimeClick(
            area: String,
            company: String?,
            oilType: String?,
            oidStd: String?,
            type: Int
        ) {
            // RefineryCompanyTimeEvent stores type + 1, so a type of 0 is reported as "1".
            EventReporter.onEvent(
                "kd_oil_refinery_company_time_click",
                RefineryCompanyTimeEvent(area, company, oilType, oidStd, type)
            )
        }

        /**
         * app	$kd_oil_refinery_company_click	点击列表详情
         */
        fun reportRefineryPriceData(
            priceData: TalteVioPriceData,
            time: Date,
            oilTypeCode: Int,
            refineryTypeCode: Int
        ) {
            // Becomes top_name; any code other than 3 or 4 yields the same label as 3.
            val oilType = getOilType(oilTypeCode)
            // Becomes tab_name; any code other than 8 or 10 yields the same label as 8.
            val refineryType = getRefineryType(refineryTypeCode)
            val dateTime = DateUtils.formatTime(time, "yyyy-MM-dd")
            // Arguments are positional: area fills region, specification fills oil_type, and
            // standard fills oid_std, so reordering them silently mislabels the payload.
            reportRefineryCompanyClick(
                oilType,
                refineryType,
                dateTime,
                priceData.area,
                priceData.company,
                priceData.specification,
                priceData.standard,
                priceData.price
            )
        }

        /**
         * app	$kd_oil_refinery_filter_click	筛选
         */
        fun reportRefineryFilterByDate(
            time: Date,
            oilTypeCode: Int,
            refineryTypeCode: Int
        ) {
            val oilType = getOilType(oilTypeCode)
            val refineryType = getRefineryType(refineryTypeCode)
            val dateTime = DateUtils.formatTime(time, "yyyy-MM-dd")
            // The oil label is sent as top_name, the refinery label as tab_name and the formatted
            // date as time.
            reportRefineryFilterClick(oilType, refineryType, dateTime)
        }

        /**
         * app	$kd_oil_refinery_time_click	时间
         */
        fun reportRefineryTimeClickByDate(
            time: Date,
            oilTypeCode: Int,
            refineryTypeCode: Int
        ) {
            val oilType = getOilType(oilTypeCode)
            val refineryType = getRefineryType(refineryTypeCode)
            val dateTime = DateUtils.formatTime(time, "yyyy-MM-dd")
            // Uses the same code-to-label and date conversion as the filter variant, then sends
            // the time-click event.
            reportRefineryTimeClick(oilType, refineryType, dateTime)
        }

        /**
         * app	$kd_oil_refinery_price_exp	炼厂价格曝光，取筛选中的第一个省份和公司
         */
        fun reportRefineryPriceExposureBySpec(
            statisticsTime: Date,
            filtratePopup: RefineryFiltratePopup?,
            specificationName: String,
            oilTypeCode: Int,
            refineryTypeCode: Int
        ) {
            // All three start as "default", so the exposure event still carries a value when there
            // is no popup or nothing is selected.
            var oidStd = "default"
            var oId = "default"
            var oType = "default"

            // When filtratePopup is null, all three keep "default", and specificationName is
            // ignored.
            if (null != filtratePopup) {
                val areas: List<String> = filtratePopup.getSelectedProvinces()
                // Only the first selected province is used: a selection of ["A","B"] gives region
                // "A". An empty list or an empty first entry keeps "default".
                if (!areas.isEmpty() && !TextUtils.isEmpty(areas[0])) {
                    oId = areas[0]
                }
                val companies: List<String> = filtratePopup.getSelectedCompanies()
                if (!companies.isEmpty() && !TextUtils.isEmpty(companies[0])) {
                    // The first selected company is kept in oType, which is later passed as the
                    // company argument.
                    oType = companies[0]
                }
                // Set whenever a popup exists, even if the specification name is empty.
                oidStd = specificationName
            }

            val oilType = getOilType(oilTypeCode)
            val refineryType = getRefineryType(refineryTypeCode)
            val dateTime = DateUtils.formatTime(statisticsTime, "yyyy-MM-dd")
            // oId fills region, oType fills company and oidStd fills the oilType parameter, so the
            // variable names do not match the keys they end up under.
            reportRefineryPriceExposure(
                oilType,
                refineryType,
                dateTime,
                oId,
                oType,
                oidStd
            )
        }

        // Code 8 and code 10 each have their own label; every other code, including 0 and negative
        // values, falls back to the label for 8.
        fun getRefineryType(i: Int): String {
            val refineryType: String = when (i) {
                8 -> {
                    "主营炼厂"
                }
                10 -> {
                    "地方炼厂"
                }
                else -> {
                    "主营炼厂"
                }
            }
            return refineryType
        }

        // Code 3 and code 4 each have their own label; every other code falls back to the label
        // for 3, so an unknown code looks the same as 3 in reports.
        fun getOilType(i: Int): String {
            val oilType: String = when (i) {
                3 -> {
                    "汽油"
                }
                4 -> {
                    "柴油"
                }
                else -> {
                    "汽油"
                }
            }
            return oilType
        }
    }

    /**
     * Has no entries; the market map event carries only its name.
     */
    class MarketMapEvent : HashMap<String?, String?>()

    /**
     * The constructor parameters are not kept as properties; they exist only as map entries under
     * fixed key names.
     */
    class RefineryCompanyClickEvent(
        topName: String?,
        tabName: String?,
        time: String?,
        region: String?,
        company: String?,
        oilType: String?,
        oidStd: String?,
        price: String?
    ) :
        HashMap<String?, String?>() {
        /**
         * Puts each value into the freshly created map, keeping nulls as null values.
         */
        init {
            put("top_name", topName)
            put("tab_name", tabName)
            put("time", time)
            put("region", region)
            put("company", company)
            put("oil_type", oilType)
            put("oid_std", oidStd)
            put("price", price)
        }
    }

    /**
     * The second parameter is stored under region; reportRefineryFilterButtonClick passes the
     * province here.
     */
    class RefineryFilterButtonEvent(
        area: String?,
        region: String?,
        company: String?,
        oilType: String?,
        buttonName: String?
    ) :
        HashMap<String?, String?>() {
        init {
            put("area", area)
            put("region", region)
            put("company", company)
            put("oil_type", oilType)
            put("button_name", buttonName)
        }
    }

    /**
     * Has the same three keys as RefineryTimeEvent and RefineryPricePromptEvent; only the event
     * name sent with it differs.
     */
    class RefineryFilterEvent(topName: String?, tabName: String?, time: String?) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("tab_name", tabName)
            put("time", time)
        }
    }

    /**
     * Carries only top_name and time, with no tab_name.
     */
    class RefineryOptionEvent(topName: String?, time: String?) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("time", time)
        }
    }

    /**
     * All six keys are always written; the reporter's defaults or the spec helper supply "default"
     * for missing values.
     */
    class RefineryPriceExposureEvent(
        topName: String?,
        tabName: String?,
        time: String?,
        region: String?,
        company: String?,
        oilType: String?
    ) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("tab_name", tabName)
            put("time", time)
            put("region", region)
            put("company", company)
            put("oil_type", oilType)
        }
    }

    /**
     * Has no entries; the remaining-time click is recorded by event name alone.
     */
    class RefineryPriceRemainEvent : HashMap<String?, String?>()

    /**
     * Stores the sort field and direction next to the usual top, tab and time keys.
     */
    class RefinerySortEvent(
        topName: String?,
        tabName: String?,
        time: String?,
        sortName: String?,
        sortType: String?
    ) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("tab_name", tabName)
            put("time", time)
            put("sort_name", sortName)
            put("sort_type", sortType)
        }
    }

    /**
     * Two-key payload for a tab switch.
     */
    class RefineryTabEvent(topName: String?, tabName: String?) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("tab_name", tabName)
        }
    }

    class RefineryTimeEvent(topName: String?, tabName: String?, time: String?) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("tab_name", tabName)
            put("time", time)
        }
    }

    class RefineryPricePromptEvent(topName: String?, tabName: String?, time: String?) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
            put("tab_name", tabName)
            put("time", time)
        }
    }

    /**
     * Single-key payload holding only the top selection.
     */
    class RefineryTopEvent(topName: String?) :
        HashMap<String?, String?>() {
        init {
            put("top_name", topName)
        }
    }

    /**
     * The Int type is stored as a string because the map holds only string values.
     */
    class RefineryCompanyFocusEvent(
        region: String?,
        company: String?,
        oilType: String?,
        oidStd: String?,
        type: Int
    ) :
        HashMap<String?, String?>() {
        init {
            put("region", region)
            put("company", company)
            put("oil_type", oilType)
            put("oid_std", oidStd)
            put("type", type.toString())
        }
    }

    /**
     * page is converted to a string to fit the string-valued map.
     */
    class RefineryCompanyMoreEvent(
        region: String?,
        company: String?,
        oilType: String?,
        oidStd: String?,
        page: Int
    ) :
        HashMap<String?, String?>() {
        init {
            put("region", region)
            put("company", company)
            put("oil_type", oilType)
            put("oid_std", oidStd)
            put("page", page.toString())
        }
    }

    class RefineryCompanyTimeEvent(
        region: String?,
        company: String?,
        oilType: String?,
        oidStd: String?,
        type: Int
    ) :
        HashMap<String?, String?>() {
        init {
            put("region", region)
            put("company", company)
            put("oil_type", oilType)
            put("oid_std", oidStd)
            // Adds one before converting, so type 2 becomes "3"; at Int.MAX_VALUE the addition
            // wraps around to Int.MIN_VALUE.
            put("type", (type + 1).toString())
        }
    }

    class DiscountedPriceEvent : HashMap<String?, String?>() {
        init {
            // The uid is put without a TextUtils.isEmpty check, so the key is present even when
            // the uid is empty.
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
    }

    class PostWarningEvent(uid: String?, postId: String?) :
        HashMap<String?, String?>() {
        init {
            // TextUtils.isEmpty is true for both null and "", so either one leaves uid out of the
            // map.
            if (!TextUtils.isEmpty(uid)) {
                put("uid", uid)
            }
            put("post_id", postId)
        }
    }

    class QuotationListContactEvent(uid: String?) :
        HashMap<String?, String?>() {
        init {
            // A missing uid leaves the map empty, and the event is still sent.
            if (!TextUtils.isEmpty(uid)) {
                put("uid", uid)
            }
        }
    }

    class QuotationPageContactEvent(uid: String?) :
        HashMap<String?, String?>() {
        init {
            // Same rule as the list variant: uid only when it is non-empty.
            if (!TextUtils.isEmpty(uid)) {
                put("uid", uid)
            }
        }
    }

    class InfoPageEvent : HashMap<String?, String?>() {
        init {
            // Reads the user once and uses it for both the uid and the occupation field.
            val data = UserData.getInstance(AppContext.getContext()).getUser()
            if (!TextUtils.isEmpty(data.uid)) {
                put("uid", data.uid)
            }
            if (!TextUtils.isEmpty(data.industryId)) {
                // industryId is converted with CategoryLabels.toCategoryLabel before it is stored,
                // so the payload holds the label, not the raw id.
                put("occupation_info", CategoryLabels.toCategoryLabel(data.industryId))
            }
        }
    }

    class EstimatedDistanceEvent(provinceName: String?, cityName: String?) :
        HashMap<String?, String?>() {
        init {
            if (!TextUtils.isEmpty(provinceName)) {
                // Left out when null or empty, so the backend sees a missing key rather than a
                // blank value.
                put("province_name", provinceName)
            }
            if (!TextUtils.isEmpty(cityName)) {
                put("city_name", cityName)
            }
        }
    }

    class PricePositionEvent(clickName: String?, provinceName: String?, cityName: String?) :
        HashMap<String?, String?>() {
        init {
            // Stored unconditionally, so a null clickName becomes a null value.
            put("click_name", clickName)
            if (!TextUtils.isEmpty(provinceName)) {
                put("province_name", provinceName)
            }
            if (!TextUtils.isEmpty(cityName)) {
                put("city_name", cityName)
            }
        }
    }

    class VipProOpenEvent : HashMap<String?, String?>() {
        init {
            // Fixed label string; every VIP open event reports this same page name.
            put("page_name", "炼厂价格-会员提示")
        }
    }

    class VipUnlockEvent(pageName: String?) :
        HashMap<String?, String?>() {
        init {
            // Stored as given, without an emptiness check, unlike the uid-based events.
            put("page_name", pageName)
        }
    }
}
