/*
 * Copies the observed owner's start and stop into AppState's background flag and logs each change;
 * the create, resume, pause and destroy overrides only call super and add no behaviour.
 */
package com.nornelia.oilbasearchiteture.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appstate.AppState
import com.android.sdk.util.Logger

/**
 * 应用前后台切换监听类
 */
class PageStackFixerLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger.log("PageStackFixer", "=onStart==")
        // Cleared on start so AppState reports foreground while the owner is at least started.
        AppState.setInBackground(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Logger.log("PageStackFixer", "=onStop==")
        // Set on stop, paired with onStart, so the flag flips each time the owner leaves the
        // started state.
        AppState.setInBackground(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
