/*
 * Contract for reaching the Mine module from elsewhere. showEditNickDialog has two overloads, one
 * hosted by a FragmentManager and tag, the other taking an Activity and a View.
 */
package com.daldario.minerouter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.ellalix.arouter.BaseIProvider

interface IOilMineProvider : BaseIProvider {
    fun refreshUserInfo(context: Context)
    fun showEditNickDialog(fm: FragmentManager,tag:String);
    fun showMineSheet(fm: FragmentManager, tag:String)
    fun getMineFragment() : Fragment
    fun showEditNickDialog(act: Activity, view: View);
    fun openEditNickname(act: Activity)
}
