/*
 * Declares a single no-argument saveDraft action for implementers to provide.
 */
package com.landalix.trade.ui

interface IDraft {

    fun saveDraft()

}
