/*
 * Declares a provider contract that opens a card page from an Activity and hands out two
 * Fragments.
 */
package com.landalix.businesscardrouter

import android.app.Activity

import androidx.fragment.app.Fragment

import org.ellalix.arouter.BaseIProvider

interface IBusinessCardProvider : BaseIProvider {

    fun openCardPage(activity: Activity)
    fun getCardFragment(): Fragment

    fun getListFragment(): Fragment
}
