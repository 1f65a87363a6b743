/*
 * Dialog that shows the price-adjustment records of one index for a company and date. Index id,
 * company, date and an optional VIP flag arrive as arguments, set by show or showVip in the
 * companion. onCreateView inflates the layout, subscribes to the view model and shows a loading
 * state; every onResume asks the view model to load data, and the LiveData result either fills the
 * list and the tag row or, when there are no records, shows a toast and closes the dialog. A VIP
 * button appears only for non-VIP users and leads to login and the VIP page.
 */
package com.landalix.refinery.ui.adjust

import nj.AccountOpener
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.landalix.refinery.adapter.RefineryAdjustPriceListAdapter
import com.landalix.refinery.databinding.LayoutDialogRefineryAdjustPriceBinding
import com.landalix.refinery.viewmodel.TalteVioAdjustViewModel
import com.fenrotix.apirefinery.model.RefineryAdjustPriceInfoData
import config.Constants
import login.LoginChecker
import res.LayoutIds
import res.StyleResIds
import ui.tag.SpecialTagAdapter as TagAdapter
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import ma.VipStatus

class RefineryAdjustPriceDialogFragment : DialogFragment() {

    private lateinit var binding: LayoutDialogRefineryAdjustPriceBinding

    /**
     * Scoped to this fragment, so its LiveData and loads live as long as the dialog instance.
     */
    private val viewModel: TalteVioAdjustViewModel by viewModels()

    private lateinit var indexId: String
    private lateinit var company: String
    private lateinit var date: String
    /**
     * Read from arguments; false when opened through show, which never puts the flag, because
     * getBoolean then returns its default.
     */
    private var isVip: Boolean = false


    /**
     * Lazy because requireContext throws until the fragment is attached; first use is in
     * initViews, after attachment.
     */
    private val adapter by lazy {
        RefineryAdjustPriceListAdapter(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created in onCreateDialog for the theme to
        // apply.
        setStyle(STYLE_NORMAL, StyleResIds.public_dialog_style)
        // Missing arguments become empty strings so the lateinit fields are always set before
        // initViews reads them.
        indexId = arguments?.getString(ARG_INDEX_ID) ?: ""
        company = arguments?.getString(ARG_COMPANY) ?: ""
        date = arguments?.getString(ARG_DATE) ?: ""
        isVip = arguments?.getBoolean(ARG_IS_VIP) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 隐藏标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 设置点击外部时dialog是否dismiss
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layout_dialog_refinery_adjust_price,
            container,
            false
        )

        // Subscribing here runs before onResume, so the observer is in place when requestData
        // first fires.
        observeViewModel()
        initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reloads the records.
        requestData()
    }

    private fun initViews() {
        binding.companyText.text = company
        binding.dateText.text = date
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        //默认不是vip，进行权限判断
        if (!VipStatus.isVip() && !isVip) {
            binding.vipButton.visibility = View.VISIBLE
            binding.vipButton.setOnClickListener { onVipButtonClick(it) }
        } else {
            binding.vipButton.visibility = View.GONE
        }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        // Content stays INVISIBLE, not GONE, until data arrives; onPriceDataChanged swaps these
        // visibilities.
        binding.loadingView.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.INVISIBLE
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun requestData() {
        viewModel.loadPriceInfo(date, indexId)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and no stale
        // binding is touched.
        viewModel.priceInfoLiveData.observe(viewLifecycleOwner) {
            onPriceDataChanged(it)
        }
    }

    private fun onPriceDataChanged(data: RefineryAdjustPriceInfoData) {
        // Null and empty lists both take the else branch, which toasts and closes the dialog
        // instead of showing an empty list.
        if (!data.adjustPriceRecordList.isNullOrEmpty()) {
            binding.loadingView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            adapter.setPriceLabel(data.price)
            // The !! holds because the list was checked non-empty just above.
            adapter.setData(data.adjustPriceRecordList!!)
            val tagAdapter = TagAdapter(binding.tagOilSpecial.context)
            binding.tagOilSpecial.adapter = tagAdapter
            val tagList: MutableList<String> = mutableListOf()
            // Each tag is added only when non-empty; for example, a standard with no specification
            // gives a one-tag row, and neither gives an empty row.
            if (!TextUtils.isEmpty(data.standard)) tagList.add(data.standard!!)
            if (!TextUtils.isEmpty(data.specification)) tagList.add(data.specification!!)
            tagAdapter.setTags(tagList)
        } else {
            ToastUtil.show(AppContextHolder.getContext(), "暂无调价数据")
            dismiss()
        }
    }

    private fun onVipButtonClick(view: View) {
        // The lambda runs only through LoginChecker, which then opens the VIP page.
        LoginChecker.getInstance().checkLogin(requireActivity(), "", -1) {
            showVipDialog()
        }
        // The dialog closes right away, whether or not the login check has finished.
        dismiss()
    }

    //弹出开通VIP弹窗
    private fun showVipDialog() {
        AccountOpener.open(
            requireActivity(), Constants.getVipHtml(requireActivity()), "", isVipPage = true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Shows only when the fragment is not already added, so one instance is not added twice.
     */
    private fun showSafely(transaction: FragmentTransaction?, tag: String?) {
        if (!isAdded) {
            super.show(transaction!!, tag)
        }
    }

    companion object Launcher {
        private const val ARG_INDEX_ID = "indexId"
        private const val ARG_COMPANY = "company"
        private const val ARG_DATE = "date"
        private const val ARG_IS_VIP = "isVip"

        /**
         * Opens the dialog without the VIP flag, so only the global VIP status decides whether the
         * VIP button appears.
         */
        fun show(
            manager: FragmentManager,
            indexId: String,
            company: String,
            date: String,
        ) {
            // DialogFragment.show commits the transaction, and committing after state is saved
            // throws, so the call is silently dropped instead.
            if (manager.isStateSaved) {
                return
            }
            val transaction: FragmentTransaction = manager.beginTransaction()
            val dialog = RefineryAdjustPriceDialogFragment()
            val args = Bundle()
            args.putString(ARG_INDEX_ID, indexId)
            args.putString(ARG_COMPANY, company)
            args.putString(ARG_DATE, date)
            dialog.arguments = args
            dialog.showSafely(
                transaction,
                RefineryAdjustPriceDialogFragment::class.java.simpleName
            )
        }

        /**
         * Same as show, but also passes isVip; true hides the VIP button even when the global
         * status is non-VIP.
         */
        fun showVip(
            manager: FragmentManager,
            indexId: String,
            company: String,
            date: String,
            isVip: Boolean
        ) {
            if (manager.isStateSaved) {
                return
            }
            val transaction: FragmentTransaction = manager.beginTransaction()
            val dialog = RefineryAdjustPriceDialogFragment()
            val args = Bundle()
            args.putString(ARG_INDEX_ID, indexId)
            args.putString(ARG_COMPANY, company)
            args.putString(ARG_DATE, date)
            args.putBoolean(ARG_IS_VIP, isVip)
            dialog.arguments = args
            dialog.showSafely(
                transaction,
                RefineryAdjustPriceDialogFragment::class.java.simpleName
            )
        }
    }
}
