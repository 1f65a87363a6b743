/*
 * Marks the publish page as edited by setting EvtaNixPublishNewActivity.isEdit after the watched
 * text changes; the other two callbacks do nothing.
 */
package com.landalix.trade.ui

import android.text.Editable
import android.text.TextWatcher
import com.landalix.trade.ui.publish.EvtaNixPublishNewActivity

class DescriptionTextWatcher :TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        EvtaNixPublishNewActivity.isEdit = true
    }

}
