/*
 * Full-screen popup with a two-level classification picker: parent entries on the left and child
 * names on the right. Construction inflates the layout, wires both RecyclerViews and asks
 * TradeClassificationLoader to load, with results delivered to classificationDataCallBack;
 * dismissing cancels that request. A previous "parent child" selection passed to restoreSelection
 * is kept in pendingParentName and pendingSonName until the data exists, then applied by
 * selectParentByName. Tapping a child builds the "parent child" text, hands it to the callback and
 * dismisses.
 */
package app.trade.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import res.R
import app.resources20.ViewIds
import app.util.ScreenUtil
import com.component.scrollercloselayout.ScrollerCloseLayout
import com.landalix.trade.adapter.ClassificationAdapter
import com.landalix.trade.adapter.TradeClassificationAdapter
import com.fenrotix.apitrade.model.TradeClassificationData
import com.veltarel.mvvm.BaseMvvmAdapter
import trade.classify.TradeClassificationLoader

/*
* 交易页 左右菜单 分类
* */
class TradeClassificationPopup(private val context: Context, private val callBack: (String) -> Unit) :
    PopupWindow(context), PopupWindow.OnDismissListener {

    private lateinit var mTradeClassificationAdapter: TradeClassificationAdapter
    /**
     * Null until the first non-empty load, which lets restoreSelection tell whether it can apply a
     * selection right away.
     */
    private var tradeClassifications: List<TradeClassificationData>? = null
    private lateinit var mClassificationAdapter: ClassificationAdapter
    private var title: String = ""
    private lateinit var rvClassificationParent: RecyclerView
    private lateinit var rvClassificationSon: RecyclerView
    private lateinit var tvTitle: TextView
    /**
     * Declared above the init block, so it is already built when init calls startScopeLauncher.
     */
    private val scopeLauncher: TradeClassificationLoader = TradeClassificationLoader(::classificationDataCallBack)
    /**
     * Each pending name is cleared only when it matches, so an unmatched name stays pending for
     * the next data delivery.
     */
    private var pendingParentName = ""
    private var pendingSonName = ""
    private var selectedText = ""

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_popup_classification_select, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupPopup()
        initViews()
        startScopeLauncher()
    }

    fun classificationDataCallBack(data: List<TradeClassificationData>) {
        // An empty result leaves both lists and any earlier data unchanged.
        if (data.isEmpty()) {
            return
        }
        tradeClassifications = data
        // Both names are needed; with only one, the default view (children of the first parent) is
        // shown instead.
        if (!TextUtils.isEmpty(pendingParentName) && !TextUtils.isEmpty(pendingSonName)) {
            // 选择左侧父分类
            selectParentByName(data)
        } else {
            mTradeClassificationAdapter.setData(data)
            // Shows the first parent's children without marking any parent as selected.
            val data1 = data[0].children
            if (data1 != null && data1.isNotEmpty()) {
                mClassificationAdapter.setData(data1)
            }
        }
    }

    private fun selectParentByName(tradeClassifications: List<TradeClassificationData>) {
        mTradeClassificationAdapter.setData(tradeClassifications)
        // Matches on the adapter's items but indexes the argument list with the same index, which
        // relies on setData keeping the given order.
        for ((index, item) in mTradeClassificationAdapter.getItems().withIndex()) {
            if (TextUtils.equals(pendingParentName, item.name)) {
                // 选中父分类
                mTradeClassificationAdapter.selectItem(index)
                // 滚动到选中的父分类
                rvClassificationParent.scrollToPosition(index)
                selectSonByName(tradeClassifications[index])
                // Cleared even if no child matched, leaving only pendingSonName pending.
                pendingParentName = ""
                break
            }
        }
    }

    private fun selectSonByName(data: TradeClassificationData) {
        val data1 = data.children
        // A parent with null children leaves the right-hand list as it was.
        if (data1 != null) {
            mClassificationAdapter.setData(data1)
            for ((index, item) in mClassificationAdapter.getItems().withIndex()) {
                if (TextUtils.equals(pendingSonName, item)) {
                    // 选中子分类
                    mClassificationAdapter.selectItem(index)
                    rvClassificationSon.scrollToPosition(index)
                    pendingSonName = ""
                    break
                }
            }
        }
    }

    private fun initParentRecycler() {
        rvClassificationParent = contentView.findViewById(ViewIds.rv_left_parent)
        val layoutManager = LinearLayoutManager(context)
        rvClassificationParent.layoutManager = layoutManager
        mTradeClassificationAdapter = TradeClassificationAdapter(context)
        rvClassificationParent.adapter = mTradeClassificationAdapter
        mTradeClassificationAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<TradeClassificationData> {
            override fun onItemClick(
                position: Int, data: TradeClassificationData
            ) {
                val childrenDataList = data.children
                if (childrenDataList != null) {
                    // Clears the child selection first so an index chosen under the previous
                    // parent does not carry over. A parent with null children ignores the click
                    // and is not selected.
                    mClassificationAdapter.selectItem(-1)
                    mClassificationAdapter.setData(childrenDataList)
                    mTradeClassificationAdapter.selectItem(position)
                }
            }

        })
    }

    private fun initSonRecycler() {
        rvClassificationSon = contentView.findViewById(ViewIds.rv_right_son)
        val layoutManager = LinearLayoutManager(context)
        rvClassificationSon.layoutManager = layoutManager
        mClassificationAdapter = ClassificationAdapter(context)
        rvClassificationSon.adapter = mClassificationAdapter
        mClassificationAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<String>{
            override fun onItemClick(position: Int, data: String) {
                mClassificationAdapter.selectItem(position)
                //保存选择的数据
                val parentDataList = mTradeClassificationAdapter.getItems()
                val sonDataList = mClassificationAdapter.getItems()
                val parent = parentDataList[mTradeClassificationAdapter.selectedIndex]
                val son = sonDataList[mClassificationAdapter.selectedIndex]
                // For example, parent "A" and child "B" give "A B", the form restoreSelection
                // later splits on a space.
                selectedText = "${parent.name} $son"
                getCallBack()(selectedText)
                dismiss()
            }
        })

    }

    private fun initViews() {
        // A tap on the root content, outside the inner panel's handling, closes the popup.
        contentView.setOnClickListener {
            dismiss()
        }
        tvTitle = contentView.findViewById(ViewIds.tv_title)
        val sclLayout = contentView.findViewById<ScrollerCloseLayout>(ViewIds.scl_root)
        val params = sclLayout.layoutParams
        // The panel covers half the screen; for example, a 1920 px screen gives a height of 960.
        params.height = ScreenUtil.getScreenHeight(context) / 2
        sclLayout.layoutParams = params
        sclLayout.setCloseListener(object : ScrollerCloseLayout.CloseListener {
            override fun onClose() {
                dismiss()
            }
        })

        initParentRecycler()
        initSonRecycler()
    }

    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    fun restoreSelection(selectedText: String?) {
        if (selectedText.isNullOrEmpty()) {
            return
        }
        val arrs = selectedText.split(" ")
        // Any other count is ignored; for example, "A B C" splits into three parts because a name
        // contains a space.
        if (arrs.size == 2) {
            pendingParentName = arrs[0]
            pendingSonName = arrs[1]
            // If data has not arrived yet, classificationDataCallBack applies the pending names
            // later.
            tradeClassifications?.let { selectParentByName(it) }
        }
    }

    fun setTitle(text: String) {
        title = text
        // tvTitle is assigned during construction, so this can be called at any time after the
        // popup is created.
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title
    }

    fun getCallBack(): (String) -> Unit {
        return callBack
    }

    private fun startScopeLauncher() {
        scopeLauncher.loadClassifications()
    }

    override fun onDismiss() {
        // The load is started only once, from init, and nothing here starts it again after this
        // cancellation.
        scopeLauncher.cancelRequest()
    }

}
