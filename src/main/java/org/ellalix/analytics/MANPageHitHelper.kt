/*
 * Reports this page's start and end to the Umeng agent whenever the given lifecycle resumes and
 * pauses. The init block subscribes the helper as soon as it is constructed.
 */
package org.ellalix.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.umeng.analytics.MobclickAgent

class MANPageHitHelper(
    private val pageName: String,
    lifecycle: Lifecycle,
    private var callback: PageHitCallback
) : LifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    private var lastResumeTime = 0L

    /**
     * Each resume records the current time and opens a page session, and the following pause
     * closes it under the same pageName.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        lastResumeTime = System.currentTimeMillis()
        MobclickAgent.onPageStart(pageName)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        MobclickAgent.onPageEnd(pageName)
    }

    interface PageHitCallback {

    }

}
