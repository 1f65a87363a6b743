package imevent

import android.content.Context

/** Asks for an IM sign-in (posted by the IM provider's registerTasks with the app's context). */
class ConnectImEvent(val context: Context)
