/*
 * Persists trade publishing state in a preferences file, separated by the integer tradeType. The
 * last published request and the draft are stored as JSON strings and parsed back with the shared
 * Gson, giving null when nothing is saved. Recent regions and types are per-user lists, newest
 * first and capped at three; each add reads the current list, edits it and writes the whole list
 * back. The disclaimer agreement and the edited page content are single global entries.
 */
package oil.trade.cache

import android.text.TextUtils
import app.util.AppContext
import app.util.GsonHolder
import com.landalix.trade.model.TradePublishRequestModel
import keyword.SearchKeywordStore
import keyword.ViewedKeywordStore
import org.veltarel.account.UserData
import com.alnobex.daldario.middleware.common.preference.BasePreferences

/**
 * Publish cache for EvtaNix module
 */
class TradePublishCache : BasePreferences(
    AppContext.get(),
    "tradePublishCache"
) {
    /**
     * 获取上次发布的信息
     */
    fun getPublishCache(tradeType: Int): TradePublishRequestModel? {
        // The key is the prefix followed by the tradeType digits; for example, type 2 reads
        // trade_publish_cache2. It is not tied to a user.
        val json = preferences.getString("trade_publish_cache" + tradeType, "")
        if (TextUtils.isEmpty(json)) return null

        return GsonHolder.get()
            .fromJson(json, TradePublishRequestModel::class.java)
    }

    /**
     * 获取之前保存的所有地区
     */
    fun getPublishRegions(tradeType: Int): SearchKeywordStore {
        // The key is the uid, then the fixed text, then the tradeType, so each user and trade type
        // keeps a separate list. addPublishRegion builds the same key.
        val key: String = UserData.getInstance(AppContext.get()).getUser().uid + "oil_publish_region_key" + tradeType
        val json = preferences.getString(key, "")

        // When no list is saved, this returns a new store instead of null, so addPublishRegion can
        // edit the result without a null check.
        return if (TextUtils.isEmpty(json)) SearchKeywordStore() else GsonHolder.get()
            .fromJson(json, SearchKeywordStore::class.java)
    }

    /**
     * 获取之前保存的所有类型
     */
    fun getPublishTypes(tradeType: Int): ViewedKeywordStore {
        val key: String = UserData.getInstance(AppContext.get()).getUser().uid + "oil_publish_type_key" + tradeType
        val json = preferences.getString(key, "")

        return if (TextUtils.isEmpty(json)) ViewedKeywordStore() else GsonHolder.get()
            .fromJson(json, ViewedKeywordStore::class.java)
    }

    /**
     * 获取上次的草稿信息
     */
    fun getPublishDraft(tradeType: Int): TradePublishRequestModel? {
        val json = preferences.getString(
            "trade_publish_draft" + tradeType,
            ""
        )
        if (TextUtils.isEmpty(json)) return null

        return GsonHolder.get()
            .fromJson(json, TradePublishRequestModel::class.java)
    }

    /**
     * 缓存上次发布的信息
     *
     * @param publishRequestModelJsonStr 发布的json string
     */
    fun savePublishCache(tradeType: Int, publishRequestModelJsonStr: String) {
        preferences.putString(
            "trade_publish_cache" + tradeType,
            publishRequestModelJsonStr
        )
    }

    /**
     * 保存发布地址
     *
     * @param region 输入的地址
     */
    fun addPublishRegion(tradeType: Int, region: String) {
        val key: String = UserData.getInstance(AppContext.get()).getUser().uid + "oil_publish_region_key" + tradeType

        val store = getPublishRegions(tradeType)

        // Drops the last (oldest) entry before inserting, so the list stays at three. For example,
        // [a, b, c] plus d becomes [a, b] and then [d, a, b].
        if (store.items.size == 3) {
            store.items.removeAt(2)
        }

        // Removing any existing copy first keeps the entries unique and moves a repeated value to
        // the front.
        store.items.remove(region)
        store.items.add(0, region)

        preferences.putString(key, GsonHolder.get().toJson(store))
    }

    /**
     * 保存发布类别
     *
     * @param type 输入的类别
     */
    fun addPublishType(tradeType: Int, type: String) {
        val key: String = UserData.getInstance(AppContext.get()).getUser().uid + "oil_publish_type_key" + tradeType

        val store = getPublishTypes(tradeType)

        // Applies the same capped, newest-first update as addPublishRegion, on the type list.
        if (store.items.size == 3) {
            store.items.removeAt(2)
        }

        store.items.remove(type)
        store.items.add(0, type)

        preferences.putString(key, GsonHolder.get().toJson(store))
    }

    /**
     * 缓存上次的草稿信息
     *
     * @param publishRequestModelJsonStr 保存的json string
     */
    fun savePublishDraft(tradeType: Int, publishRequestModelJsonStr: String) {
        preferences.putString(
            "trade_publish_draft" + tradeType,
            publishRequestModelJsonStr
        )
    }

    /**
     * 发布免责声明是否同意
     */
    val isPublishAgreed: Boolean
        get() = preferences.getBoolean("trade_publish_agreement", false)

    /**
     * 保存发布页内容
     *
     * @param content
     */
    fun savePublishContent(content: String) {
        preferences.putString("trade_publish_content", content)
    }

    /**
     * 获取石油交易发布页编辑的内容
     */
    val publishContent: String
        get() = preferences.getString("trade_publish_content", "")

    /**
     * 同意发布免责声明
     */
    fun agreePublish() {
        // Stores true; isPublishAgreed reads false until this has run.
        preferences.putBoolean("trade_publish_agreement", true)
    }

    companion object {

    }
}
