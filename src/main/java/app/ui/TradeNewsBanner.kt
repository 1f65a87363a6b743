/*
 * Runs a CustomerViewFlipper that shows demand and supply news items two per page. updateNews
 * pauses flipping, replaces newsList, drops an odd trailing item, sets the loop count to the
 * number of pairs and schedules flipping to start after 3 s. The listener set in init reads that
 * same newsList to bind the pair for each page as the flipper asks for it. A tap on an item is
 * logged, then goes through LoginChecker.checkLogin, whose callback opens the web pages.
 */
package app.ui

import app.analytics.TrackEvents
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrotix.apirefinery.model.DemandDynamicsData
import app.urls.WebPageUrls
import org.ellalix.widget.CustomerViewFlipper
import ps.ImageLoader2
import nj.AccountOpener as WebPageLauncher
import login.LoginChecker
import app.res3.DrawableIds
import res.LayoutIds
import app.resources25.ViewIds
import z0.k_2

class TradeNewsBanner(
    private val activity: Activity,
    val flipper: CustomerViewFlipper
) {
    /**
     * One instance is kept in flipTask, so removeCallbacks in pauseFlipping matches the exact
     * Runnable that scheduleFlipping posted.
     */
    inner class FlipStarter : Runnable {
        override fun run() {
            flipper.startFlipping()
        }
    }

    private val newsList: MutableList<DemandDynamicsData> = mutableListOf()
    /**
     * Used both as the flipper's per-page interval and as the delay before flipping first starts.
     */
    private val flipInterval = 3_000L
    /**
     * Compared with the list size after trimming, so automatic flipping needs at least two full
     * pages.
     */
    private var minNewsCount = 4
    private val flipTask = FlipStarter()

    init {
        flipper.setFlipInterval(flipInterval.toInt())
        flipper.setChangeStateListener(object : CustomerViewFlipper.ChangeStateListener {
            // Binds items 0 and 1, or only item 0 when the list has a single entry. An empty list
            // leaves the page as it is.
            override fun onPageFirst(view: View) {
                if (newsList.isNotEmpty()) {
                    if (newsList.size > 1) {
                        bindNewsViews(view, newsList[0], newsList[1])
                    } else {
                        bindNewsViews(view, newsList[0], null)
                    }
                }
            }

            override fun onPageChanged(view: View, i: Int) {
                // Each page shows two items: page i holds items 2i and 2i + 1
                val index = i * 2 + 1
                // For example, page 2 needs index 5, so it needs at least 6 items. With 4 items
                // page 2 is not rebound and keeps its earlier content.
                if (newsList.isNotEmpty() && newsList.size > index) {
                    bindNewsViews(view, newsList[index - 1], newsList[index])
                }
            }

            // A no-op, because clicks are handled by the per-row listeners set in bindNewsViews.
            override fun onClick(view: View) = Unit
        })
    }

    private fun openNewsPages(newsData: DemandDynamicsData) {
        val page = WebPageUrls.getDemandSupplyHtml(activity)
        // Both pages open one after the other, so the item's own page, when present, is opened
        // last.
        WebPageLauncher.openWebPage(activity, page, "")
        // The demand and supply page opens first, then the item's own url when it has one.
        val url = newsData.url
        if (!url.isNullOrEmpty()) {
            WebPageLauncher.openWebPage(activity, url, "")
        }
    }

    private fun onNewsClick(newsData: DemandDynamicsData) {
        TrackEvents.trackSupplyDemandListClick(newsData.id.toString())
        // The pages open only from the callback handed to checkLogin, never directly from the
        // click.
        LoginChecker.getInstance().checkLogin(activity, "", -1) {
            openNewsPages(newsData)
        }
    }

    private fun loadAvatar(context: Context, ivAvatar: ImageView, avatarUrl: String?) {
        // A null or empty URL returns without loading, so the ImageView keeps whatever image it
        // already showed.
        if (TextUtils.isEmpty(avatarUrl)) {
            return
        }
        val builder = ImageLoader2.getDefaultOptions().c0(DrawableIds.ic_common_avatar)
            .o0(k_2())
        ImageLoader2.loadImage(context, avatarUrl, ivAvatar, builder)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateNews(data: List<DemandDynamicsData>?) {
        // Pausing first removes any pending start and stops a running flip before the list under
        // the listener is cleared and refilled.
        pauseFlipping()
        newsList.clear()
        if (!data.isNullOrEmpty()) {
            flipper.visibility = View.VISIBLE
            newsList.addAll(data)
            flipper.setItemLayout(LayoutIds.layout_item_demand_dynamic_news, true)
            // The item layout is set and its views are built before setMaxLooperCount and
            // scheduleFlipping use them.
            flipper.initItemViews()

            // Items are shown in pairs, so a trailing odd item is dropped
            if (newsList.size % 2 != 0) {
                newsList.removeAt(newsList.size - 1)
            }

            // For example, 7 items are trimmed to 6, giving 3 loops. A single item is trimmed to
            // 0, giving 0 loops, which is then raised to 1.
            var maxCount = newsList.size / 2
            if (maxCount <= 0) maxCount = 1

            flipper.setMaxLooperCount(maxCount)
            scheduleFlipping()
        } else {
            // INVISIBLE keeps the flipper's space in the layout. Flipping was already paused
            // above.
            flipper.visibility = View.INVISIBLE
        }
    }

    private fun bindNewsViews(view: View, newsData1: DemandDynamicsData, newsData2: DemandDynamicsData?) {
        val avatarOne: ImageView = view.findViewById(ViewIds.iv_trade_avatar_one)
        val contentOne: TextView = view.findViewById(ViewIds.tv_trade_info_one)
        // Newlines are removed, so multi-line content is shown on a single run of text.
        contentOne.text = newsData1.content.replace("\n", "")
        loadAvatar(avatarOne.context, avatarOne, newsData1.avatar)
        view.findViewById<LinearLayout>(ViewIds.ll_trade_one).setOnClickListener {
            onFirstNewsClick(newsData1, it)
        }

        // When there is no second item, the second row's text, avatar and click listener stay as
        // they were last set.
        if (newsData2 != null) {
            val avatarTwo: ImageView = view.findViewById(ViewIds.iv_trade_avatar_two)
            val contentTwo: TextView = view.findViewById(ViewIds.tv_trade_info_two)
            contentTwo.text = newsData2.content.replace("\n", "")
            loadAvatar(avatarTwo.context, avatarTwo, newsData2.avatar)
            view.findViewById<LinearLayout>(ViewIds.ll_trade_two).setOnClickListener {
                onSecondNewsClick(newsData2, it)
            }
        }
    }

    private fun onFirstNewsClick(newsData: DemandDynamicsData, view: View) {
        onNewsClick(newsData)
    }

    private fun onSecondNewsClick(newsData: DemandDynamicsData, view: View) {
        onNewsClick(newsData)
    }

    private fun scheduleFlipping() {
        // For example, 2 items never start flipping on their own, while 4 items start after
        // flipInterval (3000 ms).
        if (newsList.size >= minNewsCount) {
            flipper.postDelayed(flipTask, flipInterval)
        }
    }

    private fun pauseFlipping() {
        flipper.removeCallbacks(flipTask)
        flipper.stopFlipping()
    }
}
