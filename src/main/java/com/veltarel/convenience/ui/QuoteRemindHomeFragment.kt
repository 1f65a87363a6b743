/*
 * Hosts the quote reminder list inside EmptyActivity, in one of two modes picked by the launch
 * intent's "isALL" extra: every reminder, or only those for the quote id in "qid". The two
 * companion starters build those intents, and initViews reads them back, fills the
 * fragment_container with a QuoteRemindListFragment and wires the add button. In all-reminders
 * mode, adding goes to quote search. In single mode it opens QuoteRemindAddFragment for the known
 * quote.
 */
package com.veltarel.convenience.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.veltarel.convenience.R
import com.veltarel.convenience.databinding.RemindQuoteHomeFragmentBinding
import com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment
import com.veltarel.convenience.ui.quote_remind.QuoteRemindListFragment

@Route(path = "/remind/QuoteRemindHomeFragment")
class QuoteRemindHomeFragment : MiddleMvvmFragment<RemindQuoteHomeFragmentBinding>() {

    /**
     * Set only in single mode, from the "qid" extra. In all mode it stays "".
     */
    private var quoteId: String? = ""
    private var isAll = true

    companion object {

        @JvmStatic
        fun startAll(context: Context?) {
            PublicUtils.startFragmentIntentSafely(
                context,
                QuoteRemindHomeFragment::class.java.name,
                Intent(context, EmptyActivity::class.java).apply {
                    // Key must match the "isALL" read in initViews.
                    putExtra("isALL", true)
                }
            )
        }

        @JvmStatic
        fun startWithQuoteId(context: Context?, quoteId: String?) {
            PublicUtils.startFragmentIntentSafely(
                context,
                QuoteRemindHomeFragment::class.java.name,
                Intent(context, EmptyActivity::class.java).putExtra("qid", quoteId)
                    .putExtra("isALL", false)
            )
        }

    }

    override fun getLayoutId(): Int = R.layout.remind_quote_home_fragment

    override fun initViews() {
        binding.run {
            // Defaults to true, so an intent without the extra shows all reminders.
            isAll = requireActivity().intent.getBooleanExtra("isALL", true)
            if (isAll) {
                showAllRemindList()
            } else {
                showSingleRemindList()
            }

            remindNotifyWidget.observeLifecycle(lifecycle)

            // The safe call means no listener is attached if ll_add_remind is missing from the
            // button's view tree.
            addRemindButton.findViewById<View>(R.id.ll_add_remind)?.setOnClickListener {
                if (isAll) {
                    ARouter.getInstance()
                        .build("/search/GKDQuoteSearchActivity")
                        .withBoolean("isFromQuoteRemind", true)
                        .navigation()
                } else {
                    // A missing or empty "qid" falls back to the search screen, the same path as
                    // all mode.
                    if (TextUtils.isEmpty(quoteId)) {
                        ARouter.getInstance()
                            .build("/search/GKDQuoteSearchActivity")
                            .withBoolean("isFromQuoteRemind", true)
                            .navigation()
                    } else {
                        QuoteRemindAddFragment.launchWithId(
                                context, quoteId
                            )
                    }
                }
            }
        }
    }

    /**
     * 显示全部提醒列表
     */
    private fun showAllRemindList() {
        binding.run {
            titleBar.visibility = View.VISIBLE
            fragmentContainer.visibility = View.VISIBLE
            titleBar.setRightTextVisibility(View.GONE)
            // Passing "" to newInstance is how the list is asked for every reminder, rather than
            // one quote.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, QuoteRemindListFragment.newInstance(""))
                .commit()
        }
    }

    private fun showSingleRemindList() {
        binding.run {
            titleBar.visibility = View.VISIBLE
            fragmentContainer.visibility = View.VISIBLE
            // The right menu starts the all-reminders mode through startAll.
            titleBar.setOnRightMenuListener {
                startAll(context)
            }
            // Must run before any add-button click reads quoteId. initViews calls this before
            // wiring the listener.
            quoteId = requireActivity().intent.getStringExtra("qid")
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, QuoteRemindListFragment.newInstance(quoteId))
                .commit()
        }
    }

}
