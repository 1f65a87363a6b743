/*
 * Shows one licence image full-screen with a title bar, getting the image URL and title from
 * intent extras that only the companion's start method writes. start builds the intent and
 * launches the activity. initView reads those extras back, sets the title and label, and then
 * either keeps a placeholder drawable or loads the URL into the image view. When a URL is present,
 * tapping the image opens a zoomable single-image preview. The right title-bar menu is handled by
 * a ServiceClickHandler that is created lazily.
 */
package com.landalix.shoppingmall.ui.shop

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.shoppingmall.databinding.ActivityBusinessLicenseMainBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.media.ServiceClickHandler
import sk.IntentExtraDelegate
import imageloader.ImageLoaderHolder
import resources.DrawableResources
import res.LayoutIds
import xt.ColorUtil
import statistics.StatisticsUtil

class BusinessLicenseMainActivity : BaseMvvmActivity<ActivityBusinessLicenseMainBinding>() {

    companion object {
        private val BUSINESS_LICENCE_KEY = IntentExtraDelegate("businessLicence", "")
        private val BUSINESS_TITLE_KEY = IntentExtraDelegate("businessTitle", "")

        /**
         * These extension properties read and write the two extras through the delegates above, so
         * start and initView never handle the key strings directly.
         */
        private var Intent.businessLicence: String by BUSINESS_LICENCE_KEY
        private var Intent.businessTitle: String by BUSINESS_TITLE_KEY

        @JvmStatic
        fun start(context: Context, businessLicence: String?, businessTitle: String?) {
            val intent = Intent(context, BusinessLicenseMainActivity::class.java).apply {
                // Only non-empty values are written, so a null or "" argument leaves that extra
                // off the intent entirely.
                if (businessLicence?.isNotEmpty() == true) {
                    this.businessLicence = businessLicence
                }
                if (businessTitle?.isNotEmpty() == true) {
                    this.businessTitle = businessTitle
                }
            }
            context.startActivity(intent)
        }
    }

    private var licenceTitle: String? = null
    private var licenceUrl: String? = null

    /**
     * The handler is built only on the first right-menu tap (through menuPopup), not when the
     * activity is created.
     */
    private val menuPopupLazy = lazy {
        ServiceClickHandler(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The placeholder drawable is set before the extras are read, so the view has an image
        // even while a remote load is pending.
        binding.imageView.background = ColorUtil.getDrawable(this, DrawableResources.mall_ic_business_license)
        licenceTitle = intent.businessTitle
        licenceUrl = intent.businessLicence

        binding.titleBar.setTitle(licenceTitle)
        binding.titleBar.setOnRightMenuListener {
            menuPopup.onServiceClick(binding.titleBar.rightView)
        }

        // The label is the passed title followed by the suffix "照片", e.g. a title of "营业执照" gives
        // "营业执照照片".
        binding.imageFlagText.text = licenceTitle + "照片"

        // With no URL the placeholder stays and no click listener is attached, so the image cannot
        // be previewed.
        if (TextUtils.isEmpty(licenceUrl)) {
            binding.imageView.background = ColorUtil.getDrawable(this, DrawableResources.mall_ic_business_license)
        } else {
            ImageLoaderHolder.loadImage(this, licenceUrl, binding.imageView)
            // The preview receives the tapped view and its current width and height, together with
            // the same URL that was loaded.
            binding.imageView.setOnClickListener {
                SubsamplingScaleImagePreviewActivity.startSingleImage(
                    this,
                    it.width,
                    it.height,
                    licenceUrl,
                    it
                )
            }
        }
        // The page-show statistic is reported once per initView call, whichever image branch ran.
        StatisticsUtil.onBusinessLicensePageShow()
    }


    override val layoutId: Int
        get() = LayoutIds.activity_business_license_main

    private val menuPopup
        get() = menuPopupLazy.value

}
