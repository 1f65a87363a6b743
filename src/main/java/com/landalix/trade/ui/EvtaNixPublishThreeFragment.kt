/*
 * Collects the free-text description, the picture list and the community-sync choice for the third
 * publish step, and writes each one straight into EvtaNixPublishNewActivity.publishRequestData.
 * pageType and publishType are read from the host activity's intent in onCreate. They then drive
 * the hints, tip visibility, button label and tracking labels when initViews binds the page.
 * Pictures come back from the camera, gallery and preview screens through onActivityResult, which
 * routes by request code, sets EvtaNixPublishNewActivity.isEdit and refreshes mPicAdapter from
 * imagesOrigin. syncToServer copies the description into the shared request and then either
 * notifies the host through OnEvtaNixPublishThreeCallBack or, when called from saveDraft, only
 * stores it.
 */
package com.landalix.trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.landalix.trade.R
import com.landalix.trade.adapter.TradePublishPictureGridAdapter
import com.landalix.trade.databinding.FragmentEvtaNixPublishThreeBinding
import com.landalix.trade.ui.publish.EvtaNixPublishNewActivity
import com.cydaro.photo.SubsamplingScaleImgPhotoActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.cameraroute.ICameraProvider
import androidx.core.content.ContextCompat
import app.oil.tracking.EvtaNixTracker
import app.util.FileUtils2
import helper.ActivityHelper
import media.ImagePicker
import com.veltarel.mvvm.BaseMvvmFragment
import app.util.AppContext
import app.util.ToastUtils

/**
 * Third step of the publish flow; reads and writes the shared
 * EvtaNixPublishNewActivity.publishRequestData directly, so edits here are visible to the other steps
 * and to draft saving.
 */
class EvtaNixPublishThreeFragment : BaseMvvmFragment<FragmentEvtaNixPublishThreeBinding>(),
    IDraft {
    /**
     * 0 selects the supply hint and tracking label and hides the customer-service icon; any other
     * value selects the purchase variant. It is read from the intent's page_type_key in onCreate.
     */
    private var pageType = 0
    /**
     * 0, 1 and 2 choose among three button labels in bindPublishTypeData; the value is read from
     * publish_type_key in onCreate.
     */
    private var publishType = 0
    /**
     * Set in onAttach only when the host context implements the callback. Otherwise it stays null,
     * and the publish button then only stores the description.
     */
    private var callBack: OnEvtaNixPublishThreeCallBack? = null
    /**
     * Created in initPageData; cameraResult, changePhotoBySelectList and the delete callback all
     * redraw through it afterwards.
     */
    private lateinit var mPicAdapter: TradePublishPictureGridAdapter
    /**
     * Target file for the camera, chosen in choosePicture before the picker opens and read back in
     * cameraResult; it stays empty until then, and cameraResult skips an empty path.
     */
    private var cameraImagePath: String = ""
    /**
     * The true default is replaced in initPageData by the stored syncCommunityStatus, so it
     * matters only before the page is bound.
     */
    private var syncToCommunity = true //是否同步社区
    override fun getLayoutId(): Int {
        return R.layout.fragment_oil_trade_publish_three
    }

    override fun initViews() {
        // Page data is filled from the shared request before initListener attaches the text
        // watcher, so the initial setText on etDesc does not mark the page as edited.
        super.initViews()
        initPageData()
        initListener()
        bindPublishTypeData()
    }

    fun bindPublishTypeData() {
        // Any value outside 0 to 2 leaves the label set in the layout.
        when (publishType) {
            0 -> {
                binding.btnGoPublish.setText("发布")

            }
            1 -> {
                binding.btnGoPublish.setText("修改")

            }
            2 -> {
                binding.btnGoPublish.setText("重新发布")
            }
        }
    }

    private fun initPageData() {
        if (pageType == 0) {
            binding.etDesc.setHint("简要说明您的其他补充信息，标明您的优势所在，以吸引更多客户。请勿在简介中输入联系方式，以防系统封贴。")
        } else {
            binding.etDesc.setHint("简要说明您的其他额外需求，以匹配合适的供应商。请勿在简介中输入联系方式，以防系统封贴。")
        }
        // Restores an earlier introduction; a null or empty one leaves the hint visible.
        if (!TextUtils.isEmpty(EvtaNixPublishNewActivity.publishRequestData.introduction)) {
            binding.etDesc.setText(
                EvtaNixPublishNewActivity.publishRequestData.introduction
            )
        }
        if (pageType == 0) {
            binding.tvSupplyTip.setVisibility(View.VISIBLE)
        } else {
            binding.tvSupplyTip.setVisibility(View.GONE)
        }
        //同步社区状态: 为1的时候勾选, 其他的不勾选
        syncToCommunity =
            EvtaNixPublishNewActivity.publishRequestData.syncCommunityStatus == 1
        // Passing true skips setting isEdit, so restoring the saved state does not count as an
        // edit; the icon, the stored status and the tracking call still run.
        setSyncCommunityStatus(true)

        if (0 == pageType) {
            binding.ivContactKefu.setVisibility(View.GONE)
        } else {
            binding.ivContactKefu.setVisibility(View.VISIBLE)
        }

        // Vertical grid with three columns.
        binding.rvPic.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                3,
                GridLayoutManager.VERTICAL, false
            )
        )
        mPicAdapter = TradePublishPictureGridAdapter(requireContext())
        mPicAdapter.setListener(object : TradePublishPictureGridAdapter.OnPictureActionListener {
            override fun onAddClick() {
                choosePicture()
            }

            // Removes the picture from the shared list by adapter position and redraws from that
            // same list, so adapter positions must match indexes in imagesOrigin.
            override fun onDeleteClick(position: Int) {
                EvtaNixPublishNewActivity.publishRequestData.imagesOrigin.removeAt(
                    position
                )
                mPicAdapter.setPictures(
                    EvtaNixPublishNewActivity.publishRequestData.imagesOrigin
                )
            }

            // Opens the full-screen viewer on the current list; its result comes back under
            // REQUEST_PREVIEW and replaces the list.
            override fun onItemClick(position: Int) {
                val imgList: List<String?> =
                    EvtaNixPublishNewActivity.publishRequestData.imagesOrigin
                SubsamplingScaleImgPhotoActivity.start(
                    requireActivity(),
                    imgList,
                    position,
                    REQUEST_PREVIEW
                )
            }
        })
        binding.rvPic.setAdapter(mPicAdapter)
        mPicAdapter.setPictures(EvtaNixPublishNewActivity.publishRequestData.imagesOrigin)

    }

  private fun onTipClick(view: View) {
        ActivityHelper.openCustomerService(activity)
    }

  /**
   * The icon, the label and the hint text each flip the same flag and redraw, so tapping any of
   * them toggles sync.
   */
  private fun onSyncIconClick(view: View) {
        syncToCommunity = !syncToCommunity
        setSyncCommunityStatus()
    }

  private fun onSyncLabelClick(view: View) {
        syncToCommunity = !syncToCommunity
        setSyncCommunityStatus()
    }

  private fun onSyncTextClick(view: View) {
        syncToCommunity = !syncToCommunity
        setSyncCommunityStatus()
    }

  private fun onPublishButtonClick(view: View) {
        syncToServer()

    }


    /**
     * isPublish defaults to true for the button; saveDraft passes false to store the fields
     * without notifying the host.
     */
    fun syncToServer(isPublish: Boolean = true) {
        val content: Editable =
            binding.etDesc.getText()
        // An empty description overwrites the previous introduction with an empty string.
        EvtaNixPublishNewActivity.publishRequestData.introduction =
            content.toString()
        // Only the null-or-empty case touches images; when at least one local picture exists, the
        // images field is left unchanged here.
        if (EvtaNixPublishNewActivity.publishRequestData.imagesOrigin == null || EvtaNixPublishNewActivity.publishRequestData.imagesOrigin.isEmpty()) {
            EvtaNixPublishNewActivity.publishRequestData.images =
                "[]" //本地为空,去除服务器图片
        }
        // Draft saving arrives here with false, so only the button triggers onGoPublish, and only
        // when a callback was attached.
        if (isPublish) {
            callBack?.onGoPublish()
        }
    }

    //拍照返回
    private fun cameraResult() {
        // Appends the path prepared in choosePicture; an empty path means no capture was prepared.
        if (!TextUtils.isEmpty(cameraImagePath)) {
            EvtaNixPublishNewActivity.publishRequestData.imagesOrigin.add(
                cameraImagePath
            )
            mPicAdapter.setPictures(EvtaNixPublishNewActivity.publishRequestData.imagesOrigin)
        }
    }

    //图库相册
    private fun photoResult(data: Intent) {
        // If no ICameraProvider is registered, the result is null and changePhotoBySelectList does
        // nothing; otherwise the selected paths are appended.
        val mSelected = ARouter.getInstance().navigation(ICameraProvider::class.java)?.parseResultPaths(data) //多选
        changePhotoBySelectList(mSelected, true)
    }

    private fun photoPreviewResult(data: Intent) {
        // The list returned by the viewer replaces imagesOrigin entirely, because isAppend is
        // false.
        val selectImages: List<String?> = SubsamplingScaleImgPhotoActivity.obtainPicPathList(
            data
        )
        changePhotoBySelectList(selectImages, false)
    }

    /**
     * A null list leaves imagesOrigin untouched, and null entries are dropped before adding.
     * Example: 2 existing pictures plus a gallery result of [a, null, b] gives 4, while a preview
     * result of [a] gives 1.
     */
    private fun changePhotoBySelectList(mSelectList: List<String?>?, isAppend: Boolean) {
        if (mSelectList != null) {
            if (!isAppend) {
                //编辑图片
                EvtaNixPublishNewActivity.publishRequestData.imagesOrigin.clear()
            }
            EvtaNixPublishNewActivity.publishRequestData.imagesOrigin.addAll(
                mSelectList.filterNotNull()
            )
            mPicAdapter.setPictures(EvtaNixPublishNewActivity.publishRequestData.imagesOrigin)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnEvtaNixPublishThreeCallBack) {
            callBack = context
        }
    }

    /**
     * isInit only decides whether isEdit is set. Both branches write syncCommunityStatus as 1 or
     * 0, swap the tick icon and its colour, and send a tracking event chosen by pageType.
     */
    fun setSyncCommunityStatus(isInit: Boolean = false) {
        if(!isInit){
            EvtaNixPublishNewActivity.isEdit = true
        }
        //是否同步社区
        if (syncToCommunity) {
            EvtaNixPublishNewActivity.publishRequestData.syncCommunityStatus = 1
            binding.iftSyncCircle.setText(R.string.icons_tick_login)
            binding.iftSyncCircle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_color
                )
            )
            if (pageType == 0) {
                EvtaNixTracker.trackPostPagePublishClick("\u4f9b\u5e94", "\u540c\u6b65")
            } else {
                EvtaNixTracker.trackPostPagePublishClick("\u91c7\u8d2d", "\u540c\u6b65")
            }
        } else {
            EvtaNixPublishNewActivity.publishRequestData.syncCommunityStatus = 0
            binding.iftSyncCircle.setText(R.string.icons_untick_login)
            binding.iftSyncCircle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.sk_dim_text
                )
            )
            if (pageType == 0) {
                EvtaNixTracker.trackPostPagePublishClick("\u4f9b\u5e94", "\u4e0d\u540c\u6b65")
            } else {
                EvtaNixTracker.trackPostPagePublishClick("\u91c7\u8d2d", "\u4e0d\u540c\u6b65")
            }
        }
    }

    /**
     * Forces sync off and counts as an edit, because setSyncCommunityStatus is called without
     * isInit.
     */
    fun cancelSyncCommunity() {
        syncToCommunity = false
        setSyncCommunityStatus()
    }

    interface OnEvtaNixPublishThreeCallBack {
        /**
         * 去发布
         */
        fun onGoPublish()
    }

    //选择图片
    private fun choosePicture() {
        // Remaining slots, which are passed to the picker as its limit. Example: with a maximum of
        // 9 and 4 pictures present, 5 may still be chosen.
        val canChooseNum: Int =
            TradePublishPictureGridAdapter.maxCount - EvtaNixPublishNewActivity.publishRequestData.imagesOrigin.size
        // A full list shows a toast and opens no picker.
        if (canChooseNum == 0) {
            ToastUtils.show(
                requireContext().applicationContext,
                "图片最多插入" + TradePublishPictureGridAdapter.maxCount + "张"
            )
            return
        }
        // A timestamped name gives each capture its own file in the app directory, so earlier
        // captures are not overwritten.
        val fileName = "/fenvolin_social_camera_" + System.currentTimeMillis() + ".jpg"
        cameraImagePath = FileUtils2.getDirPath(AppContext.getContext()) + fileName
        ImagePicker.showSourceDialog(
            requireActivity(), canChooseNum,
            REQUEST_PHOTO, cameraImagePath, REQUEST_CAMERA
        )
    }

    companion object {
        /**
         * Distinct request codes let onActivityResult tell camera, gallery and preview results
         * apart.
         */
        private const val REQUEST_CAMERA = 10000
        private const val REQUEST_PREVIEW = 10005
        private const val REQUEST_PHOTO = 10002

        /**
         * 发布页的页面状态
         */
        fun getPageType(activity: Activity): Int {
            // Defaults to 0, the supply variant, when the extra is missing.
            return activity.intent.getIntExtra("page_type_key", 0)
        }

        /**
         * 发布页类型
         */
        fun getPublishType(activity: Activity): Int {
            return activity.intent.getIntExtra("publish_type_key", 0)
        }

        @JvmStatic
        fun newInstance(): EvtaNixPublishThreeFragment {
            return EvtaNixPublishThreeFragment()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Read here from the host activity so that initViews can use both values when it binds the
        // page.
        pageType = getPageType(requireActivity())
        publishType = getPublishType(requireActivity())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Each branch acts only on RESULT_OK and marks the page as edited even when the intent is
        // null and nothing is parsed; cancelled results change nothing.
        when (requestCode) {
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                EvtaNixPublishNewActivity.isEdit = true
                cameraResult()
            }
            REQUEST_PHOTO -> if (resultCode == Activity.RESULT_OK) {
                EvtaNixPublishNewActivity.isEdit = true
                if (intent != null) {
                    photoResult(intent)
                }
            }
            REQUEST_PREVIEW -> if (resultCode == Activity.RESULT_OK) {
                EvtaNixPublishNewActivity.isEdit = true
                if (intent != null) {
                    photoPreviewResult(intent)
                }
            }
        }
    }

    /**
     * 保存草稿
     */
    override fun saveDraft() {
        // Saving a draft reuses syncToServer without the publish callback.
        syncToServer(false)
    }


    private fun initListener() {
        // A new watcher marks the page as edited on any later change to the description.
        binding.etDesc.addTextChangedListener(DescriptionTextWatcher())
        binding.ivContactKefu.setOnClickListener(this::onTipClick)
        binding.iftSyncCircle.setOnClickListener(this::onSyncIconClick)
        binding.tvSyncCircle.setOnClickListener(this::onSyncLabelClick)
        binding.tvSyncCircleHint.setOnClickListener(this::onSyncTextClick)
        binding.btnGoPublish.setOnClickListener(this::onPublishButtonClick)
    }

}
