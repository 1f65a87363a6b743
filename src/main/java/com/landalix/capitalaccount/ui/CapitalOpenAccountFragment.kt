/*
 * Shows the open-account screen, whose one button records an analytics event and then calls
 * AccountOpener with Constants.COMPANY_OPEN_ACCOUNT and an empty string.
 */
package com.landalix.capitalaccount.ui

import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.capitalaccount.R
import com.landalix.capitalaccount.databinding.FragmentOpenCapitalAccountBinding
import app.analytics2.EventTracker
import nj.AccountOpener
import config.Constants

class CapitalOpenAccountFragment : MiddleMvvmFragment<FragmentOpenCapitalAccountBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.rbtOpenAccount.setOnClickListener {
            EventTracker.trackFundingAccountsOpenNowClick()
            AccountOpener.open(requireActivity(), Constants.COMPANY_OPEN_ACCOUNT, "")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_capital_account
    }

    companion object {
    }
}
