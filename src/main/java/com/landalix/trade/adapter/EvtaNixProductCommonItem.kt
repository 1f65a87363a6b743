/*
 * Binds one trade product model into a row of a refreshable list. The adapter framework calls
 * bindViews first to look up the row's views and build the rounded image transforms. It then calls
 * handleData for each model to fill in the text, logo, avatar, certification badge and refresh
 * state. handleData also reattaches every click handler, so each handler captures the current
 * model and position. A row tap runs an overridable hook and then opens the detail screen behind a
 * login check, while long taps and the update, refresh and republish buttons go to an optional
 * listener.
 */
package com.landalix.trade.adapter

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.banner.BannerDrawableIds
import app.banner.BannerIds
import app.banner.BannerLayoutIds
import app.ids.ColorRes2
import app.image.ImageLoader
import app.transform.RoundedTransform
import com.component.refreshlayout.recyclerview.AdapterItem
import com.landalix.trade.ui.EvtaNixInfoDetailFragment
import com.fenrotix.apitrade.model.EvtaNixProductModel
import app.util.DateUtils
import core.base.util.QuoteMath
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.account.LoginEventManager
import chart2.ColorUtils2

open class EvtaNixProductCommonItem(
    val context: Context,
    private val listener: OnClickListener?
) :
    AdapterItem<EvtaNixProductModel> {

    var logoView: ImageView? = null
    var avatarView: ImageView? = null

    var nameView: TextView? = null
    var titleView: TextView? = null
    var weightView: TextView? = null
    private var areaView: TextView? = null
    private var timeView: TextView? = null
    var priceView: TextView? = null
    private var weightUnitView: TextView? = null
    private var priceUnitView: TextView? = null
    var updateLayout: LinearLayout? = null
    var refreshLayout: LinearLayout? = null
    private var refreshTextView: TextView? = null
    private var refreshIconView: IconFontCommonTextView? = null
    var publishLayout: LinearLayout? = null
    var expiredView: View? = null
    var expiredLogoView: ImageView? = null
    var yuanView: TextView? = null

    var rootView: View? = null

    var certificationView: ImageView? = null

    private var countMsgView: TextView? = null
    private var priceMsgView: TextView? = null
    private var avatarOptions: RoundedTransform? = null
    private var logoOptions: RoundedTransform? = null

    /**
     * If view is null, every field stays null, and all later view access uses safe calls, so
     * binding data to an unbound item leaves the screen untouched.
     */
    override fun bindViews(view: View?) {
        avatarOptions = RoundedTransform(12, 1)
        // 商品logo圆角设置
        logoOptions = RoundedTransform(10, 1)


        this.rootView = view

        this.logoView = view?.findViewById(BannerIds.iv_logo)
        this.avatarView = view?.findViewById(BannerIds.iv_avatar)
        this.nameView = view?.findViewById(BannerIds.tv_name)
        this.titleView = view?.findViewById(BannerIds.tv_oil_title)
        this.weightView = view?.findViewById(BannerIds.tv_oil_count)
        this.areaView = view?.findViewById(BannerIds.tv_oil_area)
        this.timeView = view?.findViewById(BannerIds.tv_oil_time)
        this.priceView = view?.findViewById(BannerIds.tv_price)
        this.weightUnitView = view?.findViewById(BannerIds.tv_count_unit)
        this.priceUnitView = view?.findViewById(BannerIds.tv_price_unit)
        this.updateLayout = view?.findViewById(BannerIds.ll_update)
        this.refreshLayout = view?.findViewById(BannerIds.ll_refresh)
        this.refreshTextView = view?.findViewById(BannerIds.tv_refresh)
        this.refreshIconView = view?.findViewById(BannerIds.iv_title_refresh)
        this.publishLayout = view?.findViewById(BannerIds.ll_publish)
        this.expiredView = view?.findViewById(BannerIds.view_expired)
        this.expiredLogoView = view?.findViewById(BannerIds.iv_expired_logo)
        this.certificationView = view?.findViewById(BannerIds.iv_certification)
        this.yuanView = view?.findViewById(BannerIds.tv_yuan)
        this.countMsgView = view?.findViewById(BannerIds.tv_count_msg)
        this.priceMsgView = view?.findViewById(BannerIds.tv_price_msg)
    }

    override fun setViews() {
    }

    override fun getLayoutResId(): Int {
        return BannerLayoutIds.item_trade_producer_home
    }

    /**
     * With no images, the load is still issued with the same rounding and consumer placeholder
     * options; otherwise only the first URL in the list is used.
     */
    private fun loadConsumerLogo(model: EvtaNixProductModel) {
        val urls = model.images
        if (urls == null || urls.isEmpty()) {
            ImageLoader.loadWithOptions(
                context,
                "",
                logoView,
                ImageLoader.createOptions().requestBuilder.applyOptions(logoOptions).cloneOptions()
                    .placeholder(BannerDrawableIds.ic_default_consumer_logo)
            )
            return
        }

        // 选取第一个图片地址
        val url = urls[0]
        ImageLoader.loadWithOptions(
            context,
            url,
            logoView,
            ImageLoader.createOptions().requestBuilder.applyOptions(logoOptions).cloneOptions()
                .placeholder(BannerDrawableIds.ic_default_consumer_logo)
        )
    }

    /**
     * Same flow as loadConsumerLogo, but it uses the producer placeholder drawable.
     */
    private fun loadProducerLogo(model: EvtaNixProductModel) {
        val urls = model.images
        if (urls == null || urls.isEmpty()) {
            ImageLoader.loadWithOptions(context,
                    "",
                    logoView,
                    ImageLoader.createOptions().requestBuilder.applyOptions(logoOptions).cloneOptions()
                        .placeholder(BannerDrawableIds.trade_ic_default_producer_logo)
                        .cloneOptions())
            return
        }

        // 选取第一个图片地址
        val url = urls[0]

        ImageLoader.loadWithOptions(context,
                url,
                logoView,
                ImageLoader.createOptions().requestBuilder.applyOptions(logoOptions).cloneOptions()
                    .placeholder(BannerDrawableIds.trade_ic_default_producer_logo)
                    .cloneOptions())
    }

    private fun loadAvatar(model: EvtaNixProductModel) {
        if (avatarView != null) {
            ImageLoader.loadWithOptions(context, model.avatar,
                    avatarView, ImageLoader.createOptions().requestBuilder
                        .applyOptions(avatarOptions).placeholder(BannerDrawableIds.ic_common_avatar))
        }
    }

    /**
     * 0、未认证 1、个人认证 其他、企业认证
     */
    private fun updateCertification(model: EvtaNixProductModel) {
        // Any value other than 0 and 1 falls through to the enterprise badge.
        if (model.certification == 0) {
            certificationView?.visibility = View.GONE
        } else if ((model.certification == 1)) {
            certificationView?.visibility = View.VISIBLE
            certificationView?.setImageResource(BannerDrawableIds.ic_personal_certification)
        } else {
            certificationView?.visibility = View.VISIBLE
            certificationView?.setImageResource(BannerDrawableIds.ic_enterprise_certification)
        }
    }


    /**
     * Called for every bind, including recycled rows, so each branch sets both the visible and the
     * hidden state explicitly instead of relying on the view's previous state.
     */
    override fun handleData(data: Any?, module: EvtaNixProductModel, position: Int) {

        this.loadAvatar(module)

        this.updateCertification(module)

        // This runs before the click handlers are attached; setting the click listener does not
        // re-enable a layout disabled here.
        this.updateRefreshState(module)

        // Only the exact string "0" selects the consumer logo; any other value, including null,
        // gets the producer logo.
        if (!TextUtils.equals(module.type, "0")) {
            this.loadProducerLogo(module)
        } else {
            this.loadConsumerLogo(module)
        }

        nameView?.text = module.nickName

        // A null or empty price hides the currency view, and the price text falls back to an empty
        // string below.
        if (TextUtils.isEmpty(module.price)) {
            yuanView?.visibility = View.GONE
        } else {
            yuanView?.visibility = View.VISIBLE
        }

        priceView?.let {
            val price = module.price
            it.text = price ?: ""
        }

        areaView?.text = module.supplyArea

        weightView?.text = module.weight

        titleView?.text = module.supplyTitle

        timeView?.let {
            val timeS = module.pubTimestamp

            // A missing timestamp clears the text so a recycled row does not keep another row's
            // time.
            val time = if (timeS == null) {
                ""
            } else {
                DateUtils.formatTimestamp(timeS)
            }

            it.text = time
        }

        weightUnitView?.text = module.weightUnit

        priceUnitView?.text = module.priceUnit



        // Every listener callback receives position minus one; for example, adapter position 3 is
        // reported as 2.
        updateLayout?.setOnClickListener {
            run {
                listener?.onUpdateClick(position - 1)
            }
        }

        refreshLayout?.setOnClickListener {
            listener?.onRefreshClick(position - 1)
        }

        publishLayout?.setOnClickListener {
            listener?.onRePublishClick(position - 1)
        }

        // Returning true marks the long press as consumed, so the regular click handler does not
        // also fire for the same gesture.
        rootView?.setOnLongClickListener {
            run {
                listener?.onLongClick(position - 1)
                return@run true
            }
        }

        rootView?.setOnClickListener { view ->
            run {
            // The subclass hook runs first, before the login check, and runs whether or not login
            // then succeeds.
            onItemClick(module, position)
            checkLoginThenOpen(module)
        }
        }

        updateWeightText(module)

        updatePriceText(module)


    }

    // 子类可重写以处理条目点击
    protected open fun onItemClick(module: EvtaNixProductModel, position: Int) {
    }

    /**
     * A refreshStatus of "1" dims the refresh button, disables it so taps no longer reach
     * onRefreshClick, and hides its icon. Any other value, including null, restores the active
     * look.
     */
    fun updateRefreshState(model: EvtaNixProductModel) {
        if (TextUtils.equals("1", model.refreshStatus)) {
            refreshLayout?.alpha = 0.5f
            refreshLayout?.isEnabled = false
            refreshIconView?.visibility = View.GONE
            refreshTextView?.text = "已刷新"
        } else {
            refreshLayout?.alpha = 1f
            refreshLayout?.isEnabled = true
            refreshIconView?.visibility = View.VISIBLE
            refreshTextView?.text = "刷新"
        }
    }

    private fun updateWeightText(model: EvtaNixProductModel) {
        // A null or empty weight shows only the label and unit, with a null unit treated as empty,
        // and no color span is applied.
        if (TextUtils.isEmpty(model.weight)) {
            countMsgView?.text = "数量: " + (model.weightUnit ?: "")
            return
        }
        // 数量数值使用主文字颜色
        var content1 = "数量: " + model.weight + model.weightUnit

        val ssb = SpannableString(content1)
        val colorSpan = ForegroundColorSpan(
                ColorUtils2.getColor(
                        context,
                        ColorRes2.sk_main_text
                )
        )
        // The span ends right after the weight value.
        val end = 4 + (model.weight?.length ?: 0)
        // The span starts at index 4, just after the "数量: " prefix, and ends where the unit
        // begins. For example, weight "20" with unit "吨" gives "数量: 20吨", so indices 4..6 color
        // "20".
        ssb.setSpan(colorSpan, 4, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The weight text is colored, while the "数量: " label and the unit keep the view's default
        // color.
        countMsgView?.text = ssb
    }

    private fun updatePriceText(model: EvtaNixProductModel) {
        // A null or empty price shows the label and unit only, without the currency sign.
        if (TextUtils.isEmpty(model.price)) {
            priceMsgView?.text = "预期价格: " + (model.priceUnit ?: "")
            return
        }

        // 价格数值使用主文字颜色
        val content1 = "预期价格: ¥" + model.price + model.priceUnit
        val ssb = SpannableString(content1)
        val colorSpan = ForegroundColorSpan(
                ColorUtils2.getColor(
                        context,
                        ColorRes2.sk_main_text
                )
        )

        // The price prefix "预期价格: " takes indices 0 to 5, and "¥" sits at 6, so the span starts at
        // the currency sign. For example, price "100" gives a span of 6..10, which colors "¥100".
        val end = 7 + (model.price?.length ?: 0)
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the color, while text
        // inserted at its start does not.
        ssb.setSpan(colorSpan, 6, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        priceMsgView?.text = ssb
    }


    /**
     * openDetail runs only through the callback passed to loginAndNotify, so the detail screen
     * opens only when that manager invokes it.
     */
    private fun checkLoginThenOpen(productModel: EvtaNixProductModel) {
        LoginEventManager.getInstance().loginAndNotify(
            context, "", -1
        ) { openDetail(productModel) }
    }


    /**
     * Requires context to be an Activity and module.id to be non-null; otherwise the cast or the
     * non-null assertion throws.
     */
    private fun openDetail(module: EvtaNixProductModel) {
        val activity = context as Activity
        // The model's string type is converted by QuoteMath.parseType before it is passed to the
        // detail screen along with the id.
        val type = QuoteMath.parseType(module.type)
        val id = module.id!!
        EvtaNixInfoDetailFragment.startWithLogin(activity, type, id)
    }

    /**
     * 内部定义的接口
     */
    interface OnClickListener {
        /**
         * Each callback receives the adapter position minus one, as computed in handleData.
         */
        fun onLongClick(position: Int)
        fun onUpdateClick(position: Int)
        fun onRefreshClick(position: Int)
        fun onRePublishClick(position: Int)
    }


}
