/*
 * Latest-feed tab that loads list type 1 and, on each full refresh, also reloads the top plates
 * through a second view model. After a first page arrives it reapplies the plates to the adapter
 * and advances the newest-message id kept by the red-point handler. Focus events update follow
 * status on the user's rows in place rather than removing them.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.daldario.apicommunityserver.model.LanreRoDataModel
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.event.RemovePlateEvent
import com.daldario.community.redpoint.NewestRedPointHandler
import com.daldario.community.vm.CommunityPlateViewModel
import com.daldario.communityrouter.event.FocusEvent
import event.RefreshEvent
import message.MessageCenter
import com.alnobex.daldario.middleware.event.LoginEvent
import fr.MoneyFormatter

/**
 * 最新
 */
class OilCommunityLatestFragment : OilCommunityCommonFragment() {

    /**
     * Fragment-scoped view model holding the top plates, separate from the shared list view model.
     */
    private val plateViewModelLazy by viewModels<CommunityPlateViewModel>()
    private val plateViewModel: CommunityPlateViewModel
        get() = plateViewModelLazy

     override fun refreshData() {
        lastMessageId = ""
        viewModel.loadData(lastMessageId, 1)
        // Plates reload only with a full refresh, not with load-more.
        plateViewModel.loadPlates()
    }

    override fun requestData() {
        viewModel.loadData(lastMessageId, 1)
    }

    override fun initData() {
        super.initData()

        viewModel.circleData.observe(viewLifecycleOwner) { onLatestDataLoaded(it) }
        plateViewModel.plates.observe(viewLifecycleOwner) { onPlateListChanged(it) }
    }

    private fun onLatestDataLoaded(model: LanreRoDataModel) {
        if (TextUtils.isEmpty(lastMessageId)) {
            model.list?.let {
                showLanreRoList(it)
                // The current plates are passed again after the list is replaced.
                adapter.updateCustomerPlates(plateViewModel.plates.value)
            }

            //通知更新小红点
            val redPointHandler = MessageCenter.getInstance().getHandler("community_newest_messageId") as NewestRedPointHandler
            //取列表中第一条非置顶消息的id
            var newListDbId:Long = 0

            // Only the first non-top item counts: with id "150" and stored newestId 120 the stored
            // value becomes 150, with 200 it stays, and with 0 resetNewestId is called instead.
            out@for(item in model.list){
                if(item.isTop){
                    continue
                }
                newListDbId = MoneyFormatter.parseLong(item.id)
                if(redPointHandler.newestId == 0L){
                    redPointHandler.resetNewestId()
                }else if(newListDbId >= redPointHandler.newestId){
                    redPointHandler.newestId = newListDbId
                }
                break@out

            }

            // Committed even when every item is top and nothing changed.
            redPointHandler.commit()

            return
        } else {
            model.list?.let { appendLanreRoList(it) }
        }
    }

    fun onEvent(event: RefreshEvent) {
        // A posted RefreshEvent reloads both the list and the plates.
        refreshData()
    }

    fun onEvent(event: LoginEvent) {
    }


    private fun onPlateListChanged(list: List<CommunityTopPlate>) {
        adapter.updateCustomerPlates(list)
        // New plates scroll the list back to its first row.
        binding.recyclerView.scrollToPosition(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: FocusEvent) {
        // Every row by that user gets the new status, followed by a full redraw.
        adapter.data.forEach {
            if (TextUtils.equals(it.uid, event.uid)) {
                it.focus_status = event.focusStatus
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun onEvent(event : RemovePlateEvent){
        for((pos , module) in adapter.data.withIndex()){
            if(TextUtils.equals(event.messageId , module.id)){
                // Same as the follow tab: clears the matching message's plates and redraws that
                // row.
                module.plates = null
                adapter.notifyItemChanged(pos)
            }
        }
    }

    companion object {
        fun create() : OilCommunityLatestFragment{
            return OilCommunityLatestFragment()
        }
    }
}
