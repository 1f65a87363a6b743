package com.daldario.oilmessage.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import res.R

import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.oilmessage.databinding.ActivityNotificationMessageDetailBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *  消息列表基View
 */
abstract class CommonMessageListActivity : AbstractActivity() {
    lateinit var binding: ActivityNotificationMessageDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_message_detail)
        initView()
    }

    fun initView() {}

    fun setRefreshLayoutStatus(srl: SmartRefreshLayout, enabled: Boolean) {
        if (srl.isRefreshing) {
            srl.finishRefresh(enabled)
        }
        if (srl.isLoading) {
            srl.finishLoadMore(enabled)
        }
    }
    
}
