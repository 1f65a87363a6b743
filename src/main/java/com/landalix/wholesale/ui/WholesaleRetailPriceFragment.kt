/*
 * Shows one fuel type's retail prices for a single day in a list, with a date bar for stepping one
 * day at a time or picking a day between a fixed minimum date and today. The page type from the
 * arguments and the chosen day, formatted as text, go to the view model's loadRetailData. The
 * fragment observes the view model's load state, which stops the refresh spinner and is bound for
 * display, and its list, which feeds the adapter. selectedDate is the shared state: lazyLoad seeds
 * it and applyDate replaces it after a range check, then recolors the arrows, updates the label
 * and starts a load. loadPrices relies on initData having assigned viewModel.
 */
package com.landalix.wholesale.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.wholesale.adapter.WholesaleRetailPriceAdapter
import com.landalix.wholesale.databinding.FragmentWholesaleRetailPriceBinding
import com.landalix.wholesale.model.WholesaleRetailCompositeModel
import com.landalix.wholesale.viewmodel.WholesaleRetailViewModel
import event.ProvinceSavedEvent
import app.obnoro.OilTracking
import de.greenrobot.event.EventBus
import app.util.DateUtils
import calendar.CalendarManager
import state.EmptyState
import state.ErrorState
import state.LoadingState
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import picker.DatePickerBuilder
import app.resources22.ColorIds
import res.LayoutIds

class WholesaleRetailPriceFragment : MiddleMvvmFragment<FragmentWholesaleRetailPriceBinding>() {
    /**
     * The factories differ only in the page_type argument: "1" or "2". onCreate reads it back, and
     * getFuelTypeName treats any value other than "1" as diesel.
     */
    companion object FragmentFactory {
        fun newGasolineInstance(): WholesaleRetailPriceFragment {
            val fragment = WholesaleRetailPriceFragment()
            fragment.arguments = Bundle().apply { putString("page_type", "1") }
            return fragment
        }

        fun newDieselInstance(): WholesaleRetailPriceFragment {
            val fragment = WholesaleRetailPriceFragment()
            fragment.arguments = Bundle().apply { putString("page_type", "2") }
            return fragment
        }
    }

    private var viewModel: WholesaleRetailViewModel? = null

    private var selectedDate: Date? = null

    /**
     * Stays "1" when the fragment has no arguments.
     */
    var pageType = "1"

    /**
     * Lower bound for both applyDate and the date picker.
     */
    private val minDate: Date = DateUtils.parse("2021/1/1", "yyyy/MM/dd")

    private val adapter: WholesaleRetailPriceAdapter by lazy {
        WholesaleRetailPriceAdapter(requireContext())
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_wholesale_retail_price

    override fun lazyLoad() {
        // Starts at the current moment, not at midnight, so later day shifts keep this time of
        // day.
        selectedDate = Date(System.currentTimeMillis())
        val calendar = GregorianCalendar()
        calendar.time = selectedDate!!
        applyDate(calendar)
    }

    override fun initData() {
        viewModel = viewModels<WholesaleRetailViewModel>().value

        // Only ErrorState ends the refresh as failed; every state is then bound to the layout.
        viewModel?.getLoadState()?.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ErrorState -> binding.refreshLayout.finishRefresh(false)
                is EmptyState -> binding.refreshLayout.finishRefresh(true)
                else -> binding.refreshLayout.finishRefresh(true)
            }
            binding.setDetail(state)
        })

        viewModel?.getRetailList()?.observe(viewLifecycleOwner, Observer { adapter.setData(it) })
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        setupRecyclerView()
        setupRefreshLayout()
        bindClickListeners()
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.run {
            setEnableLoadMore(false)
            // Pull to refresh reloads the current day; loadPrices ignores a null date.
            setOnRefreshListener { loadPrices(selectedDate) }
        }
    }

    private fun setupRecyclerView() {
        adapter.setListener(object : WholesaleRetailPriceAdapter.OnCompositeItemClickListener {
            override fun onCompositeItemClickListener(item: WholesaleRetailCompositeModel) {
                // The detail page opens only when the item has price data and a day is selected.
                item.priceData?.let { priceItem ->
                    selectedDate?.let {
                        WholesaleRetailDetailActivity.start(requireActivity(), it, pageType, priceItem)
                    }
                }
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun bindClickListeners() {
        binding.textTop.setOnClickListener { showDatePicker() }
        // Both province buttons open the editor and report the click together with the current
        // day.
        binding.textBottom.setOnClickListener {
            OilProvinceEditActivity.launch(requireActivity())
            selectedDate?.let { trackDateSelected(it) }
        }
        binding.iconTextThree.setOnClickListener {
            OilProvinceEditActivity.launch(requireActivity())
            selectedDate?.let { trackDateSelected(it) }
        }

        // Retry after a network failure shows loading first, then reloads the same day.
        binding.setNetworkFailureListener {
            binding.setDetail(LoadingState())
            loadPrices(selectedDate)
        }
        // iconTextTwo moves back one day; iconTextOne moves forward one day.
        binding.iconTextTwo.setOnClickListener { shiftDate(-1) }
        binding.iconTextOne.setOnClickListener { shiftDate(1) }
    }

    /**
     * 向前或后偏移一天
     *
     * @param conut 1：下一天，-1：前一天
     */
    private fun shiftDate(conut: Int) {
        val date = selectedDate ?: return
        val calendar = GregorianCalendar()
        calendar.time = date
        calendar.add(Calendar.DATE, conut)
        val applied = applyDate(calendar)
        // Tracking happens only if the day was accepted. From today, +1 gives a moment after now,
        // so it is rejected and nothing reloads.
        if (applied) {
            trackDateChanged(selectedDate!!)
        }
    }

    private fun applyDate(calendar: Calendar): Boolean {
        // Compares raw milliseconds. minDate is midnight on 2021/1/1, so 2021-01-01 10:00 passes,
        // while one more step back to 2020-12-31 10:00 fails.
        if (calendar.time.time >= minDate.time && calendar.time.time <= System.currentTimeMillis()) {
            selectedDate = calendar.time

            // 到达边界日期时置灰对应方向的切换按钮
            if (DateUtils.isToday(calendar.time)) {
                binding.iconTextOne.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.sk_main_sub_text_50))
                binding.iconTextTwo.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.sk_main_sub_text))
            } else {
                if (CalendarManager.isSameDate(calendar.time, minDate)) {
                    binding.iconTextTwo.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.sk_main_sub_text_50))
                    binding.iconTextOne.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.sk_main_sub_text))
                } else {
                    binding.iconTextOne.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.sk_main_sub_text))
                    binding.iconTextTwo.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.sk_main_sub_text))
                }
            }

            binding.textTop.text = DateUtils.formatTime(calendar.time, "yyyy年MM月dd日")

            // Shows the loading state before the request so stale rows are not shown as current.
            binding.setDetail(LoadingState())
            loadPrices(calendar.time)
            return true
        }
        return false
    }

    private fun showDatePicker() {
        // Picked dates go through the same applyDate check as the arrow buttons. setMinDate only
        // limits the picker's lower end.
        DatePickerBuilder(context, selectedDate) { _, date, _ ->
            val calendar = GregorianCalendar()
            calendar.time = date
            if (applyDate(calendar)) {
                trackDateChanged(selectedDate!!)
            }
        }.setMinDate(minDate).show()
    }

    private fun loadPrices(lastDate: Date?) {
        if (lastDate == null) {
            return
        }

        // Sends the day as text, for example "2021-01-01".
        val startTime = DateUtils.formatTime(lastDate, "yyyy-MM-dd")
        viewModel!!.loadRetailData(pageType, startTime)
    }

    private fun getFuelTypeName(): String {
        return if (pageType == "1") "汽油" else "柴油"
    }

    private fun trackDateSelected(time: Date) {
        OilTracking.reportRetailOptionClick(
                getFuelTypeName(), DateUtils.formatTime(time, "yyyy-MM-dd"))
    }

    private fun trackDateChanged(time: Date) {
        OilTracking.reportRetailTimeClick(
                getFuelTypeName(), DateUtils.formatTime(time, "yyyy-MM-dd"))
    }

    /**
     * EventBus delivers ProvinceSavedEvent to this onEvent method while the fragment is
     * registered; the saved province triggers a reload of the selected day.
     */
    fun onEvent(event: ProvinceSavedEvent) {
        loadPrices(selectedDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key falls back to "1".
            pageType = it.getString("page_type", "1")
        }
    }

    override fun onDestroyView() {
        // Matches the registration in initViews so events do not reach a fragment whose view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
