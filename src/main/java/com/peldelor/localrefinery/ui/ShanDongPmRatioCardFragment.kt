/*
 * Shows today's production-to-sales ratio for gasoline and diesel, each with its daily change,
 * yesterday's ratio and a trend icon. initViews registers with EventBus, wires the login-gated
 * navigation and loads placeholder icons. lazyLoad and refreshData request data, which comes back
 * through the pmRatioData observer set up in initData. A ThemeChangedEvent only sets
 * pendingRefresh, and onResume turns that flag into one reload. The register call in initViews is
 * paired with unregister in onDestroyView, so each created view holds one registration.
 */
package com.peldelor.localrefinery.ui

import analytics.EventTracker
import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.peldelor.localrefinery.R
import com.peldelor.localrefinery.databinding.FragmentShanDongPmRatioCardBinding
import com.peldelor.localrefinery.viewmodels.ShanDongPmRatioCardViewModel
import imageloader.ImageLoaderHolder
import login.LoginChecker
import fr.MoneyFormatter
import app.subscribe.PriceColors
import xt.ColorUtil
import theme.ThemeChangedEvent
import de.greenrobot.event.EventBus

class ShanDongPmRatioCardFragment : MiddleMvvmFragment<FragmentShanDongPmRatioCardBinding>() {

    private val viewModel by viewModels<ShanDongPmRatioCardViewModel>()

    /**
     * Set by onEvent and cleared in onResume right after the reload it triggers.
     */
    private var pendingRefresh = false

    override fun getLayoutId(): Int = R.layout.fragment_shan_dong_pm_ratio_card

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Each emission rewrites only the rows whose names match; a null or empty list resets just
        // the two icons and leaves earlier text in place.
        viewModel.pmRatioData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // Items are matched by exact name, other names are skipped, and if a name repeats
                // the last matching item wins.
                for (item in list) {
                    if (TextUtils.equals(item.name, "汽油")) {
                        binding.tvGasolinePmValue.text = formatPercent(item.pmRatio)
                        binding.tvGasolineUpDown.text = formatChangeText(item.upDownRatio)
                        binding.tvGasolineUpDown.setTextColor(PriceColors.priceColor(item.upDownRatio))
                        binding.tvYesterdayGasolinePm.text = "昨日产销比：${formatPercent(item.prePmRatio)}"

                        // When today's change is missing ("" or "--"), yesterday's line takes its
                        // color and the icon from preUpDownRatio; otherwise the icon follows
                        // today's change and yesterday's line uses the neutral sk_light_text
                        // color.
                        if (TextUtils.isEmpty(item.upDownRatio) || TextUtils.equals("--", item.upDownRatio)) {
                            binding.tvYesterdayGasolinePm.setTextColor(PriceColors.priceColor(item.preUpDownRatio))
                            loadIcon(binding.ivGasolinePmRatio, viewModel.getGasolineImageUrl(item.preUpDownRatio))
                        } else {
                            loadIcon(binding.ivGasolinePmRatio, viewModel.getGasolineImageUrl(item.upDownRatio))
                            binding.tvYesterdayGasolinePm.setTextColor(ColorUtil.getColor(requireContext(), R.color.sk_light_text))
                        }
                    }
                    // Same rules as the gasoline row, applied to the diesel views.
                    if (TextUtils.equals(item.name, "柴油")) {
                        binding.tvDieselPmValue.text = formatPercent(item.pmRatio)
                        binding.tvDieselUpDown.text = formatChangeText(item.upDownRatio)
                        binding.tvDieselUpDown.setTextColor(PriceColors.priceColor(item.upDownRatio))
                        binding.tvYesterdayDieselPm.text = "昨日产销比：${formatPercent(item.prePmRatio)}"

                        if (TextUtils.isEmpty(item.upDownRatio) || TextUtils.equals("--", item.upDownRatio)) {
                            binding.tvYesterdayDieselPm.setTextColor(PriceColors.priceColor(item.preUpDownRatio))
                            loadIcon(binding.ivDieselPmRatio, viewModel.getDieselImageUrl(item.preUpDownRatio))
                        } else {
                            loadIcon(binding.ivDieselPmRatio, viewModel.getDieselImageUrl(item.upDownRatio))
                            binding.tvYesterdayDieselPm.setTextColor(ColorUtil.getColor(requireContext(), R.color.sk_light_text))
                        }
                    }
                }
            } else {
                loadIcon(binding.ivGasolinePmRatio, viewModel.getGasolineImageUrl("0"))
                loadIcon(binding.ivDieselPmRatio, viewModel.getDieselImageUrl("0"))
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Registered here and unregistered in onDestroyView, so the two calls stay paired for each
        // view.
        EventBus.getDefault().register(this)
        binding.ivTitleCardMore.setOnClickListener { navigateToDetail() }
        binding.tvTitleCardMore.setOnClickListener { navigateToDetail() }

        // Placeholder icons shown before any data arrives, using "0" as the change value; the
        // empty-list branch reuses them.
        loadIcon(binding.ivGasolinePmRatio, viewModel.getGasolineImageUrl("0"))
        loadIcon(binding.ivDieselPmRatio, viewModel.getDieselImageUrl("0"))
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadPmRatioData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Any number of theme events collapse into one reload the next time the fragment resumes.
        if (pendingRefresh) {
            refreshData()
            pendingRefresh = false
        }
    }

    private fun loadIcon(target: ImageView, imageUrl: String) {
        ImageLoaderHolder.loadImage(this, imageUrl, target, null, null)
    }

    /**
     * "12.5" becomes "12.5%"; null, "" and "--" all become "--".
     */
    private fun formatPercent(value: String?): String {
        return if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, "--")) {
            "$value%"
        } else {
            "--"
        }
    }

    /**
     * "1.2" gives "今日涨跌幅：+1.2%", "-0.8" gives "今日涨跌幅：-0.8%", and "0" gets no plus sign because
     * only values above zero are prefixed.
     */
    private fun formatChangeText(value: String?): String {
        return if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, "--")) {
            if (MoneyFormatter.parseDouble(value) > 0) {
                "今日涨跌幅：+$value%"
            } else {
                "今日涨跌幅：$value%"
            }
        } else {
            "今日涨跌幅：--"
        }
    }

    private fun navigateToDetail() {
        EventTracker.track("今日山东地炼产销比")
        // The production-marketing screen opens only inside the callback handed to checkLogin.
        LoginChecker.getInstance().checkLogin(activity, "", -1) {
            LocalProductionMarketingActivity.start(requireActivity())
        }
    }

    fun refreshData() {
        viewModel.loadPmRatioData()
    }

    // 收到事件后只做标记，回到前台时再刷新
    fun onEvent(event: ThemeChangedEvent) {
        // This EventBus version dispatches to methods named onEvent by their parameter type, so
        // the name must stay as it is.
        pendingRefresh = true
    }

    companion object {
        fun createInstance(): ShanDongPmRatioCardFragment {
            return ShanDongPmRatioCardFragment()
        }
    }
}
