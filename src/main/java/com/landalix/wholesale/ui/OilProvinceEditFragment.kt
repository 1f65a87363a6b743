/*
 * Lets the user reorder a list of provinces by dragging and save the new order. initData gets the
 * view model and observes the load state, the province list and the save result; lazyLoad then
 * asks for provinces, which reach the adapter through the list observer. The same adapter instance
 * backs both the RecyclerView and the item-touch callback, and saving reads that adapter's current
 * data. A true save result posts a ProvinceSavedEvent and finishes the host activity.
 */
package com.landalix.wholesale.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import res.LayoutIds
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.wholesale.adapter.OilProvinceEditItemTouchCallBack
import com.landalix.wholesale.adapter.ProvinceEditListAdapter
import com.landalix.wholesale.databinding.FragmentOilProvinceEditBinding
import com.landalix.wholesale.viewmodel.WholesaleRetailEditViewModel
import com.fenrotix.apiwholesale.model.ProvinceData
import event.ProvinceSavedEvent
import state.ListState
import de.greenrobot.event.EventBus

class OilProvinceEditFragment : MiddleMvvmFragment<FragmentOilProvinceEditBinding>() {

    /**
     * Nullable and assigned in initData; lazyLoad dereferences it with !!, so initData must run
     * before lazyLoad.
     */
    private var viewModel: WholesaleRetailEditViewModel? = null
    /**
     * Lazy, so requireActivity is only called on first access, once the fragment is attached.
     */
    private val adapter: Lazy<ProvinceEditListAdapter> =
        lazy { ProvinceEditListAdapter(requireActivity()) }

    override fun getLayoutId(): Int = LayoutIds.fragment_oil_province_edit

    override fun lazyLoad() {
        viewModel!!.loadProvinces()
    }

    override fun initData() {
        viewModel = viewModels<WholesaleRetailEditViewModel>().value
        viewModel!!.getLoadState().observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
        viewModel!!.getProvinces()
            .observe(viewLifecycleOwner) {
                onProvincesLoaded(it)
            }
        viewModel!!.getSaveResult()
            .observe(viewLifecycleOwner) {
                onSaveFinished(it)
            }
    }

    override fun initViews() {
        setupRecyclerView()
        bindListeners()
    }

    private fun getAdapter(): ProvinceEditListAdapter = adapter.value

    private fun bindListeners() {
        binding.saveButton.setOnClickListener(::onSaveClick)
    }

    private fun onSaveClick(save: View) {
        saveProvinceOrder()
    }

    private fun onStateChanged(state: ListState) {
        binding.setDetail(state)
    }

    private fun onProvincesLoaded(data: List<ProvinceData>) {
        getAdapter().setData(data)
    }

    private fun onSaveFinished(saveResult: Boolean) {
        // A false result leaves the screen open and posts nothing.
        if (saveResult) {
            EventBus.getDefault().post(ProvinceSavedEvent())
            requireActivity().finish()
        }
    }

    private fun setupRecyclerView() {
        binding.provinceList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OilProvinceEditFragment.getAdapter()
            // The callback gets the same adapter whose getData() saveProvinceOrder reads.
            ItemTouchHelper(OilProvinceEditItemTouchCallBack(this@OilProvinceEditFragment.getAdapter()))
                .attachToRecyclerView(this)
        }
    }

    /**
     * Joins the ids in adapter order with commas and drops the trailing one, so ids 5 and 9 give
     * "5,9," of length 4, cut to "5,9". For an empty list, maxOf keeps the end index at 0 instead
     * of -1.
     */
    private fun saveProvinceOrder() {
        val builder = StringBuilder()
        getAdapter().getData().forEach { data ->
            builder.append(data.id).append(",")
        }
        // Drop the trailing separator
        viewModel?.saveProvinceSort(
            builder.substring(
                0,
                maxOf(builder.length - 1, 0)
            )
        )
    }

    companion object
}
