/*
 * Lets the user edit the followed refineries that the host activity's intent supplies, either
 * unfollowing single entries or saving the whole list. onCreate copies the intent's list and page
 * type into fields, and setupRecyclerView hands that list to the adapter. The adapter callback and
 * the confirm button send requests through the view model. followLiveData removes the entry held
 * in pendingData, which stops a second unfollow from starting while one is running. updateResult
 * posts an AttentionChangedEvent on EventBus and closes the activity when the save succeeds.
 */
package com.landalix.refinery.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refinery.adapter.OilAttentionItemTouchCallBack
import com.landalix.refinery.adapter.TalteVioAttentionEditAdapter
import com.landalix.refinery.databinding.FragmentTalteVioAttentionEditBinding
import com.landalix.refinery.viewmodel.TalteVioEditSortAttentionViewModel
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import state.ContentState
import state.EmptyState
import events.AttentionEditEvent as AttentionChangedEvent
import de.greenrobot.event.EventBus

class TalteVioAttentionEditFragment : MiddleMvvmFragment<FragmentTalteVioAttentionEditBinding>() {
    private val attentionList = ArrayList<TalteVioAttentionData>()
    private var pageType: String? = null
    /**
     * Entry whose unfollow request is in flight. While it is non-null, onSelected ignores further
     * taps, and followLiveData clears it whether the request succeeds or fails.
     */
    private var pendingData: TalteVioAttentionData? = null
    private val adapter: TalteVioAttentionEditAdapter by lazy { TalteVioAttentionEditAdapter(requireContext()) }
    private val viewModel: TalteVioEditSortAttentionViewModel by viewModels()

    override fun getLayoutId(): Int = LayoutIds.fragment_oil_refinery_attention_edit

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
            // On a false result only the lock is released and the list is untouched. On true the
            // pending entry is removed from the adapter's own list and the whole list is redrawn,
            // switching to the empty state once the last entry is gone.
            viewModel.followLiveData.observe(viewLifecycleOwner) { result ->
                if (!result) pendingData = null
                if (result && pendingData != null) {
                    adapter.getData().remove(pendingData!!)
                    pendingData = null
                    adapter.notifyDataSetChanged()
                    if (adapter.getData().size <= 0) {
                        binding.setAttentionData(EmptyState("您还没有关注炼厂，快去添加吧！"))
                    }
                }
            }
        // Answers the save started by the confirm button. On success other EventBus subscribers
        // are told before the host activity finishes; on failure the screen stays open so the user
        // can try again.
        viewModel.updateResult.observe(viewLifecycleOwner) { observer ->
            if (observer) {
                EventBus.getDefault().post(AttentionChangedEvent())
                ToastUtil.show(requireContext(), "保存成功")
                requireActivity().finish()
            } else {
                ToastUtil.show(requireContext(), "保存失败")
            }
        }
    }

    override fun initViews() {
        setupRecyclerView()
        setupListeners()
    }

    override fun lazyLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so attentionList is filled before setupRecyclerView chooses between the
        // content and empty states. A missing extra leaves the list empty.
        val list: ArrayList<TalteVioAttentionData>? =
            requireActivity().intent.getParcelableArrayListExtra("attention_list_key")
        pageType = requireActivity().intent.getStringExtra("page_type")
        if (list != null) {
            attentionList.addAll(list)
        }
    }

    private fun setupRecyclerView() {
        binding.attentionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.attentionRecyclerView.adapter = adapter
        val itemTouchHelper = ItemTouchHelper(OilAttentionItemTouchCallBack(adapter))
        itemTouchHelper.attachToRecyclerView(binding.attentionRecyclerView)
        if (attentionList.size > 0) {
            binding.setAttentionData(ContentState())
            adapter.setData(attentionList)
        } else {
            binding.setAttentionData(EmptyState("您还没有关注炼厂，快去添加吧！"))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        binding.confirmButton.setOnClickListener { v: View ->
            if (!TextUtils.isEmpty(pageType)) {
                val stringBuilder = StringBuilder()
                val data = adapter.getData()
                // Ids are joined in the adapter's current order, for example ids 3 then 7 give
                // "3,7," which the substring below cuts to "3,7".
                for (data1 in data) {
                    stringBuilder.append(data1.id).append(",")
                }
                // drop the trailing comma; an empty list gives an empty id string
                viewModel.editAttention(
                    pageType!!,
                    stringBuilder.substring(0, maxOf(stringBuilder.length - 1, 0))
                )
            }
        }
        adapter.setCallBack(object : TalteVioAttentionEditAdapter.AttentionCallBack {
            override fun onSelected(attentionData: TalteVioAttentionData) {
                if (pendingData != null) return
                if (pageType != null && attentionData.indexId != null) {
                    pendingData = attentionData
                    viewModel.follow(attentionData.indexId!!, pageType!!, false)
                } else {
                    pendingData = null
                    ToastUtil.show(AppContextHolder.getContext(), "取消关注失败")
                }
            }
        })
    }
}
