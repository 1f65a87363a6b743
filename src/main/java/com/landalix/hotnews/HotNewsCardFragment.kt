/*
 * Hosts the hot news strip. It observes the view model's list, keeps only items with status 1,
 * hides the whole frame when none remain, and opens a popup with the shown items from the
 * dropdown. Loading starts in lazyLoad or refreshIfAdded. The EventBus registration made in
 * initViews, which routes theme changes to onEvent, is removed in onDestroyView.
 */
package com.landalix.hotnews

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ba.HotNewsPopupWindow
import com.landalix.hotnews.databinding.FragmentHotNewsCardBinding
import com.fenrotix.apirefinery.model.HotNewsItem
import com.veltarel.mvvm.BaseMvvmFragment
import de.greenrobot.event.EventBus
import theme.ThemeChangedEvent

class HotNewsCardFragment : BaseMvvmFragment<FragmentHotNewsCardBinding>() {
    private val viewModel: HotNewsViewModel by viewModels()
    /**
     * The adapter is created on first access, which needs an attached context.
     */
    private val adapter by lazy {
        HotNewsAdapter(requireContext())
    }

    override fun initData() {
        super.initData()
        viewModel.hotNews.observe(viewLifecycleOwner) {
            updateList(it)
        }
    }

    private fun updateList(it: List<HotNewsItem>?) {
        if (it.isNullOrEmpty()) {
            binding.frameRoot.isVisible = false
            // Clearing the adapter also empties currentList, so the dropdown then opens nothing.
            adapter.submitList(null)
        } else {
            // For items with statuses 1, 0 and 1, two rows are shown.
            val enableItems = it.filter { item -> item.status == 1 }.toMutableList()
            if (enableItems.isEmpty()) {
                binding.frameRoot.isVisible = false
                adapter.submitList(null)
            } else {
                binding.frameRoot.isVisible = true
                adapter.submitList(enableItems)
            }
        }
    }


    override fun initViews() {
        super.initViews()
        EventBus.getDefault().register(this)
        binding.rvHotNews.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvHotNews.adapter = adapter

        binding.ivDropdown.setOnClickListener {
            // 获取当前的list数据
            val list = adapter.currentList
            if (list.isNotEmpty()) {
                HotNewsPopupWindow(requireActivity(),list).show(binding.root)
            }

        }
    }

    fun refreshIfAdded() {
        // Calls made while the fragment is detached are dropped, not queued.
        if (isAdded) {
            viewModel.refresh()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_hot_news_card

    companion object {
        fun create() = HotNewsCardFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(e: ThemeChangedEvent) {
        // A full rebind makes bind read night mode again and recompute every tag colour.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
