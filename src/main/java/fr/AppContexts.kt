package fr

import android.content.Context
import app.util.AppContext

/**
 * The application's context, for code that has no activity at hand.
 */
fun getAppContext(): Context = AppContext.get()
