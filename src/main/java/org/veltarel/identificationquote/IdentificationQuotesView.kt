/*
 * A compound badge row for a quote that inflates one layout, binds its text views, and then shows
 * or hides the trading-state, main/second-market, near-delivery, inactive and delayed badges as
 * callers push status values. Two XML flags read in init decide which delivery view is bound and
 * which text size is applied, so they must be read before bindViews runs. Near-delivery and
 * inactive flags can be remembered per name, so once a name reports "1", that badge stays on for
 * it. applyStatus sets the same badges without that memory. Both paths end by hiding the delivery
 * badge when the inactive badge is also shown.
 */
package org.veltarel.identificationquote

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * @dec 状态标识view
 *
 */
class IdentificationQuotesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lateinit views are assigned only in bindViews, which is called from init, so every
     * public setter finds them bound.
     */
    private lateinit var tvTradeState: TextView

    /**
     * 价格变化标识
     */
    private lateinit var tvMain: TextView

    /**
     * 二级市场标识
     */
    private lateinit var tvSecondMain: TextView

    /**
     * 已经接近交割
     */
    private lateinit var tvDelivery: TextView

    /**
     * 已经不活跃
     */
    private lateinit var tvActive: TextView

    /**
     * 延时标识
     */
    private lateinit var tvDelayed: TextView

    /**
     * 是行情详情店
     */
    private var isDetail = false

    /**
     *  已不活跃
     */
    private val noActiveByName = ArrayMap<String, Boolean>()

    /**
     *  已接近交割
     */
    private val closeToDeliveryByName = ArrayMap<String, Boolean>()

    /**
     * 是否支持字体大小变化适配
     */
    private var supportZoom = true

    /**
     * Last trade status, or "" when null was passed; updateDelayedVisibility reads it so that
     * setDelayedStatus can reapply it.
     */
    private var tradeStatus: String = ""

    init {
        // The attributes are read before bindViews because bindViews depends on isDetail and
        // supportZoom; recycle releases the TypedArray once both values are taken.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IdentificationQuotesView)
        supportZoom = ta.getBoolean(R.styleable.IdentificationQuotesView_support_zoom, true)
        isDetail = ta.getBoolean(R.styleable.IdentificationQuotesView_isDetail, false)
        ta.recycle()
        bindViews()
    }

    private fun bindViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_identification_quotes, this)
        tvTradeState = view.findViewById(R.id.tv_trade_state)
        tvMain = view.findViewById(R.id.tv_main)
        tvSecondMain = view.findViewById(R.id.tv_second_main)
        // With isDetail true the delivery badge is tv_single_delivery, otherwise tv_delivery; the
        // view not chosen is never touched by this class.
        tvDelivery = if (isDetail) {
            view.findViewById(R.id.tv_single_delivery)
        } else {
            view.findViewById(R.id.tv_delivery)
        }
        tvActive = view.findViewById(R.id.tv_active)
        tvDelayed = view.findViewById(R.id.tv_delayed)

        // Without zoom support the plain dimen is used, otherwise the _sp variant; tvTradeState is
        // not resized in either case.
        if (!supportZoom) {
            applySize(R.dimen.public_sub_inferior_text)
        } else {
            applySize(R.dimen.public_sub_inferior_text_sp)
        }
    }

    /**
     * getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid converting it
     * a second time.
     */
    private fun applySize(dimenRes: Int) {
        tvMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
        tvSecondMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
        tvDelivery.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
        tvActive.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
        tvDelayed.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
    }

    /**
     * In detail mode the delayed badge shows for status "1" or "3" and hides otherwise; outside
     * detail mode this method leaves its visibility unchanged.
     */
    private fun updateDelayedVisibility() {
        if (isDetail) {
            if (TextUtils.equals(tradeStatus, "1") || TextUtils.equals(tradeStatus, "3")) {
                tvDelayed.visibility = View.VISIBLE
            } else {
                tvDelayed.visibility = View.GONE
            }
        }
    }

    /**
     * 设置开市状态
     */
    fun setTradeStatus(status: String?) {
        // The status is stored before updateDelayedVisibility so that check sees the new value; a
        // null status becomes "", which hides the state badge and, in detail mode, the delayed
        // badge.
        this.tradeStatus = status ?: ""
        updateDelayedVisibility()
        // Statuses "1" and "3" share the open drawable, while "2" uses the closed one; any other
        // value hides the badge.
        if (TextUtils.equals(status, "1")) {
            tvTradeState.text = "开市"
            tvTradeState.visibility = View.VISIBLE
            tvTradeState.background = ContextCompat.getDrawable(context, R.drawable.shape_open_trade_state)
        } else if (TextUtils.equals(status, "2")) {
            tvTradeState.text = "休市"
            tvTradeState.visibility = View.VISIBLE
            tvTradeState.background = ContextCompat.getDrawable(context, R.drawable.shape_close_trade_state)
        } else if (TextUtils.equals(status, "3")) {
            tvTradeState.text = "集合竞价"
            tvTradeState.visibility = View.VISIBLE
            tvTradeState.background = ContextCompat.getDrawable(context, R.drawable.shape_open_trade_state)
        } else {
            tvTradeState.visibility = View.GONE
        }
    }

    /**
     * 显示延迟状态
     */
    fun setDelayedStatus(showDelayed: Boolean?) {
        // A null flag leaves text and visibility unchanged; otherwise false shows "实时" and true
        // shows "延时", while visibility still follows the stored trade status, not this flag.
        if (showDelayed == null) {
            return
        }
        if (!showDelayed) {
            tvDelayed.text = "实时"
        } else {
            tvDelayed.text = "延时"
        }
        updateDelayedVisibility()
    }

    /**
     * 价格变化显示 2 二级市场 1 主力合约
     */
    fun setMainStatus(mainContractState: Int?) {
        // For example, 2 shows only the second-market badge, 1 shows only the main badge, and null
        // or any other number hides both.
        when (mainContractState) {
            2 -> {
                showSecondHideMain()
            }
            1 -> {
                showMainHideSecond()
            }
            else -> {
                hideMainAndSecond()
            }
        }
    }

    /**
     * 隐藏 主力合约和二级市场
     */
    private fun hideMainAndSecond() {
        tvMain.visibility = View.GONE
        tvSecondMain.visibility = View.GONE
    }

    /**
     * 显示二级标识
     */
    private fun showSecondHideMain() {
        tvMain.visibility = View.GONE
        tvSecondMain.visibility = View.VISIBLE
    }

    /**
     * 显示主力合约标识
     */
    private fun showMainHideSecond() {
        tvMain.visibility = View.VISIBLE
        tvSecondMain.visibility = View.GONE
    }

    /**
     * 设置悬浮窗 画中画 价格变化标志,0:隐藏，1:显示主力，-1:显示二级市场,0
     * @param mainState 标识值
     */
    fun setSearchIdentification(mainState: Int) {
        // These are the same badges as setMainStatus with a different code: -1 selects second
        // market where setMainStatus uses 2, so callers must use the mapping of the method they
        // call.
        when (mainState) {
            1 -> showMainHideSecond()
            -1 -> showSecondHideMain()
            else -> {
                tvMain.visibility = View.GONE
                tvSecondMain.visibility = View.GONE
            }
        }
    }

    /**
     * 根据后台返回的数据状态，来设置更新 状态
     * 设置小窗 、多合约接近交割标识、价格变化标识
     * @param data 返回的数据，以 ";" 隔开
     */
    fun setTcpSplitAndNoActiveStatus(data: String?) {
        // Null or empty input is ignored, and so is input with fewer than three ';' fields, such
        // as "A;1".
        if (TextUtils.isEmpty(data)) {
            return
        }

        val unit = data?.split(";")
        // For example, "X;1;2" gives name X, near delivery and active; fields after the third are
        // unused.
        if (unit != null && unit.size > 2) {
            applyNamedStatus(unit[0], unit[1], unit[2])
        }
    }

    /**
     * 按名称记录状态，一旦为 1 便保持
     *
     * closeToDelivery 1 接近 ， 2 或者其他 没有 接近
     * noActive 1 不活跃， 2 或者其他 活跃
     */
    private fun applyNamedStatus(name: String, closeToDelivery: String, noActive: String) {

        // For a known name the stored value can only move from false to true: a later "1" sets it,
        // and any other value keeps the old one, while an unknown name stores whatever this call
        // reports. For example, reports "2", "1", "2" for one name give false, true, true.
        var closeToDeliveryState: Boolean? = false
        if (closeToDeliveryByName.containsKey(name)) {
            if (TextUtils.equals("1", closeToDelivery)) {
                closeToDeliveryByName[name] = TextUtils.equals("1", closeToDelivery)
            }
            //没有状态 或者状态是接近
            closeToDeliveryState = closeToDeliveryByName[name]
        } else {
            closeToDeliveryState = TextUtils.equals("1", closeToDelivery)
            closeToDeliveryByName[name] = closeToDeliveryState
        }
        // closeToDeliveryState is nullable, and comparing it with true treats null as not near
        // delivery.
        val isCloseToDelivery2 = true == closeToDeliveryState
        if (isCloseToDelivery2) {
            tvDelivery.visibility = View.VISIBLE
        } else {
            tvDelivery.visibility = View.GONE
        }

        // The same latching rule applies to inactivity, kept in a separate map so the two flags
        // latch independently.
        var noActiveBoolean: Boolean? = false
        if (noActiveByName.containsKey(name)) {
            if (TextUtils.equals("1", noActive)) {
                noActiveByName[name] = true
            }
            //没有状态 或者状态是不活跃
            noActiveBoolean = noActiveByName.get(name)
        } else {
            noActiveBoolean = TextUtils.equals("1", noActive)
            noActiveByName.put(name, noActiveBoolean)
        }

        if (noActiveBoolean == (true)) {
            tvActive.visibility = View.VISIBLE
        } else {
            tvActive.visibility = View.GONE
        }

        // This runs after both badges are set, so the inactive badge wins when both are on.
        showActiveHideDelivery()

    }

    /**
     * 直接按传入值设置不活跃与接近交割标识
     */
    fun applyStatus(noActive: String, closeToDelivery: String) {
        // No map is read or written here, so this call neither sees nor clears flags latched by
        // applyNamedStatus for any name.
        val isCloseToDelivery2 = TextUtils.equals("1", closeToDelivery)
        if (isCloseToDelivery2) {
            tvDelivery.visibility = View.VISIBLE
        } else {
            tvDelivery.visibility = View.GONE
        }

        val noActiveBoolean = TextUtils.equals("1", noActive)
        if (noActiveBoolean) {
            tvActive.visibility = View.VISIBLE
        } else {
            tvActive.visibility = View.GONE
        }

        showActiveHideDelivery()
    }

    /**
     * When both badges are visible the delivery one is hidden, and every other combination is left
     * as is; for example, inactive and near delivery both "1" shows only the inactive badge.
     */
    private fun showActiveHideDelivery() {
        if ((tvActive.visibility == View.VISIBLE) && (tvDelivery.visibility == View.VISIBLE)) {
            tvActive.visibility = View.VISIBLE
            tvDelivery.visibility = View.GONE
        }
    }

}
