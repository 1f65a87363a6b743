/*
 * Binds one trade product model into a list row and routes its clicks. initView must run first: it
 * creates the two corner transforms and looks up the child views, any of which may be missing from
 * a layout, so later writes are null-safe. bind fills the images, certification badge, texts and
 * the coloured count and price lines, and installs the click listeners. A row click calls the
 * overridable onProductClick hook, then runAfterLogin opens either a shopping mall page or the
 * trade detail. Subclasses change the layout, the click hook and optionally the price text.
 */
package trade.home

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import login.LoginChecker
import app.ui3.ItemBinder
import chart2.ColorUtils2
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider
import com.landalix.trade.ui.EvtaNixInfoDetailFragment
import com.fenrotix.apitrade.model.EvtaNixProductModel
import app.image.ImageLoader2
import app.resources22.ColorIds
import app.resources22.ResDrawable
import app.resources22.ResLayout
import app.resources22.ViewIds
import org.ellalix.img.transform.Glide4RoundCornerTransform
import app.util.DateUtils

open class TradeProductViewHolder(val context: Context, val listener: ItemEventListener?) :
    ItemBinder<EvtaNixProductModel> {
    /**
     * Both transforms are created in initView; a bind before initView fails when loadLogo reads
     * logoOptions.
     */
    lateinit var logoOptions: Glide4RoundCornerTransform
    lateinit var avatarOptions: Glide4RoundCornerTransform

    private var logoView: ImageView? = null
    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var titleView: TextView? = null
    var priceView: TextView? = null
    private var priceUnitView: TextView? = null
    var countView: TextView? = null
    private var countUnitView: TextView? = null
    private var areaView: TextView? = null
    private var timeView: TextView? = null
    var publishLayout: LinearLayout? = null
    var expiredView: View? = null
    var expiredLogoView: ImageView? = null

    // 元
    var yuanView: TextView? = null

    // item view
    private var itemView: View? = null

    // 认证视图
    private var certificationView: ImageView? = null

    // 数量信息
    var countMsgView: TextView? = null
    private var priceMsgView: TextView? = null
    /**
     * The producer subclass returns this same layout; the consumer subclass returns a different
     * one.
     */
    override fun getLayoutResId(): Int {
        return ResLayout.item_trade_producer_home
    }

    /**
     * This class invokes only onItemClick and onItemLongClick, each with the bound position minus
     * one.
     */
    interface ItemEventListener {
        fun onItemClick(position: Int)
        fun onItemLongClick(position: Int)
        fun onItemSelected(position: Int)
        fun onItemDismissed(position: Int)
    }

    override fun initView(view: View?) {
        avatarOptions = Glide4RoundCornerTransform(12, 1)
        logoOptions = Glide4RoundCornerTransform(10, 1)
        itemView = view
        logoView = view?.findViewById(ViewIds.iv_logo)
        avatarView = view?.findViewById(ViewIds.iv_avatar)
        nameView = view?.findViewById(ViewIds.tv_name)
        titleView = view?.findViewById(ViewIds.tv_oil_title)
        countView = view?.findViewById(ViewIds.tv_oil_count)
        areaView = view?.findViewById(ViewIds.tv_oil_area)
        timeView = view?.findViewById(ViewIds.tv_oil_time)
        priceView = view?.findViewById(ViewIds.tv_price)
        countUnitView = view?.findViewById(ViewIds.tv_count_unit)
        priceUnitView = view?.findViewById(ViewIds.tv_price_unit)
        publishLayout = view?.findViewById(ViewIds.ll_publish)
        expiredView = view?.findViewById(ViewIds.view_expired)
        expiredLogoView = view?.findViewById(ViewIds.iv_expired_logo)

        // 认证
        certificationView = view?.findViewById(ViewIds.iv_certification)

        yuanView = view?.findViewById(ViewIds.tv_yuan)

        // 数量消息
        countMsgView = view?.findViewById(ViewIds.tv_count_msg)
        priceMsgView = view?.findViewById(ViewIds.tv_price_msg)
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        loadAvatar(module)
        //认证
        showCertification(module)
        //logo
        if (TextUtils.equals(module.type, "0")) {
            loadConsumerLogo(module)
        } else {
            loadLogo(module)
        }

        nameView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        nameView?.text = module.nickName
        // The currency label follows price presence, so an empty or null price hides it while
        // showPrice writes empty text.
        if (TextUtils.isEmpty(module.price)) {
            //金额为空
            yuanView?.visibility = View.GONE
        } else {
            //不为空
            yuanView?.visibility = View.VISIBLE
        }
        showPrice(module)
        areaView?.text = module.supplyArea
        countView?.text = module.weight
        titleView?.text = module.supplyTitle
        // A null timestamp clears the text rather than leaving the previous model's time.
        timeView?.text = if (module.pubTimestamp != null) DateUtils.formatTime(module.pubTimestamp!!) else ""
        countUnitView?.text = module.weightUnit
        priceUnitView?.text = module.priceUnit
        // Listeners are replaced on each bind and capture this bind's position. The publish area
        // and long press pass position - 1, so position 3 becomes 2, while the row click hook gets
        // the raw position.
        publishLayout?.setOnClickListener {
            listener?.onItemClick(position - 1)
        }

        itemView?.setOnLongClickListener {
            listener?.onItemLongClick(position - 1)
            true
        }

        // The tracking hook runs first, then the login-gated navigation.
        itemView?.setOnClickListener {
            onProductClick(module, position)
            runAfterLogin(module)
        }

        // 数量
        showCountMessage(module)
        // 价格
        showPriceMessage(module)
    }

    /**
     * For weight "30" and unit "吨" this builds "数量: 30吨". The span runs from 4, just past the
     * four-character prefix, to lastIndexOf("吨") = 6, colouring "30". An empty or null weight
     * shows only the prefix and unit, uncoloured.
     */
    open fun showCountMessage(module: EvtaNixProductModel) {
        if (TextUtils.isEmpty(module.weight)) {
            // 空
            val msg = "数量: ${module.weightUnit ?: ""}"
            countMsgView?.text = msg
        } else {
            val msg = "数量: ${module.weight}${module.weightUnit}"
            val spannable = SpannableString(msg)
            val start = 4
            spannable.setSpan(
                ForegroundColorSpan(
                    ColorUtils2.getColor(
                        context,
                        ColorIds.sk_main_text
                    )
                ),
                start,
                msg.lastIndexOf(
                    module.weightUnit ?: ""
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            countMsgView?.text = spannable
        }

    }

    /**
     * This uses the same scheme as the count line, but with a six-character prefix, so the span
     * starts at the ¥ sign. Price "5000" with unit "元/吨" gives "预期价格: ¥5000元/吨", coloured from 6
     * to lastIndexOf("元/吨") = 11, which covers "¥5000".
     */
    fun showPriceMessage(module: EvtaNixProductModel) {
        if (TextUtils.isEmpty(module.price)) {
            // 空
            val msg = "预期价格: ${module.priceUnit ?: ""}"
            priceMsgView?.text = msg
        } else {
            val msg = "预期价格: ¥${module.price}${module.priceUnit}"
            val spannable = SpannableString(msg)
            val start = 6
            spannable.setSpan(
                ForegroundColorSpan(
                    ColorUtils2.getColor(
                        context,
                        ColorIds.sk_main_text
                    )
                ),
                start,
                msg.lastIndexOf(
                    module.priceUnit ?: ""
                ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            priceMsgView?.text = spannable
        }

    }

    /**
     * Empty hook called on every row click before navigation; subclasses override it for tracking.
     */
    open fun onProductClick(module: EvtaNixProductModel, position: Int) {

    }

    /**
     * Navigation runs inside the lambda passed to LoginChecker.checkLogin, and context must be an
     * Activity or the cast throws. mallSource 1 asks the ARouter shopping mall provider to open
     * commodityId as text, doing nothing if no provider is found. Any other value, including null,
     * launches the trade detail, which needs a non-null id because of the !! assertion.
     */
    fun runAfterLogin(module: EvtaNixProductModel) {
        LoginChecker.getInstance().checkLogin(context, "", -1) {
            if (module.mallSource != null && module.mallSource == 1) {
                val provider = ARouter.getInstance().navigation(IOilShoppingMallProvider::class.java)
                provider?.openProductDetail(context as Activity, "" + module.commodityId)
            } else {
                EvtaNixInfoDetailFragment.launchDetail(context as Activity, module.id!!)
            }
        }
    }

    /**
     * The first image is used when the list has any. Otherwise an empty URL is passed with the
     * same options, with the producer default drawable as placeholder.
     */
    fun loadLogo(model: EvtaNixProductModel) {
        if (model.images.isNullOrEmpty()) {
            ImageLoader2.load(
                context,
                "", logoView, ImageLoader2.defaultOptions().clone()
                    .transform(logoOptions).centerCrop()
                    .placeholder(ResDrawable.trade_ic_default_producer_logo).centerCrop()
            )
        } else {
            ImageLoader2.load(
                context,
                model.images!![0], logoView, ImageLoader2.defaultOptions().clone()
                    .transform(logoOptions).centerCrop()
                    .placeholder(ResDrawable.trade_ic_default_producer_logo).centerCrop()
            )
        }
    }


    /**
     * This is skipped when the layout has no avatar view. Inside apply, this is the image view, so
     * the holder's context is named explicitly.
     */
    fun loadAvatar(model: EvtaNixProductModel) {
        avatarView?.apply {
            ImageLoader2.load(
                this@TradeProductViewHolder.context, model.avatar, this, ImageLoader2.defaultOptions().clone()
                    .transform(avatarOptions)
                    .placeholder(ResDrawable.ic_common_avatar)
            )
        }

    }

    /**
     * 显示认证信息
     */
    fun showCertification(model: EvtaNixProductModel) {
        // Level 2 shows the enterprise badge and 3 the community trade badge; 1, null and any
        // other value hide the view.
        when (model.certification) {
            1 -> {
                certificationView?.visibility = View.GONE
            }
            2 -> {
                certificationView?.visibility = View.VISIBLE
                certificationView?.setImageResource(ResDrawable.ic_enterprise_certification)
            }
            3 -> {
                certificationView?.visibility = View.VISIBLE
                certificationView?.setImageResource(ResDrawable.ic_community_trade_certification)
            }
            else -> {
                certificationView?.visibility = View.GONE
            }
        }
    }

    /**
     * Matches loadLogo but uses the consumer default drawable and a single centerCrop.
     */
    fun loadConsumerLogo(model: EvtaNixProductModel) {

        if (model.images.isNullOrEmpty()) {
            ImageLoader2.load(
                context,
                "", logoView, ImageLoader2.defaultOptions().clone()
                    .transform(logoOptions).centerCrop()
                    .placeholder(ResDrawable.ic_default_consumer_logo)
            )
        } else {
            ImageLoader2.load(
                context,
                model.images!![0], logoView, ImageLoader2.defaultOptions().clone()
                    .transform(logoOptions).centerCrop()
                    .placeholder(ResDrawable.ic_default_consumer_logo)
            )
        }
    }

    /**
     * Open so subclasses can reformat the price; by default a null price becomes empty text.
     */
    open fun showPrice(model: EvtaNixProductModel) {
        priceView?.text = model.price ?: ""

    }

    /**
     * Nothing held by this binder needs freeing.
     */
    override fun release() {}

}
