/*
 * Opens an editing screen for a list of attention entries. start packs the list as a parcelable
 * ArrayList and the page type as a string, under the companion keys, and launches the activity.
 * onCreate sets the layout and then calls initView.
 */
package com.landalix.refinery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.landalix.refinery.R
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import java.util.ArrayList

class TalteVioAttentionEditActivity : AbstractActivity() {

    companion object {

        const val ATTENTION_LIST_KEY = "attention_list_key"
        const val ATTENTION_PAGE_TYPE_KEY = "page_type"

        /**
         * Entries must be Parcelable for putParcelableArrayListExtra; a receiver reads them back
         * under ATTENTION_LIST_KEY and ATTENTION_PAGE_TYPE_KEY.
         */
        @JvmStatic
        fun start(context: Context, pageType: String, attentionList: ArrayList<TalteVioAttentionData>) {

            val intent = Intent(context, TalteVioAttentionEditActivity::class.java)

            intent.putParcelableArrayListExtra(ATTENTION_LIST_KEY, attentionList)
            intent.putExtra(ATTENTION_PAGE_TYPE_KEY, pageType)
            context.startActivity(intent)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oil_refindery_attention_edit)
        initView()

    }

    private fun initView() {

    }

}
