/*
 * Shows the URL passed under "shop_mall_url" in a WebView below a title bar. onCreate reads the
 * URL before initViews loads it. initViews also attaches a JsBridge whose callbacks hide or show
 * the title bar. Back clicks walk the WebView history and finish the activity once there is none.
 */
package com.landalix.shoppingmall.ui.shop

import android.content.Context
import android.os.Bundle
import android.view.View

import com.landalix.shoppingmall.databinding.FragmentShopMallWebBinding
import com.veltarel.mvvm.BaseMvvmFragment

import app.webbridge.JsBridge

import res.LayoutIds

/**
 * WebViewFragment
 *
 */
class ShopMallWebFragment : BaseMvvmFragment<FragmentShopMallWebBinding>() {

    /**
     * Null when the argument is missing; initViews then loads nothing and sets up no bridge.
     */
    private var url: String? = null

    private fun onBackClick(it: View) {
        // Goes back one history entry if there is one; otherwise it closes the whole host
        // activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    override fun initViews() {
        super.initViews()
        val url = url
        if (url != null) {
            //加载支持返回
            binding.webView.setCanGoBack(false)
            //加载网页
            binding.webView.loadUrl(url)
            val bridge = JsBridge(requireActivity(), binding.webView)
            // The page's navigation callbacks only toggle titleBar visibility; GONE also frees its
            // space for the WebView.
            bridge.setNaviBarListener(object : JsBridge.NaviBarListener {
                override fun onHideNaviListener() {
                    binding.titleBar.visibility = View.GONE
                }

                override fun onShowNaviListener() {
                    binding.titleBar.visibility = View.VISIBLE
                }
            })
            binding.webView.setJsOperation(bridge)
        }
        binding.titleBar.setOnBackListener { this.onBackClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("shop_mall_url")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_shop_mall_web
    }

    companion object
}
