/*
 * Base for "my products" rows that adds a refresh control and an update control on top of
 * TradeProductViewHolder. initView looks up the extra views. bind decides from vipLevel whether
 * the refresh control appears, and updateRefreshState dims it once refreshStatus reports a
 * refresh. Subclasses set the starting visibility of these controls after calling super.initView,
 * and taps are forwarded to the item listener with the position shifted down by one.
 */
package trade.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources22.ViewIds
import com.fenrotix.apitrade.model.EvtaNixProductModel
import org.ellalix.widget.IconFontCommonTextView

/**
 * 交易中心-可刷新的商品条目
 *
 */
open class RefreshHolder(context: Context, listener: TradeProductViewHolder.ItemEventListener?) :
    TradeProductViewHolder(context, listener) {

    /**
     * These fields are public so subclasses can set their visibility. They stay null until
     * initView finds the views, and every use goes through ?., so a missing view is simply
     * skipped.
     */
    var updateLayout : LinearLayout? = null
    var refreshLayout : LinearLayout? = null
    private var refreshText : TextView? = null
    private var refreshIcon : IconFontCommonTextView? = null

    fun updateRefreshState(model: EvtaNixProductModel) {
        // refreshStatus "1" sets the control to half alpha and disables it, so taps no longer
        // reach its click listener. It also hides the icon and shows the done label. Any other
        // value, including null, restores the active state.
        if (TextUtils.equals("1", model.refreshStatus)) {
            refreshLayout?.alpha = 0.5f
            refreshLayout?.isEnabled = false
            refreshIcon?.visibility = View.GONE
            refreshText?.text ="已刷新"
        } else {
            refreshLayout?.alpha = 1f
            refreshLayout?.isEnabled = true
            refreshIcon?.visibility = View.VISIBLE
            refreshText?.text ="刷新"
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        updateLayout = view?.findViewById(ViewIds.ll_update)
        refreshLayout = view?.findViewById(ViewIds.ll_refresh)
        refreshText =  view?.findViewById(ViewIds.tv_refresh)
        refreshIcon = view?.findViewById(ViewIds.iv_title_refresh)
    }

    override fun bind(data: Any?, module: EvtaNixProductModel, position: Int) {
        super.bind(data, module, position)
        // Only vipLevel "1" shows the refresh control and attaches both click listeners. Other
        // rows just hide refreshLayout, and updateLayout's visibility is left to the subclass's
        // initView.
        if (TextUtils.equals("1", module.vipLevel)) {
            refreshLayout?.visibility = View.VISIBLE
            updateRefreshState(module)
            // Each listener captures this bind's position and reports position - 1, so a row bound
            // at 3 reports 2. Update taps go to onItemSelected and refresh taps go to
            // onItemDismissed.
            updateLayout?.setOnClickListener {
                listener?.onItemSelected(position - 1)
            }
            refreshLayout?.setOnClickListener {
                listener?.onItemDismissed(position  - 1)
            }
        } else {
            refreshLayout?.visibility = View.GONE
        }
    }

}
