/*
 * Saves an edited commodity in two phases: first it uploads local image paths in a fixed chain
 * (propagate pictures, then test report, then introduction picture), then a caller-triggered add
 * or update request sends the data to the shop API. Each upload stage writes the returned remote
 * URL back into the same OilEditCommodityData, so the later request sends whatever URLs that
 * object holds when the request is created. Upload callbacks hop to the main thread through
 * mainHandler, then a companion handler sets that stage's LiveData flag and either starts the next
 * stage or reports failure. A failure anywhere sets submitResult to false and shows a toast, while
 * a successful add or update sets it to true.
 */
package com.landalix.shopmanagement.viewmodels

import android.os.Handler
import android.os.Looper
import com.landalix.shopmanagement.model.OilEditCommodityData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import api.ShopApi
import ji.Uploader as ImageUploader
import res.R
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import com.android.sdk.util.Logger
import x2.NetConfig
import java.util.ArrayList
import java.util.Hashtable

/**
 * 编辑商品的ViewModel
 */
class ShopEditCommodityViewModel : ShopCommodityManagementDetailViewModel() {

    /**
     * One uploader instance is shared by all three upload stages.
     */
    var imageUploader = ImageUploader()
    /**
     * Upload callbacks may arrive off the main thread, so every handler in the companion object is
     * posted here before it touches LiveData or starts the next upload.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Becomes true only after a successful add or update; any upload failure or request failure
     * sets it to false.
     */
    var submitResult = UnPeekLiveData<Boolean>()

    /**
     * Handles a CancelledResult. If the result has no errorMessage, it falls back to the generic
     * network-failure string.
     */
    private fun onRequestError(result: CancelledResult<BaseObjectResponse<Any>>) {
        submitResult.value = false
        ToastUtil.show(AppContextHolder.getAppContext(),
            result.errorMessage ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail))
    }

    /**
     * Same as onRequestError but for an ErrorResult; both leave submitResult false and show one
     * toast.
     */
    private fun onRequestFailure(result: ErrorResult<BaseObjectResponse<Any>>) {
        submitResult.value = false
        ToastUtil.show(AppContextHolder.getAppContext(),
            result.errorMessage ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail))
    }

    /**
     * Per-stage flags: true once the stage has uploaded or was skipped because its path is already
     * remote, and false when the stage fails.
     */
    val propagateUploading = UnPeekLiveData<Boolean>()
    val testReportUploading = UnPeekLiveData<Boolean>()
    val introductionUploading = UnPeekLiveData<Boolean>()

    /**
     * Callback for the single test-report upload; on success it continues the chain with the
     * introduction stage.
     */
    private class TestReportUploadListener(
        private val data: OilEditCommodityData,
        private val model: ShopEditCommodityViewModel,
    ) : ImageUploader.UploadCallback {
        override fun onSuccess(uploadResponseURLList: List<String>) {
            // An empty response list counts as a failure, not a success. Only the first returned
            // URL is kept because only one path was sent.
            if (uploadResponseURLList.isNotEmpty()) {
                data.testReportUrl = uploadResponseURLList[0]
                model.mainHandler.post {
                    onTestReportUploadSucceeded(model, data)
                }
            } else {
                model.mainHandler.post { onTestReportUploadFailed(model) }
            }
        }

        override fun onError(errorMsg: String) {
            model.mainHandler.post { onTestReportUploadError(model, errorMsg) }
        }
    }

    /**
     * Callback for the introduction upload, the last stage; success only sets its flag.
     */
    private class IntroductionUploadListener(
        private val data: OilEditCommodityData,
        private val model: ShopEditCommodityViewModel,
    ) : ImageUploader.UploadCallback {
        override fun onSuccess(uploadResponseURLList: List<String>) {
            if (uploadResponseURLList.isNotEmpty()) {
                data.introductionUrl = uploadResponseURLList[0]
                model.mainHandler.post { onIntroductionUploadSucceeded(model) }
            } else {
                model.mainHandler.post { onIntroductionUploadFailed(model) }
            }
        }

        override fun onError(errorMsg: String) {
            model.mainHandler.post {
                onIntroductionUploadError(model, errorMsg)
            }
        }
    }

    /**
     * Last stage of the chain. An empty introductionUrl does nothing, and the flag is left
     * unchanged. A value starting with "http" is treated as already remote and is not uploaded.
     */
    private fun uploadIntroduction(data: OilEditCommodityData) {
        if (data.introductionUrl.isNotEmpty()) {
            var introductionUrls = data.introductionUrl
            introductionUrls = if (introductionUrls.startsWith("http")) "" else introductionUrls
            Logger.debug("TestUpload", "=2=" + introductionUrls)
            if (introductionUrls.isNotEmpty()) {
                val datas = ArrayList<String>()
                datas.add(introductionUrls)
                val map = Hashtable<String, String>()
                map["type"] = "7"
                imageUploader.upload(AppContextHolder.getAppContext(),
                    NetConfig.uploadEndpoint,
                    datas,
                    map,
                    IntroductionUploadListener(data, this))
            } else {
                // Already-remote path: mark the stage done without a network call.
                introductionUploading.value = true
            }
        }
    }

    /**
     * Receives list, which holds the remote URLs kept from before; the uploaded URLs are appended
     * after them.
     */
    private class PropagatePictureUploadListener(
        private val list: MutableList<String>,
        private val data: OilEditCommodityData,
        private val model: ShopEditCommodityViewModel,
    ) : ImageUploader.UploadCallback {
        override fun onSuccess(uploadResponseURLList: List<String>) {
            if (uploadResponseURLList.isNotEmpty()) {
                // If every path was local, the upload response replaces the whole list.
                if (list.isEmpty()) {
                    data.propagatePictureUrls = uploadResponseURLList
                } else {
                    // Inserting at list.size appends, so kept remote URLs come first. For example,
                    // [remote A, local B, remote C] becomes [A, C, uploaded B].
                    list.addAll(list.size, uploadResponseURLList)
                    data.propagatePictureUrls = list
                }
                model.mainHandler.post {
                    onPropagateUploadSucceeded(model, data)
                }
            } else {
                model.mainHandler.post { onPropagateUploadFailed(model) }
            }
        }

        override fun onError(errorMsg: String) {
            model.mainHandler.post {
                onPropagateUploadError(model, errorMsg)
            }
        }

    }

    // 依次上传宣传图片、检测报告、介绍图片；已是网络地址(http)的不再上传
    private fun uploadPropagatePictures(data: OilEditCommodityData) {
        if (!data.propagatePictureUrls.isNullOrEmpty()) {
            val uploadUrlList: ArrayList<String> = ArrayList()
            val formerUrlList: MutableList<String> = ArrayList()
            // formerUrlList starts as a full copy, and the loop then removes the local paths from
            // it; remove drops only the first equal entry, one per local path found.
            formerUrlList.addAll(data.propagatePictureUrls!!)
            for (path in data.propagatePictureUrls!!) {
                if (!path.startsWith("http")) {
                    uploadUrlList.add(path)
                    formerUrlList.remove(path)
                }
                Logger.debug("TestUpload", "=1=$path")
            }
            // Only local paths are uploaded. If all paths are remote, the stage is marked done and
            // the chain goes straight to the test report.
            if (uploadUrlList.isNotEmpty()) {
                val map = Hashtable<String, String>()
                map["type"] = "2"
                imageUploader.upload(AppContextHolder.getAppContext(),
                    NetConfig.uploadEndpoint,
                    uploadUrlList,
                    map,
                    PropagatePictureUploadListener(formerUrlList, data, this))
            } else {
                propagateUploading.value = true
                uploadTestReport(data)
            }
        }
    }

    /**
     * Middle stage. An empty testReportUrl stops here, so the introduction stage does not run
     * either.
     */
    private fun uploadTestReport(data: OilEditCommodityData) {
        if (data.testReportUrl.isNotEmpty()) {
            var testReportUrl = data.testReportUrl
            testReportUrl = if (testReportUrl.startsWith("http")) "" else testReportUrl
            Logger.debug("TestUpload", "=0=$testReportUrl")
            if (testReportUrl.isNotEmpty()) {
                val list = ArrayList<String>()
                list.add(testReportUrl)
                val map = Hashtable<String, String>()
                map["type"] = "1"
                imageUploader.upload(AppContextHolder.getAppContext(),
                    NetConfig.uploadEndpoint,
                    list,
                    map,
                    TestReportUploadListener(data, this))
            } else {
                // Already-remote report: mark done and go on to the introduction stage without
                // uploading.
                testReportUploading.value = true
                uploadIntroduction(data)
            }
        }
    }

    /**
     * Queues the request through the inherited addTask. The picture and report URLs are read when
     * the request is created, not at this call.
     */
    fun addCommodity(commodityModel: OilEditCommodityData) {
        addTask(AddCommodityRequest(commodityModel, this))
    }

    fun updateCommodity(commodityModel: OilEditCommodityData) {
        addTask(UpdateCommodityRequest(commodityModel, this))
    }

    /**
     * Entry point for the upload chain; the other two stages run only as continuations of this
     * one.
     */
    fun startPropagateUpload(commodityModel: OilEditCommodityData) {
        uploadPropagatePictures(commodityModel)
    }

    private class AddCommodityRequest(
        private val commodityModel: OilEditCommodityData,
        private val model: ShopEditCommodityViewModel,
    ) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            val builder = StringBuilder()
            // Joins the picture URLs with commas and no trailing comma, so [a, b, c] gives "a,b,c"
            // and null gives "".
            if (commodityModel.propagatePictureUrls != null) {
                val iterator: Iterator<String> = commodityModel.propagatePictureUrls!!.iterator()
                var i = 0
                while (iterator.hasNext()) {
                    val url = iterator.next()
                    builder.append(url)
                    if (i < commodityModel.propagatePictureUrls!!.size - 1) {
                        builder.append(",")
                    }
                    i++
                }
            }
            // The access token is read when the request is built, so a token change before then is
            // picked up.
            val userToken: String =
                UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            return ShopApi.addShopCommodity(userToken,
                commodityModel.shopId,
                commodityModel.specification,
                commodityModel.price,
                commodityModel.inventory,
                commodityModel.minBuyQuantity,
                commodityModel.commodityArea,
                commodityModel.isSupportDelivery,
                commodityModel.testReportUrl,
                commodityModel.introductionUrl,
                builder.toString(),
                commodityModel.commodityType,
                AddCommodityCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            // Cancelling accepts a null request, in case none was created.
            request?.cancel()
        }
    }

    private class AddCommodityCallback(private val model: ShopEditCommodityViewModel) :
        ResultCallback<BaseObjectResponse<Any>> {
        /**
         * Only SuccessResult, ErrorResult and CancelledResult are handled; any other ApiResult
         * changes nothing.
         */
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            if (result is SuccessResult) {
                model.submitResult.value = true
                ToastUtil.show(AppContextHolder.getAppContext(),
                    "新增商品成功")
            } else if (result is ErrorResult) {
                model.onRequestFailure(result)
            } else if (result is CancelledResult) {
                model.onRequestError(result)
            }
        }

    }

    private class UpdateCommodityRequest(
        private val commodityModel: OilEditCommodityData,
        private val model: ShopEditCommodityViewModel,
    ) : RequestTask<CallRequest<*>>() {
        /**
         * Builds the same comma-joined picture string as AddCommodityRequest; a null list leaves
         * the string empty.
         */
        override fun createRequest(): CallRequest<*> {
            val builder = StringBuilder()
            commodityModel.propagatePictureUrls.let {
                it?.forEachIndexed { index, item ->
                    builder.append(item)
                    if (index < it.size - 1) {
                        builder.append(",")
                    }
                }
            }
            val userToken: String =
                UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            // The argument order differs from addShopCommodity: here the picture string comes
            // before introductionUrl, and commodityType comes right after commodityId.
            return ShopApi.updateShopCommodity(
                userToken,
                commodityModel.commodityId,
                commodityModel.commodityType,
                commodityModel.specification,
                commodityModel.price,
                commodityModel.inventory,
                commodityModel.minBuyQuantity,
                commodityModel.commodityArea,
                commodityModel.isSupportDelivery,
                commodityModel.testReportUrl,
                builder.toString(),
                commodityModel.introductionUrl,
                null,
                UpdateCommodityCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    private class UpdateCommodityCallback(private val model: ShopEditCommodityViewModel) :
        ResultCallback<BaseObjectResponse<Any>> {
        /**
         * Mirrors AddCommodityCallback, with a different success toast.
         */
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            if (result is SuccessResult) {
                model.submitResult.value = true
                ToastUtil.show(AppContextHolder.getAppContext(),
                    "商品修改成功")
            } else if (result is ErrorResult) {
                model.onRequestFailure(result)
            } else if (result is CancelledResult) {
                model.onRequestError(result)
            }
        }

    }

    /**
     * Handlers run on the main thread via mainHandler.post. Each success handler sets its flag to
     * true and starts the next stage, while each failure handler sets both its flag and
     * submitResult to false.
     */
    companion object {
        /**
         * Propagate pictures done: continue with the test report, which is read from the same data
         * object.
         */
        private fun onPropagateUploadSucceeded(model: ShopEditCommodityViewModel, commodityModel: OilEditCommodityData) {
            model.propagateUploading.value = true
            model.uploadTestReport(commodityModel)
        }

        /**
         * Used when the upload reports success but returns no URLs.
         */
        private fun onPropagateUploadFailed(model: ShopEditCommodityViewModel) {
            model.propagateUploading.value = false
            model.submitResult.value = false
            ToastUtil.show(AppContextHolder.getAppContext(),
                "商品宣传图片上传失败")
        }

        /**
         * Used when the uploader reports an error; its message is shown as given.
         */
        private fun onPropagateUploadError(model: ShopEditCommodityViewModel, errorMsg: String) {
            model.propagateUploading.value = false
            model.submitResult.value = false
            ToastUtil.show(AppContextHolder.getAppContext(),
                errorMsg)
        }

        /**
         * Test report done: continue with the introduction picture.
         */
        private fun onTestReportUploadSucceeded(model: ShopEditCommodityViewModel, commodityModel: OilEditCommodityData) {
            model.testReportUploading.value = true
            model.uploadIntroduction(commodityModel)
        }

        private fun onTestReportUploadFailed(model: ShopEditCommodityViewModel) {
            model.testReportUploading.value = false
            model.submitResult.value = false
            ToastUtil.show(AppContextHolder.getAppContext(),
                "商品检测报告图片上传失败")
        }

        private fun onTestReportUploadError(model: ShopEditCommodityViewModel, errorMsg: String) {
            model.testReportUploading.value = false
            model.submitResult.value = false
            ToastUtil.show(AppContextHolder.getAppContext(),
                errorMsg)
        }

        /**
         * End of the chain: nothing follows, so the caller has to watch this flag before
         * submitting.
         */
        private fun onIntroductionUploadSucceeded(model: ShopEditCommodityViewModel) {
            model.introductionUploading.value = true
        }

        /**
         * Both the failed and the error paths for the introduction also set submitResult to false,
         * so an observer of submitResult sees the upload failure.
         */
        private fun onIntroductionUploadFailed(model: ShopEditCommodityViewModel) {
            model.introductionUploading.value = false
            model.submitResult.value = false
            ToastUtil.show(AppContextHolder.getAppContext(),
                "商品介绍图片上传失败")
        }

        private fun onIntroductionUploadError(model: ShopEditCommodityViewModel, errorMsg: String) {
            model.introductionUploading.value = false
            model.submitResult.value = false
            ToastUtil.show(AppContextHolder.getAppContext(),
                errorMsg)
        }

    }
}
