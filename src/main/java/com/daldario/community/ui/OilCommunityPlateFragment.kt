/*
 * Shows the post feed of one plate on top of the shared community list fragment. Both requestData
 * and refreshData call viewModel.loadData with the current lastMessageId, the fixed value 3 and
 * plateId. Results arrive through three LiveData streams observed in initData. An empty
 * lastMessageId marks a first page: the list goes to showLanreRoList and the top plate goes to the
 * host's callback; otherwise rows go to appendLanreRoList. plateId is read from the arguments in
 * onCreate, and newInstance puts it there.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.apicommunityserver.model.LanreRoDataModel
import com.daldario.community.event.RemovePlateEvent
import com.daldario.community.model.MsgRemovePlateOperateResult
import state.EmptyState
import event.RefreshEvent
import delegate.OrderTypeKey
import de.greenrobot.event.EventBus

/**
 *
 * Des: 动态
 */
class OilCommunityPlateFragment : OilCommunityCommonFragment() {

    var callback: PlateResultCallback? = null
    // 板块id
    var plateId: String = ""

    override val sourceType: Int
        get() {
            return 2
        }

    override fun requestData() {
        requestPlate()
    }

    private fun requestPlate() {
        viewModel.loadData(lastMessageId, 3, plateId)
    }

    /**
     * 刷新列表
     */
    override fun refreshData() {
        // Clearing the cursor makes the next results count as a first page, so the list is
        // replaced and the top plate is forwarded again.
        lastMessageId = ""

        requestPlate()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()

        viewModel.circleData.observe(viewLifecycleOwner) {
            onTradeCirclesLoaded(it)
        }

        viewModel.topPlate.observe(viewLifecycleOwner) {
            onTopPlateLoaded(it)
        }

        viewModel.getRemovePlateData().observe(viewLifecycleOwner) {
            onRemovePlateResult(it)
        }
    }

    private fun onTopPlateLoaded(plateModel: CommunityTopPlate) {
        // callback stays null unless the host context implements PlateResultCallback, so on later
        // pages or without such a host nothing is forwarded.
        if (TextUtils.isEmpty(lastMessageId)) {
            callback?.onPlateResultCallBack(plateModel)
        }
    }

    private fun onTradeCirclesLoaded(circleModel: LanreRoDataModel) {
        if (TextUtils.isEmpty(lastMessageId)) {
            // 第一次请求数据
            circleModel.list?.let {
                showLanreRoList(it)
            }
        } else {
            // 加载更多
            circleModel.list?.apply {
                appendLanreRoList(this)
            }
        }
    }

    private fun onRemovePlateResult(resultModel: MsgRemovePlateOperateResult) {
        if (resultModel.isSuccess) {
            // 删除成功，更新列表状态
            removePlate(resultModel)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removePlate(msg: MsgRemovePlateOperateResult) {
        // 删除列表中对应的板块内容
        val list = adapter.data
        // The loop scans the whole list, so position ends at the last matching index and a
        // RemovePlateEvent is posted for every match.
        var position = -1
        list.forEachIndexed { index, moduleModel ->
            if (TextUtils.equals(msg.messageId, moduleModel.id)) {
                // 找到母贴
                position = index
                // 通知删除对应的板块
                EventBus.getDefault().post(RemovePlateEvent(msg.messageId, msg.plateId))
            }
        }
        // 更新adapter, 把当前列表中的这个板块移除
        if (position >= 0) {
            // When no item matched, position stays -1 and nothing is removed or reported to the
            // adapter below.
            list.removeAt(position)
        }
        // Removing the last item, or finding an empty list, switches the page to EmptyState,
        // clears circleData and the adapter data, and redraws every row.
        if (list.size > 0) {
            if (position >= 0) adapter.notifyItemRemoved(position)
        } else {
            // 列表数据已经为空
            binding.community = EmptyState()
            viewModel.circleData.value = null
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface receives top-plate results.
        if (context is PlateResultCallback) {
            this.callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments plateId stays "", and that empty id is sent to loadData.
            plateId = it.plateId
        }
    }

    /**
     * A RefreshEvent delivered here reloads the plate starting from the first page.
     */
    fun onEvent(msg: RefreshEvent) {
        refreshData()
    }

    companion object {

        private val PLATE_ID_KEY = OrderTypeKey("plate_id", "")
        /**
         * The Bundle extension reads and writes the plate id under "plate_id", so newInstance and
         * onCreate share that key.
         */
        var Bundle.plateId: String by PLATE_ID_KEY

        /**
         *  创建实例
         */
        fun newInstance(plateId: String): OilCommunityPlateFragment {
            val fragment = OilCommunityPlateFragment()
            fragment.arguments = Bundle().apply {
                this.plateId = plateId
            }
            return fragment
        }
    }

    interface PlateResultCallback {
        fun onPlateResultCallBack(result: CommunityTopPlate)
    }
}
