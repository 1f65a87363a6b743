/*
 * Shows a two-level category picker in a popup whose content area is half the screen tall, with
 * parent categories in one list and the chosen parent's children in the other. The loader is
 * started from init, and its result arrives in classificationDataCallBack. That callback fills the
 * parent list and then either the first parent's children or the pending parent and child.
 * Clicking a parent swaps the child list, and clicking a child reports "parent child" through
 * callBack and closes the window. Every dismissal cancels the loader's request.
 */
package app.trade.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import res.LayoutIds
import app.resources22.ViewIds
import app.util.ScreenUtil
import app.util.ToastUtils
import com.component.scrollercloselayout.ScrollerCloseLayout
import com.landalix.trade.adapter.ClassificationAdapter
import com.landalix.trade.adapter.TradeClassificationAdapter
import com.fenrotix.apitrade.model.TradeClassificationData
import com.veltarel.mvvm.BaseMvvmAdapter
import trade.classify.TradeClassificationLoader

class ClassificationSelectPopup(private val context: Context, val callBack: (String?) -> Unit) : PopupWindow(context), PopupWindow.OnDismissListener {
    /**
     * The loader is built before init runs, but its callback touches the lateinit adapters, so
     * data must only be requested after initContentViews has created them.
     */
    private val dataLoader = TradeClassificationLoader(::classificationDataCallBack)
    /**
     * 父列表显示用的adapter
     */
    private lateinit var mTradeClassificationAdapter: TradeClassificationAdapter
    /**
     * 子列表显示用的adapter
     */
    private lateinit var mClassificationAdapter: ClassificationAdapter
    /**
     * 父分类列表view
     */
    private lateinit var rvClassificationParent: RecyclerView
    /**
     * 子分类列表view
     */
    private lateinit var rvClassificationSon: RecyclerView
    /**
     * 接口返回的所有分类数据
     */
    private var tradeData: List<TradeClassificationData>? = null
    private  var lastSelection=""
    /**
     * view顶部的标题
     */
    private  lateinit var titleView: TextView
    /**
     * 返回的选中类别名称
     */
    private var selectedResult = ""
    /**
     * 需要默认选中的父分类、子分类名称
     */
    private var pendingParent = ""
    private var pendingChild = ""
    private lateinit var consContent: ConstraintLayout

    init {
        val rootView =
            LayoutInflater.from(context).inflate(LayoutIds.layout_popup_half_shadow_select_region, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 动态设置高度
        consContent = rootView.findViewById<ConstraintLayout>(ViewIds.cons_content)
        // The layout params object is changed in place, so no new params need to be set; for
        // example, a 1920 px screen gives a 960 px content area.
        val layoutParams = consContent.layoutParams
        layoutParams.height = ScreenUtil.getScreenHeight(context) / 2


        // The order matters: startDataLoading comes last because a result can only be shown once
        // both lists and adapters exist.
        setUpWindow()
        initContentViews()
        startDataLoading()
    }

    /**
     * An empty result returns early and keeps whatever the lists already show. The pending names
     * are only used when both are non-empty; otherwise the parents are shown with the first
     * parent's children.
     */
    private fun classificationDataCallBack(filterList: List<TradeClassificationData>) {
        if(filterList.isEmpty()){
            return
        }
        this.tradeData = filterList
        if (TextUtils.isEmpty(pendingParent) || TextUtils.isEmpty(pendingChild)) {
            mTradeClassificationAdapter.setData(filterList)
            // Indexing at 0 is safe here because the empty case has already returned.
            val children = filterList[0].children
            if (!children.isNullOrEmpty()) {
                mClassificationAdapter.setData(children)
            }
        } else {
            selectPendingParent(filterList)
        }
    }

    /**
     * Matches pendingParent by name against the adapter's data but reads the children from
     * filterList at the same index, so both lists must keep the same order. With no match, nothing
     * is selected, the child list stays unchanged and pendingParent is kept.
     */
    private fun selectPendingParent(filterList: List<TradeClassificationData>){
        mTradeClassificationAdapter.setData(filterList)
        for ((index, item) in mTradeClassificationAdapter.data.withIndex()) {
            if (TextUtils.equals(pendingParent, item.name)) {
                mTradeClassificationAdapter.selectItem(index)
                rvClassificationParent.scrollToPosition(index)
                showChildren(filterList[index])
                pendingParent=""
                break
            }
        }
    }

    /**
     * A parent with null children changes nothing. pendingChild is cleared only when a child with
     * an equal name is found, so a missing name leaves it set.
     */
    private fun showChildren(tradeClassificationData: TradeClassificationData){
        val children = tradeClassificationData.children
        if (children != null) {
            mClassificationAdapter.setData(children)
            for ((index, item) in mClassificationAdapter.data.withIndex()) {
                if (TextUtils.equals(pendingChild, item)) {
                    mClassificationAdapter.selectItem(index)
                    rvClassificationSon.scrollToPosition(index)
                    pendingChild=""
                    break
                }
            }
        }
    }

    /**
     * 初始化左侧列表
     */
    private fun initParentList(){
        rvClassificationParent = contentView.findViewById<RecyclerView>(ViewIds.rv_left_parent)
        rvClassificationParent.layoutManager = LinearLayoutManager(context)
        mTradeClassificationAdapter = TradeClassificationAdapter(context)
        rvClassificationParent.adapter = mTradeClassificationAdapter
        mTradeClassificationAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<TradeClassificationData> {
            override fun onItemClick(
                position: Int,
                data: TradeClassificationData
            ) {
               // A parent whose children are null ignores the click, so neither list nor the
               // parent selection changes.
               data.children.let {
                   if (it!=null){
                       // Clears the child selection before the new list is shown, so an old index
                       // is not carried into another parent's children.
                       mClassificationAdapter.selectItem(-1)
                       mClassificationAdapter.setData(it)
                       mTradeClassificationAdapter.selectItem(position)
                   }

               }
            }
        })
    }

    /**
     * 初始化右侧列表
     */
    private fun initChildList(){
        rvClassificationSon = contentView.findViewById<RecyclerView>(ViewIds.rv_right_son)
        rvClassificationSon.layoutManager = LinearLayoutManager(context)
        mClassificationAdapter = ClassificationAdapter(context)
        rvClassificationSon.adapter = mClassificationAdapter
        mClassificationAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<String> {
            override fun onItemClick(position: Int, data: String) {

                // The child is selected before the indices are read, so selectedIndex reflects
                // this click. The parent index comes from the parent adapter; for example, parent
                // "Metals" with child "Copper" gives "Metals Copper".
                mClassificationAdapter.selectItem(position)
                val tradeClassificationDataList = mTradeClassificationAdapter.data
                val classificationDataList = mClassificationAdapter.data
                val parentClass = tradeClassificationDataList[mTradeClassificationAdapter.selectedIndex].name
                val sonClass = classificationDataList[mClassificationAdapter.selectedIndex]
                selectedResult = "$parentClass $sonClass"
                callBack(selectedResult)
                dismiss()
            }
        })
    }

    /**
     * 初始化其他View
     */
    private fun initContentViews(){
        // The close gesture of ScrollerCloseLayout is wired up only when the inflated root is that
        // type.
        if (contentView is ScrollerCloseLayout){
            (contentView as ScrollerCloseLayout).setCloseListener(object : ScrollerCloseLayout.CloseListener{
                override fun onClose() {
                    dismiss()
                }
            })
        }
        // A tap on the root view itself dismisses the window; taps that child views consume do not
        // reach it.
        contentView.setOnClickListener {
            dismiss()
        }
        titleView = contentView.findViewById<TextView>(ViewIds.tv_title)
        initParentList()
        initChildList()
    }


    private fun setUpWindow() {
        // Focusable plus outside-touchable lets a touch outside the window dismiss it, and a null
        // background leaves the layout's own drawing visible.
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    /**
     * Does nothing when the root is not a ScrollerCloseLayout.
     */
    fun setScrollCloseEnabled(enabled: Boolean) {
        if (contentView is ScrollerCloseLayout) (contentView as ScrollerCloseLayout).setScrollClose(
            enabled
        )
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        // height stays WRAP_CONTENT on every show, and the caller's offsets are passed to super.
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        super.showAsDropDown(anchor, xoff, yoff)
    }

    /**
     * Runs for every dismissal path: a child pick, the close gesture, a root tap or an outside
     * touch.
     */
    override fun onDismiss() {
        dataLoader.cancelRequest()
    }

    private fun startDataLoading() {
        dataLoader.loadClassifications()
    }

}
