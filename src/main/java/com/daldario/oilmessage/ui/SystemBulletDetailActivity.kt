/*
 * Shows one system notice in detail. start stores the given item view model in the launching
 * Intent through a delegated extension property. onCreate then reads it back from its own intent
 * and binds it to the layout. Both sides go through the same key, so data written by start is the
 * data shown.
 */
package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.oilmessage.R
import com.daldario.oilmessage.databinding.ActivitySystemBulletDetailBinding
import com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel
import sk.IntentExtraDelegate as IntentKey

/**
 * 系统通知详情界面
 */
class SystemBulletDetailActivity : AbstractActivity() {

    /**
     * Assigned in onCreate by setContentView; it is lateinit, so any use before that throws.
     */
    private lateinit var mSystemBulletDetailBinding: ActivitySystemBulletDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSystemBulletDetailBinding =
            DataBindingUtil.setContentView<ActivitySystemBulletDetailBinding>(
                this, R.layout.activity_system_bullet_detail
            )
        mSystemBulletDetailBinding.setViewModel(intent.systemBulletData)
    }

    companion object {
        /**
         * The single key "bulletData" is shared by the write in start and the read in onCreate, so
         * renaming it affects both sides.
         */
        private val bulletDataKey = IntentKey<SystemBulletItemViewModel>("bulletData")
        private var Intent.systemBulletData: SystemBulletItemViewModel by bulletDataKey

        @JvmStatic
        fun start(context: Context, systemBulletDataParams: SystemBulletItemViewModel) {
            val intent = Intent(context, SystemBulletDetailActivity::class.java)
            intent.systemBulletData = systemBulletDataParams
            context.startActivity(intent)
        }
    }

}
