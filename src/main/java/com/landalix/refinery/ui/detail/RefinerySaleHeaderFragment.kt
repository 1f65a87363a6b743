/*
 * Shows a refinery's sale managers in a list and lets the user send contact details through a
 * processing-plan form dialog. Setting the refinery name, or a lazy load, asks the view model for
 * sales. Its salesList result fills the adapter and flips the binding's isSelected flag. Contact
 * submissions reach the view model in two ways: from the dialog's submit callback as
 * updateContact, and from EventBus ContactEvents as addContact. The view model's errorMessage
 * result drives a toast and closes the dialog on success. EventBus registration follows the view's
 * lifecycle, from initViews to onDestroyView.
 */
package com.landalix.refinery.ui.detail

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.landalix.refinery.adapter.RefinerySaleManagerAdapter
import com.landalix.refinery.databinding.FragmentRefinerySaleHeaderBinding
import com.landalix.refinery.viewmodel.RefinerySaleViewModel
import com.landalix.refinery.widget.RefineryProcessingPlanDialog
import com.fenrotix.apirefinery.model.RefinerySaleManagerModel
import com.veltarel.mvvm.BaseMvvmFragment
import dr.HelpCenter
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import oa.ContactEvent
import pa.SensorsTracker
import de.greenrobot.event.EventBus

class RefinerySaleHeaderFragment : BaseMvvmFragment<FragmentRefinerySaleHeaderBinding>() {

    private val viewModel by viewModels<RefinerySaleViewModel>()
    /**
     * Stays null until setRefineryName is called, so an early load sends an empty string instead.
     */
    private var refineryName: String? = null

    private var adapter: RefinerySaleManagerAdapter? = null
    private var processingPlanDialog: RefineryProcessingPlanDialog? = null

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_refinery_sale_header
    }

    override fun initViews() {
        super.initViews()
        // Paired with the unregister in onDestroyView so that events are not delivered to a
        // fragment whose view is gone.
        EventBus.getDefault().register(this)
        initRecyclerView()
        binding.arrowIcon.setOnClickListener(::onHelpClick)
        binding.containerLayout.setOnClickListener(::showProcessingPlanDialog)
        // A form dialog the platform restored after a configuration change gets its submit back.
        (childFragmentManager.findFragmentByTag("RefineryProcessingPlanDialog") as? RefineryProcessingPlanDialog)?.let {
            processingPlanDialog = it
            it.setOnSubmitListener { name, phone -> viewModel.updateContact(phone, name) }
        }
        // Starts in the empty state until the first sales result arrives.
        binding.isSelected = false
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after onDestroyView.
        viewModel.salesList.observe(viewLifecycleOwner){
            updateSaleList(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner){
            onSubmitResult(it)
        }
    }

    /**
     * Loads with whatever name is set at this point; setRefineryName reloads if the name arrives
     * after the binding exists.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadSaleData()
    }
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        adapter = RefinerySaleManagerAdapter(requireContext())
        binding.itemList.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapter
        }
    }

    private fun loadSaleData() {
        viewModel.loadSales(refineryName.orEmpty())
    }

    /**
     * A null or empty result only clears isSelected and leaves the adapter's previous rows in
     * place. executePendingBindings applies the flag in this frame instead of on the next one.
     */
    private fun updateSaleList(datas: List<RefinerySaleManagerModel>?) {
        if (datas.isNullOrEmpty()) {
            binding.isSelected = false
        } else {
            binding.isSelected = true
            adapter?.setData(datas)
        }
        binding.executePendingBindings()
    }

    private fun onHelpClick(view: View) {
        HelpCenter.open(context)
    }

    /**
     * Dismisses only a dialog that is currently showing, and keeps the reference so a later result
     * can still reach it.
     */
    private fun dismissDialog() {
        processingPlanDialog?.apply {
            dialog?.takeIf { it.isShowing }?.let {
                dismiss()
            }
        }
    }

    private fun showProcessingPlanDialog(view: View) {
        // Closing any earlier dialog first keeps a single form on screen. The view model takes the
        // phone first, so the callback's (name, phone) pair is passed in reverse order.
        dismissDialog()
        processingPlanDialog = RefineryProcessingPlanDialog.show(childFragmentManager) { name, phone ->
            viewModel.updateContact(phone, name)
        }

        SensorsTracker.track()
    }


    private fun sendContactRequest(
        refineryName: String,
        type: String,
        fullName: String,
        contact: String
    ) {
        viewModel.addContact(refineryName, type, fullName, contact)
    }


    /**
     * Both null and "" count as success, which shows a fixed success message and closes the form.
     * Any other text is shown as the error.
     */
    private fun onSubmitResult(error: String?) {
        if (TextUtils.isEmpty(error)) {
            ToastUtil.show(AppContextHolder.getContext(), "提交成功")
            dismissDialog()
        } else {
            ToastUtil.show(AppContextHolder.getContext(), error)
        }
    }


    /**
     * Before the binding exists, the name is only stored and picked up by the next loadSaleData.
     */
    fun setRefineryName(refineryName: String) {
        this.refineryName = refineryName
        if (isBindingInitialized) {
            loadSaleData()
        }
    }


    /**
     * greenrobot EventBus finds this handler by its onEvent name. Events with a null model, or a
     * type other than 1 or 2, do nothing.
     */
    fun onEvent(contactEvent: ContactEvent) {
        contactEvent.model?.let { model ->
            // type 1 sends the mobile number, type 2 the WeChat id; missing values become "--"
            when (contactEvent.type) {
                1 -> sendContactRequest(
                    model.refineryName ?: "--",
                    "1",
                    model.fullName ?: "--",
                    model.tbMobile ?: "--"
                )

                2 -> sendContactRequest(
                    model.refineryName ?: "--",
                    "2",
                    model.fullName ?: "--",
                    model.wechatId ?: "--"
                )
            }
        }
    }

    companion object {
        fun newInstance(): RefinerySaleHeaderFragment {
            return RefinerySaleHeaderFragment()
        }
    }
}
