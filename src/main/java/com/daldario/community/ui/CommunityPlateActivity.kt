/*
 * Shows one community plate: a header with its name, description and logo, and a fragment that
 * holds the plate's content. One start overload passes a full CommunityTopPlate, so the header is
 * bound at once. The other passes only an id, and the header waits until the fragment reports the
 * plate through onPlateResultCallBack. Each app bar offset change is stored in one shared runnable
 * and posted to the app bar. That runnable pushes the offset to the frame layout and shows the
 * title once the bar has collapsed past the title bar's height.
 */
package com.daldario.community.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.component.oiltitlebar.TitleActionBar
import com.google.android.material.appbar.AppBarLayout
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.oildcommunity.publishrouter.IPublishProvider
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.community.R
import com.daldario.community.widget.CoordinatorFrameLayout
import sk.IntentExtraDelegate
import sk.IntentExtraDelegate as IntentKey
import community.binding.bindImageUrl
import com.android.sdk.util.Logger
import app.auth.isLoggedIn
import app.auth.runIfLoggedIn
import app.auth.showLoginTip
import app.community.LoginGuard
import xt.ColorUtil
import kotlin.math.abs

class CommunityPlateActivity : AbstractActivity(), OilCommunityPlateFragment.PlateResultCallback {
    private lateinit var titleBar: TitleActionBar
    private lateinit var plateInfoLayout: ConstraintLayout
    private lateinit var plateTitleView: TextView
    private lateinit var plateDescView: TextView
    private lateinit var plateLogoView: ImageView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var plateFrameLayout: CoordinatorFrameLayout
    /**
     * Set in onCreate from one of the two intent extras, and always before addPlateFragment reads
     * it.
     */
    private var plateId: String = ""
    /**
     * Stays null until the intent or the fragment callback supplies a plate; the publish button
     * and the collapsed title both read it.
     */
    var topPlate: CommunityTopPlate? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_plate)
        initView()
        topPlate = intent.topPlate
        if (topPlate == null) {
            // Only the id is known here, so the header keeps its layout state until the fragment
            // calls back.
            plateId = intent.plateId
        } else {
            plateId = topPlate!!.id.toString()
            bindPlate(topPlate!!)
        }
        // Must follow the plateId assignment above, because newInstance captures the id.
        addPlateFragment()
    }

    private fun addPlateFragment() {
        val fragment = OilCommunityPlateFragment.newInstance(plateId)
        // Runs the transaction synchronously, so the fragment is attached before onCreate returns,
        // and does not throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_plate, fragment)
            .commitNowAllowingStateLoss()
    }

    private fun initView() {
        titleBar = findViewById(R.id.tb_oil_community_plate)
        findViewById<View>(R.id.iv_chat_log).setOnClickListener {
            // A click passes the login check, then the nickname check; nothing opens while
            // topPlate is null or no IPublishProvider is routed.
            runIfLoggedIn(this, "", -1) {
                LoginGuard.checkNickThenInvoke(this) {
                    if (topPlate != null) {
                        val provider = ARouter.getInstance().navigation(IPublishProvider::class.java)
                        if (provider != null) {
                            provider.openPlatePublish(this, topPlate!!.id.toString(), topPlate!!.plateName)
                        }
                    }
                }
            }
        }
        plateTitleView = findViewById(R.id.tv_plate_title)
        plateInfoLayout = findViewById(R.id.cl_plate_info)
        plateDescView = findViewById(R.id.tv_plate_desc)
        plateLogoView = findViewById(R.id.iv_plate_logo)
        plateFrameLayout = findViewById(R.id.fl_plate)
        // The listener lambda captures this value, and it starts at -1 so the first reported
        // offset always posts; repeated identical offsets are skipped.
        var recordVerticalOffset = -1
        appBarLayout = findViewById(R.id.appbar_plate)
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (recordVerticalOffset != verticalOffset) {
                mAppBarRunnable.setVerticalOffset(verticalOffset)
                // The same runnable is posted each time, so any queued runs all apply the most
                // recently stored offset.
                appBarLayout.post(mAppBarRunnable)
            }
            recordVerticalOffset = verticalOffset
        })
    }

    val mAppBarRunnable = AppBarOffsetUpdater()
    inner class AppBarOffsetUpdater : Runnable {
        private var verticalOffset = 0
        override fun run() {
            Logger.d("TestAAAA", "=flPlate==" + plateFrameLayout.top + "==" + verticalOffset + "=")
            plateFrameLayout.setVerticalOffset(verticalOffset)
            // With offset -150 and a 120 px title bar, 150 >= 120 shows the plate name in white;
            // at -50 the bar turns transparent with an empty title.
            val totalScrollRange = abs(verticalOffset)
            if (totalScrollRange >= titleBar.height) {
                titleBar.setTitle(topPlate?.plateName)
                titleBar.setTitleTextColor(ColorUtil.getColor(applicationContext, R.color.sk_white_text))
            } else {
                titleBar.setBackgroundColor(ColorUtil.getColor(applicationContext, R.color.public_trans))
                titleBar.setTitle("")
            }
        }

        fun setVerticalOffset(verticalOffset: Int) {
            this.verticalOffset = verticalOffset
        }
    }

    private fun bindPlate(communityTopPlate: CommunityTopPlate) {
        plateInfoLayout.visibility = View.VISIBLE
        // Each field is written only when non-null, so missing values keep whatever the layout
        // already shows.
        communityTopPlate.plateName?.let {
            plateTitleView.text = it
        }
        communityTopPlate.plateDescribe?.let {
            plateDescView.text = it
        }
        communityTopPlate.plateImage?.let {
            bindImageUrl(plateLogoView, it)
        }
    }

    override fun onPlateResultCallBack(plate: CommunityTopPlate) {
        // The first plate wins: a plate from the intent is never overwritten by the fragment's
        // result.
        if (topPlate == null) {
            bindPlate(plate)
            topPlate = plate
        }
    }

    override fun onDestroy() {
        // Drops any queued offset update so it cannot touch views after destruction.
        appBarLayout.removeCallbacks(mAppBarRunnable)
        super.onDestroy()
    }

    companion object {
        /**
         * Delegated Intent extensions read and write the extras "plate_top" and "plate_id";
         * plateId falls back to the delegate's default when absent.
         */
        private var Intent.topPlate: CommunityTopPlate? by IntentKey<CommunityTopPlate?>("plate_top")
        private var Intent.plateId: String by IntentExtraDelegate("plate_id", "")

        @JvmStatic
        fun start(context: Context, topPlateParam: CommunityTopPlate) {
            val intent = Intent(context, CommunityPlateActivity::class.java)
            intent.topPlate = topPlateParam
            // A non-Activity context has no task to launch into, so the activity needs its own.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, plateIdParam: String) {
            val intent = Intent(context, CommunityPlateActivity::class.java)
            intent.plateId = plateIdParam
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
