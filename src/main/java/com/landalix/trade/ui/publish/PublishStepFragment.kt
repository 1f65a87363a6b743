package com.landalix.trade.ui.publish

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.ui.IDraft
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.mvvm.BaseMvvmFragment

/**
 * What the publish page's first two steps share: the host activity as the step's listener (of the
 * type L it implements), the page type and the page's view model, and the row of values used on
 * earlier publishes of this page type.
 */
abstract class PublishStepFragment<DB : ViewDataBinding, L : Any>(private val listenerType: Class<L>) :
    BaseMvvmFragment<DB>(), IDraft {

    protected var pageType = 0
    protected var listener: L? = null
    protected lateinit var viewModel: EvtaNixPublishViewMode

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listenerType.isInstance(context)) {
            listener = listenerType.cast(context)
        }
    }

    override fun initViews() {
        super.initViews()
        pageType = EvtaNixPublishNewActivity.getPageType(requireActivity())
        // The host activity has already created the view model with its page and publish type.
        viewModel = ViewModelProvider(requireActivity()).get(EvtaNixPublishViewMode::class.java)
    }

    /** Shows the used values in a horizontal row; a tap picks one. */
    protected fun showUsed(list: RecyclerView, adapter: BaseMvvmAdapter<String, *>, used: List<String>, pick: (String) -> Unit) {
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapter.setData(used)
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<String> {
            override fun onItemClick(position: Int, item: String) {
                pick(item)
            }
        })
    }
}
