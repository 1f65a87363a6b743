package popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResourceIds
import com.fenrotix.apirefinery.model.CompanyKindData
import com.landalix.businesscard.adapter.CompanyKindFiltrateSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter
import res.LayoutIds

/**
 * The business card page's company kind filter: a list of the kinds under the filter bar. A pick
 * reports (position, kind) and closes it; every dismissal reports (-1, null).
 */
@SuppressLint("InflateParams")
class CommodityTypePopupWindow(
    private val context: Context,
    val selectCallBack: (Int, CompanyKindData?) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    val adapter: CompanyKindFiltrateSelectAdapter = CompanyKindFiltrateSelectAdapter(context)

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_popup_oil_kind_select, null)
        contentView = view
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
        val list = view.findViewById<RecyclerView>(ResourceIds.rv_select)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CompanyKindData> {
            override fun onItemClick(position: Int, item: CompanyKindData) {
                selectCallBack(position, item)
                adapter.setSelectedName(item.name)
                dismiss()
            }
        })
    }

    fun setData(kinds: List<CompanyKindData>) {
        adapter.setData(kinds)
    }

    override fun onDismiss() {
        selectCallBack(-1, null)
    }
}
