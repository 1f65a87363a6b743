/*
 * Shows a web page in a WebView as the mall home tab. The URL comes in through newInstance's
 * arguments and is copied to url in onCreate. setupWebView then registers for EventBus events,
 * installs a JsBridge and a touch listener that stops parent views from taking gestures, and
 * finally loads the page. The page reloads on a WebReloadEvent, and also when the fragment is
 * unhidden after its first onResume; notResumed, cleared in onResume, blocks that reload until
 * then.
 */
package com.landalix.shoppingmall.ui.shop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.databinding.FragmentShopMallWebHomeBinding
import com.veltarel.mvvm.BaseMvvmFragment
import de.greenrobot.event.EventBus
import com.android.sdk.util.Logger
import app.util.AppContext
import app.util.ToastUtils
import app.webbridge.JsBridge
import webevent.WebReloadEvent
import app.model.WebResponseHolder

class ShopMallWebHomeFragment : BaseMvvmFragment<FragmentShopMallWebHomeBinding>() {
    /**
     * Null when no arguments were given, and then loadInitialUrl loads nothing.
     */
    var url: String? = null

    /**
     * 界面第一次显示出来之前，从来没有调用过reload
     */
    private var notResumed = true

    companion object {
        /**
         * Argument key used by both newInstance and onCreate, so the URL reaches url only while
         * the two use the same key.
         */
        private const val shop_mall_url = "shop_mall_url"


        fun newInstance(url: String) = ShopMallWebHomeFragment().also {
            it.arguments = Bundle().apply {
                putString(shop_mall_url, url)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_mall_web_home
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupWebView() {
        super.setupWebView()
        // Undone in onDestroy; without that, EventBus would keep delivering events to a destroyed
        // fragment.
        EventBus.getDefault().register(this)

        // 商城首页不需要回退功能
        binding.webView.canGoBack = false
        val jsOp = JsBridge(requireActivity(), binding.webView)
        // The listener's boolean goes straight to requestDisallowInterceptTouchEvent, so the
        // bridge can claim or release the touch stream for the WebView.
        jsOp.setInterceptListener {
            binding.webView.requestDisallowInterceptTouchEvent(it)
        }
        binding.webView.setJsOperation(jsOp)

        // Pixel height of the top band in which a down touch locks the gesture to the WebView;
        // touches below it are left to the parent.
        val dp110 = ToastUtils.dp2px(AppContext.get(), 110f)
        binding.webView.setOnTouchListener { view, motionEvent ->
            Logger.debug("TestDispatch", "==setOnTouchListener==" + motionEvent.x + "==" + motionEvent.y + "=" + dp110 + "=")
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 触点在顶部区域时，请求父布局不要拦截事件
                    if (motionEvent.y < dp110) {
                        binding.webView.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Releasing on up or cancel limits any lock, from the top band or from the
                    // bridge, to a single gesture.
                    binding.webView.requestDisallowInterceptTouchEvent(false)
                }
            }
            // 不消费事件
            return@setOnTouchListener false
        }

        loadInitialUrl()
    }

    private fun loadInitialUrl() {
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            url = it.getString(shop_mall_url)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        binding.webView.destroy()
        super.onDestroy()
    }

    fun onEvent(event: WebResponseHolder) {

    }

    fun onEvent(event: WebReloadEvent) {
        // Handled whenever the event is posted while registered, even if the fragment is currently
        // hidden.
        binding.webView.resetState()
        binding.webView.reload()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Example: hiding and then showing the tab gives hidden=true and then hidden=false, and
        // only the second call reloads; an unhide before the first onResume does nothing.
        if (!hidden && !notResumed) {
            //从不显示转变到显示
            binding.webView.reload()
        }
        Logger.debug("TestDispatch", "==onHiddenChanged=22==" + hidden)
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("TestDispatch", "==onPause===")
    }

    override fun onResume() {
        super.onResume()
        notResumed = false
        Logger.debug("TestDispatch", "==onResume===")
    }
}
