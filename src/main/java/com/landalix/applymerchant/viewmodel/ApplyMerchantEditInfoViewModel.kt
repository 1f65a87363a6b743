/*
 * Supports a merchant application form: it uploads the logo and introduction images, submits a new
 * or edited application, and loads existing shop info for editing. Each API call is a RequestTask
 * queued through addTask, and its nested callback turns the ApiResult into LiveData values and
 * toasts. Upload callbacks write the returned address back into the shared EnterApplyModel and
 * post their LiveData updates through mainHandler. Because submitApply and resubmitApply send the
 * model's shopLogo and shopIntroduction as they are when the request is built, the uploads must
 * finish first, signalled by both logoUploading and introUploading becoming true, for the uploaded
 * addresses to be sent.
 */
package com.landalix.applymerchant.viewmodel

import android.os.Handler
import android.os.Looper
import api.ShopApi as ApiFactory
import gl.RequestTask
import cache.UserCacheManager
import com.api.apishoppingmall.model.ShopInfoData
import com.landalix.applymerchant.model.EnterApplyModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import config.NetConfig
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import res.R
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import upload.UploadManager
import app.util.AppContext as AppContextUtil
import com.android.sdk.util.ToastUtil
import java.util.Hashtable

class ApplyMerchantEditInfoViewModel : BaseViewModel() {

    /**
     * One manager serves both uploads; each call passes its own callback, so results are routed by
     * callback rather than by order.
     */
    private val uploadManager = UploadManager()
    /**
     * Upload callbacks post their LiveData writes and toasts through this handler so they run on
     * the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * True once the introduction image is uploaded or needs no upload, and false after a failed or
     * empty upload.
     */
    val introUploading = UnPeekLiveData<Boolean>()
    /**
     * True once the logo is uploaded or needs no upload, and false after a failed or empty upload.
     */
    val logoUploading = UnPeekLiveData<Boolean>()
    val shopInfo = UnPeekLiveData<ShopInfoData>()
    /**
     * True after a successful submit or resubmit. False after a failed or cancelled request and
     * also after any failed image upload.
     */
    val submitting = UnPeekLiveData<Boolean>()

    /** 是否为重提审批（编辑态） */
    var isEditing = false
        private set

    fun submitApply(enterApplyModel: EnterApplyModel) {
        // Set before the task is queued, so it reflects the most recent call even if that request
        // later fails.
        isEditing = false
        addTask(SubmitApplyTask(enterApplyModel, this))
    }

    fun resubmitApply(enterApplyModel: EnterApplyModel, shopId: String) {
        isEditing = true
        addTask(ResubmitApplyTask(shopId, enterApplyModel, this))
    }

    /**
     * Holds the model by reference and reads its fields only in createRequest, so edits made to
     * the model before the request is built are included.
     */
    private class SubmitApplyTask(
        private val enterApplyModel: EnterApplyModel,
        private val viewModel: ApplyMerchantEditInfoViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * The token is fetched when the request is built, not when the task is queued.
         */
        override fun createRequest(): CallRequest<*> {
            val accessToken =
                UserData.getInstance(AppContextUtil.getAppContext()).accessToken
            return ApiFactory.submitApply(
                accessToken,
                enterApplyModel.directorName,
                enterApplyModel.directorPhone,
                enterApplyModel.shopLogo,
                enterApplyModel.mainBusiness,
                enterApplyModel.shopArea,
                enterApplyModel.shopAddress,
                enterApplyModel.shopIntroduction,
                enterApplyModel.shopName,
                SubmitApplyCallback(viewModel)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        /**
         * A nested class, not an inner one, so it reaches the view model only through the
         * reference passed in.
         */
        class SubmitApplyCallback(private val viewModel: ApplyMerchantEditInfoViewModel) :
            ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        ToastUtil.showToast(
                            AppContextUtil.getAppContext(),
                            "已提交申请"
                        )
                        viewModel.submitting.value = true
                    }
                    is ErrorResult -> {
                        viewModel.submitting.value = false
                        // showError falls back to the network-failure string when the message is
                        // null.
                        viewModel.showError(result.message)
                    }
                    is CancelledResult -> {
                        viewModel.submitting.value = false
                        // Cancellation is handled exactly like an error, including the toast.
                        viewModel.showError(result.message)
                    }
                }
            }
        }
    }

    /**
     * Same flow as SubmitApplyTask, but it calls resubmitApply with shopId as the first argument
     * and uses its own callback.
     */
    private class ResubmitApplyTask(
        private val shopId: String,
        private val enterApplyModel: EnterApplyModel,
        private val viewModel: ApplyMerchantEditInfoViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            val accessToken =
                UserData.getInstance(AppContextUtil.getAppContext()).accessToken
            return ApiFactory.resubmitApply(
                shopId,
                accessToken,
                enterApplyModel.directorName,
                enterApplyModel.directorPhone,
                enterApplyModel.shopLogo,
                enterApplyModel.mainBusiness,
                enterApplyModel.shopArea,
                enterApplyModel.shopAddress,
                enterApplyModel.shopIntroduction,
                enterApplyModel.shopName,
                ResubmitApplyCallback(viewModel)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class ResubmitApplyCallback(private val viewModel: ApplyMerchantEditInfoViewModel) :
            ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        ToastUtil.showToast(
                            AppContextUtil.getAppContext(),
                            "已重新提交申请"
                        )
                        // After a successful resubmit, asks UserCacheManager to clear the cache
                        // for the signed-in user's uid before reporting success.
                        UserCacheManager.getInstance().clearCache(
                            UserData.getInstance(AppContextUtil.getAppContext()).userData.uid,
                            false
                        )
                        viewModel.submitting.value = true
                    }
                    is ErrorResult -> {
                        viewModel.submitting.value = false
                        viewModel.showError(result.message)
                    }
                    is CancelledResult -> {
                        viewModel.submitting.value = false
                        viewModel.showError(result.message)
                    }
                }
            }
        }
    }

    fun loadShopInfo(shopId: String) {
        addTask(LoadShopInfoTask(shopId, this))
    }

    private class LoadShopInfoTask(
        private val shopId: String,
        private val viewModel: ApplyMerchantEditInfoViewModel
    ) : RequestTask<CallRequest<*>>() {

        /**
         * Unlike the submit tasks, this request sends only shopId and no access token.
         */
        override fun createRequest(): CallRequest<*> {
            return ApiFactory.loadShopInfo(
                shopId,
                LoadShopInfoCallback(viewModel)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class LoadShopInfoCallback(private val viewModel: ApplyMerchantEditInfoViewModel) :
            ResultCallback<BaseObjectResponse<ShopInfoData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ShopInfoData>>) {
                when (result) {
                    is SuccessResult -> {
                        val dataResponse = result.data
                        // A success with no body or no data leaves shopInfo unchanged and shows no
                        // message, so observers receive nothing.
                        if (dataResponse != null && dataResponse.data != null) {
                            viewModel.shopInfo.value = dataResponse.data
                        }
                    }
                    is ErrorResult -> viewModel.showError(result.message)
                    is CancelledResult -> viewModel.showError(result.message)
                }
            }
        }
    }

    /**
     * Handles the logo upload result by storing the first returned address in shopLogo and
     * reporting it through logoUploading.
     */
    private class LogoUploadCallback(
        private val enterApplyModel: EnterApplyModel,
        private val viewModel: ApplyMerchantEditInfoViewModel
    ) : UploadManager.UploadCallback {
        override fun onUploaded(list: MutableList<String>) {
            // Only the first returned entry is used; an empty list is treated as a failure.
            if (list.isNotEmpty()) {
                enterApplyModel.shopLogo = list[0]
                // The model field is written on the callback's thread, and only the LiveData
                // update is posted to the main looper.
                viewModel.mainHandler.post { finishLogoUpload(viewModel) }
            } else {
                viewModel.mainHandler.post { resetLogoUploading(viewModel) }
            }
        }

        /**
         * These helpers live in the companion, so they take the view model as a parameter instead
         * of using the outer instance.
         */
        companion object {
            private fun finishLogoUpload(viewModel: ApplyMerchantEditInfoViewModel) {
                viewModel.logoUploading.value = true
            }

            private fun resetLogoUploading(viewModel: ApplyMerchantEditInfoViewModel) {
                viewModel.logoUploading.value = false
                // An empty upload result also sets submitting to false, the same value a failed
                // request produces.
                viewModel.submitting.value = false
                ToastUtil.showToast(
                    AppContextUtil.getAppContext(),
                    "店铺logo图片上传失败"
                )
            }
        }

        override fun onUploadFailed(error: String) {
            // The error text from the upload manager is shown unchanged in the toast.
            viewModel.mainHandler.post { failLogoUpload(viewModel, error) }
        }

        private fun failLogoUpload(viewModel: ApplyMerchantEditInfoViewModel, error: String) {
            viewModel.logoUploading.value = false
            viewModel.submitting.value = false
            ToastUtil.showToast(AppContextUtil.getAppContext(), error)
        }
    }

    /**
     * Mirrors LogoUploadCallback, but writes shopIntroduction and reports through introUploading.
     */
    private class IntroUploadCallback(
        private val enterApplyModel: EnterApplyModel,
        private val viewModel: ApplyMerchantEditInfoViewModel
    ) : UploadManager.UploadCallback {
        override fun onUploaded(list: MutableList<String>) {
            if (list.isNotEmpty()) {
                enterApplyModel.shopIntroduction = list[0]
                viewModel.mainHandler.post { finishIntroUpload(viewModel) }
            } else {
                viewModel.mainHandler.post { resetIntroUploading(viewModel) }
            }
        }

        companion object {
            private fun finishIntroUpload(viewModel: ApplyMerchantEditInfoViewModel) {
                viewModel.introUploading.value = true
            }

            private fun resetIntroUploading(viewModel: ApplyMerchantEditInfoViewModel) {
                viewModel.introUploading.value = false
                viewModel.submitting.value = false
                ToastUtil.showToast(
                    AppContextUtil.getAppContext(),
                    "企业介绍图片上传失败"
                )
            }
        }

        override fun onUploadFailed(error: String) {
            viewModel.mainHandler.post { failIntroUpload(viewModel, error) }
        }

        private fun failIntroUpload(viewModel: ApplyMerchantEditInfoViewModel, error: String) {
            viewModel.introUploading.value = false
            viewModel.submitting.value = false
            ToastUtil.showToast(AppContextUtil.getAppContext(), error)
        }
    }

    fun uploadImages(enterApplyModel: EnterApplyModel) {
        // Both uploads start right away and finish independently, so callers have to wait on both
        // LiveData values before submitting.
        uploadLogo(enterApplyModel)
        uploadIntroduction(enterApplyModel)
    }

    fun uploadLogo(enterApplyModel: EnterApplyModel) {
        // A blank shopLogo returns at once without setting logoUploading, so no value is emitted
        // for the logo.
        if (enterApplyModel.shopLogo.isNotEmpty()) {
            var logo = enterApplyModel.shopLogo
            // 已是网络地址的图片无需再上传
            if (logo.contains("http")) {
                // For example, a value containing "http" becomes empty and goes to the else
                // branch, so it is reported as done without uploading. A local path such as
                // /sdcard/a.jpg is uploaded.
                logo = ""
            }
            if (logo.isNotEmpty()) {
                val list = ArrayList<String>()
                list.add(logo)
                val params = Hashtable<String, String>()
                params["type"] = "1"
                uploadManager.upload(
                    AppContextUtil.getAppContext(),
                    NetConfig.UPLOAD_URL,
                    list,
                    params,
                    LogoUploadCallback(enterApplyModel, this@ApplyMerchantEditInfoViewModel)
                )
            } else {
                // An existing remote image counts as already uploaded.
                logoUploading.setValue(true)
            }
        }
    }

    fun uploadIntroduction(enterApplyModel: EnterApplyModel) {
        // A blank shopIntroduction returns without setting introUploading, just as the logo check
        // does.
        if (enterApplyModel.shopIntroduction.isNotEmpty()) {
            var intro = enterApplyModel.shopIntroduction
            // 已是网络地址的图片无需再上传
            if (intro.contains("http")) {
                intro = ""
            }
            if (intro.isNotEmpty()) {
                val list = ArrayList<String>()
                list.add(intro)
                val params = Hashtable<String, String>()
                params["type"] = "1"
                uploadManager.upload(
                    AppContextUtil.getAppContext(),
                    NetConfig.UPLOAD_URL,
                    list,
                    params,
                    IntroUploadCallback(enterApplyModel, this@ApplyMerchantEditInfoViewModel)
                )
            } else {
                // An existing remote image counts as already uploaded.
                introUploading.setValue(true)
            }
        }
    }

    private fun showError(message: String?) {
        // Toasts the server message when one is present, and otherwise the network-failure string
        // resource.
        val text = message ?: AppContextUtil.getAppContext()
            .getString(R.string.public_network_fail)
        ToastUtil.showToast(AppContextUtil.getAppContext(), text)
    }

}
