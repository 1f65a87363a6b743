package bg

import android.content.Context
import app.net2.AppContextHolder

/**
 * What the comment popup keeps between openings: the unsent reply drafts (by message id and the
 * replied user's uid) and whether its guide has been shown.
 */
class ProviderHolder {

    private val prefs = AppContextHolder.getContext().getSharedPreferences("community_comment", Context.MODE_PRIVATE)

    fun getReplyDrafts(): MutableMap<String, String> = drafts

    fun isGuideShown(): Boolean = prefs.getBoolean("guide_shown", false)

    fun markGuideShown() {
        prefs.edit().putBoolean("guide_shown", true).apply()
    }

    companion object {
        private val drafts = HashMap<String, String>()
    }
}
