package event

import android.content.Context

/**
 * Asks the community's lists to load again; the community route posts it with the application
 * context.
 */
class RefreshEvent(val context: Context? = null)
