/*
 * Hosts two preferential price pages in a ViewPager, with a tab bar kept in step with the pager in
 * both directions. The oil type and specification name come from intent extras that start writes
 * through delegated Intent properties. The oil type chooses the opening page, and the
 * specification name goes to both pages. VIP status is rechecked on the first resume, after a 500
 * ms delay on each later resume, after a login and after each RefreshEvent.
 */
package com.landalix.refinery.ui.preferential

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabScrollButton
import com.landalix.refinery.adapter.TalteVioPageAdapter
import com.landalix.refinery.viewmodel.TalteVioViewModel
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import app.util.ScreenUtil
import b7.LoginStateEvent
import res.LayoutIds
import app.resources22.ViewIds
import com.alnobex.daldario.middleware.event.RefreshEvent
import de.greenrobot.event.EventBus
import org.ellalix.widget.IconFontCommonTextView
import sk.IntentExtraDelegate

class TalteVioPreferentialActivity : AbstractActivity() {
    private lateinit var mTabTalteVio: TabScrollButton
    private lateinit var mVpTalteVio: ViewPager
    private lateinit var flRefineryTitle: FrameLayout
    /**
     * Defaults to 4, the same default the intent delegate uses, and is overwritten in onCreate.
     */
    private var oilType: Int = 4
    private var specificationName: String = ""
    /**
     * Lets onResume tell the first resume from later ones, such as a return from another screen.
     */
    private var firstResume: Boolean = true

    private val viewModel by viewModels<TalteVioViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_oil_preferential_refinery)
        oilType = intent.oilType
        specificationName = intent.specificationName
        initView()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The first resume checks right away; later resumes go through the delayed refresh.
        if (firstResume) {
            viewModel.checkVipStatus()
        } else {
            refreshAfterLayout()
        }
        firstResume = false
    }

    private fun initView() {
        flRefineryTitle = findViewById(ViewIds.fl_refinery_title)
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        flRefineryTitle.setPadding(0, ScreenUtil.getStatusBarHeight(applicationContext), 0, 0)
        findViewById<IconFontCommonTextView>(ViewIds.ift_left_back).setOnClickListener(::onBackClick)
        mTabTalteVio = findViewById(ViewIds.tab_oil_refinery)
        mVpTalteVio = findViewById(ViewIds.vp_oil_refinery)
        initListener()
        setupViewPager()
    }

    private fun initListener() {
        // Tab taps move the pager; the page listener below moves the tab back, which keeps the two
        // in sync whichever one the user drives.
        mTabTalteVio.setOnCheckedChangeListener { position, item ->
            mVpTalteVio.currentItem = position
        }

        vpListener()
    }

    private fun vpListener() {
        mVpTalteVio.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mTabTalteVio.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun refreshAfterLayout() {
        // Posting on the title view delays the check by 500 ms on the main thread.
        flRefineryTitle.postDelayed({
            viewModel.checkVipStatus()
        }, 500)
    }


    /**
     * Page 0 is built for oil type 4 and page 1 for oil type 3, both with 10 and the same
     * specification name. Any oilType other than 3, for example 4 or 7, stays on page 0.
     */
    private fun setupViewPager() {
        val fragments = mutableListOf<Fragment>()
        fragments.add(
            TalteVioPreferentialPriceFragment.newInstance(4, 10, specificationName)
        )
        fragments.add(
            TalteVioPreferentialPriceFragment.newInstance(3, 10, specificationName)
        )

        val pageAdapter = TalteVioPageAdapter(fragments, supportFragmentManager)
        mVpTalteVio.adapter = pageAdapter
        // oil type 3 opens on the second page
        if (oilType == 3) {
            mVpTalteVio.currentItem = 1
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Logout events are ignored; only a login triggers a new VIP check.
     */
    fun onEvent(event: LoginStateEvent) {
        if (event.isLoggedIn)
            viewModel.checkVipStatus()
    }

    fun onEvent(event: RefreshEvent) {
        viewModel.checkVipStatus()
    }

    companion object {
        /**
         * Extension properties on Intent that read and write the extras under these keys, falling
         * back to 4 and "" when an extra is absent.
         */
        private var Intent.oilType by IntentExtraDelegate("isFromCommentBtnParams", 4)

        private var Intent.specificationName by IntentExtraDelegate("specificationName", "")


        @JvmStatic
        fun start(context: Context, oilType: Int, specificationName: String) {
            val intent = Intent(context, TalteVioPreferentialActivity::class.java).apply {
                this.oilType = oilType
                this.specificationName = specificationName
            }
            context.startActivity(intent)
        }

    }
}
