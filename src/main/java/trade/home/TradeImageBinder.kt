/*
 * Fills the views of a collected-product row from plain values or an EvtaNixCollectProductModel,
 * with one method per view or view group, so callers choose which fields to bind. Images go
 * through ImageLoader2 with option objects built once per binder. Colors come from ColorUtils2,
 * using either the view's context or AppContext.get(). Status "2" marks the expired case in
 * setExpiredState, setOilPrice and setOilCount, and the last two switch to the muted
 * sk_main_sub_text color.
 */
package trade.home

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources22.ColorIds
import app.resources22.ResDrawable
import app.util.AppContext
import app.util.DateUtils
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
import app.image.ImageLoader2
import chart2.ColorUtils2
import rs.a_2

/**
 * 交易中心-收藏商品视图绑定工具
 *
 */
class TradeImageBinder {

    /**
     * Built once when the binder is created, and passed to o0 on every avatar load and logo load
     * respectively.
     */
    private val avatarOptions: a_2 = a_2(12, 1)
    private val logoOptions: a_2 = a_2(10, 1)

    /**
     * Uses the ImageView's own context and avatarOptions, with ic_common_avatar given to c0 in the
     * option chain; a null url goes straight to the loader.
     */
    fun loadAvatar(ivAvatar: ImageView, url: String?) {
        ImageLoader2.loadImage(
            ivAvatar.context,
            url,
            ivAvatar,
            ImageLoader2.defaultOptions().h().o0(avatarOptions).c0(ResDrawable.ic_common_avatar)
        )
    }

    fun setCertification(ivCertification: ImageView, certType: Int) {
        // Cert types 0 and 1 both hide the badge; every other value, negative ones included, shows
        // the enterprise certification image.
        when (certType) {
            0 -> {
                ivCertification.visibility = View.GONE
            }

            1 -> {
                ivCertification.visibility = View.GONE
            }

            else -> {
                ivCertification.visibility = View.VISIBLE
                ivCertification.setImageResource(ResDrawable.ic_enterprise_certification)
            }
        }
    }

    fun setCollectType(ivCollectType: ImageView, type: String?) {
        // Only type "1" gets the purchase flag; null and every other value fall through to the
        // supply flag.
        if (TextUtils.equals(type, "1")) {
            ivCollectType.setImageDrawable(
                ColorUtils2.getDrawable(
                    ivCollectType.context,
                    ResDrawable.trade_ic_collect_purchase_flag
                )
            )
        } else {
            ivCollectType.setImageDrawable(
                ColorUtils2.getDrawable(
                    ivCollectType.context,
                    ResDrawable.trade_ic_collect_supply_flag
                )
            )
        }
    }

    /**
     * Same rule as the holders' bind: "2" shows both expired views, and anything else hides them.
     */
    fun setExpiredState(viewExpired: View, ivExpiredLogo: ImageView, status: String?) {
        if (TextUtils.equals(status, "2")) {
            viewExpired.visibility = View.VISIBLE
            ivExpiredLogo.visibility = View.VISIBLE
        } else {
            viewExpired.visibility = View.GONE
            ivExpiredLogo.visibility = View.GONE

        }
    }

    fun loadLogo(ivLogo: ImageView, module: EvtaNixCollectProductModel) {
        // The placeholder defaults to the consumer logo and switches to the producer logo only for
        // type "1". It is given to c0 in both load calls below.
        var defaultLogo: Int = ResDrawable.ic_default_consumer_logo
        if (TextUtils.equals(module.type, "1")) {
            defaultLogo = ResDrawable.trade_ic_default_producer_logo
        }
        val images = module.images
        // Only the first image is loaded, and the early return keeps the empty-URL load below from
        // running as well.
        if (images != null) {
            if (!images.isEmpty()) {
                ImageLoader2.loadImage(
                    ivLogo.context,
                    images[0],
                    ivLogo,
                    ImageLoader2.defaultOptions().h().o0(logoOptions).c().c0(defaultLogo)
                )
                return;
            }
        }

        // A null or empty images list still goes through the loader, with an empty URL and the
        // same options, defaultLogo included.
        ImageLoader2.loadImage(
            ivLogo.context,
            "",
            ivLogo,
            ImageLoader2.defaultOptions().h().o0(logoOptions).c().c0(defaultLogo)
        )
    }


    /**
     * Sets the price and unit text. The price and tvExtra are colored muted for status "2" and red
     * otherwise, and tvExtra is hidden when price is null or empty. The unit view's color is never
     * changed here.
     */
    fun setOilPrice(
        tvOilPrice: TextView,
        price: String?,
        tvOilPriceUnit: TextView,
        priceUnit: String?,
        tvExtra: TextView?,
        status: String?
    ) {
        // A null price is shown as empty text.
        tvOilPrice.setText(price ?: "")
        tvOilPriceUnit.text = priceUnit
        if (TextUtils.equals(status, "2")) {
            val expiredColorPrice =
                ColorUtils2.getColor(AppContext.get(), ColorIds.sk_main_sub_text)
            tvOilPrice.setTextColor(expiredColorPrice)
            tvExtra?.setTextColor(expiredColorPrice)
        } else {
            val normalColorPrice =
                ColorUtils2.getColor(
                    AppContext.get(),
                    ColorIds.public_red_color
                )
            tvOilPrice.setTextColor(normalColorPrice)
            tvExtra?.setTextColor(normalColorPrice)
        }

        if (TextUtils.isEmpty(price)) {
            tvExtra?.visibility = View.GONE
        } else {
            tvExtra?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCountRich(
        tvCountRich: TextView,
        count: String?,
        unit: String?
    ) {
        if (TextUtils.isEmpty(count)) {
            // With no count only the label and unit are shown.
            tvCountRich.text =  "数量: " + (unit ?: "")
        } else {
            val formatContent = "数量: " + count + unit
            val spannableStringBuilder = SpannableString(formatContent)
            // Only the count range gets this application-context color; the label and unit keep
            // the TextView's own color.
            val timeColor: Int = ColorUtils2.getColor(AppContext.get(), ColorIds.sk_main_text)
            // Start 4 skips the four-character prefix "数量: ", so the span covers just the count.
            // For count "10" and unit "吨" the span is 4 to 6.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(timeColor),
                4,
                4 + (count?.length ?: 0),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvCountRich.text = spannableStringBuilder
        }
    }

    @SuppressLint("SetTextI18n")
    fun setPriceRich(
        tvPriceRich: TextView,
        price: String?,
        unit: String?
    ) {
        // An empty or null price shows only the label and unit, without the ¥ sign.
        if (TextUtils.isEmpty(price)) {
            tvPriceRich.text ="预期价格: " +  (unit ?: "")
        } else {
            val formatContent = "预期价格: ¥" + price + unit
            val spannableStringBuilder = SpannableString(formatContent)
            val timeColor: Int = ColorUtils2.getColor(AppContext.get(), ColorIds.sk_main_text)
            // The label "预期价格: " is six characters, so the span starts at the ¥ at index 6 and
            // ends at 7 plus the price length, covering the sign and the price. For price "35" and
            // unit "元" the text is "预期价格: ¥35元" and the span runs from 6 to 9.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(timeColor),
                6,
                7 + (price?.length ?: 0),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvPriceRich.text = spannableStringBuilder
        }
    }


    /**
     * Mirrors setOilPrice for the count: status "2" mutes the count and anything else turns it
     * yellow. The unit view's color is left alone, and there is no extra view to hide.
     */
    fun setOilCount(
        tvOilCount: TextView,
        count: String?,
        tvOilCountUnit: TextView,
        countUnit: String?,
        status: String?
    ) {
        tvOilCount.text = count
        tvOilCountUnit.text = countUnit
        if (TextUtils.equals(status, "2")) {
            val expiredColorCount =
                ColorUtils2.getColor(AppContext.get(), ColorIds.sk_main_sub_text)
            tvOilCount.setTextColor(expiredColorCount)
        } else {
            val normalColorCount = ColorUtils2.getColor(
                AppContext.get(),
                ColorIds.public_yellow_color
            )
            tvOilCount.setTextColor(normalColorCount)
        }
    }

    fun setOilTime(tvOilTime: TextView, time: Long?) {
        // A null time gives empty text instead of calling DateUtils.formatTime.
        tvOilTime.text = if (time != null) DateUtils.formatTime(time) else ""
    }

    /**
     * This and the setters below pass the value straight through, so null leaves the TextView
     * empty.
     */
    fun setOilArea(tvOilArea: TextView, area: String?) {
        tvOilArea.text = area
    }

    fun setTitle(tvTitle: TextView, title: String?) {
        tvTitle.text = title
    }

    fun setName(tvName: TextView, name: String?) {
        tvName.text = name
    }
}
