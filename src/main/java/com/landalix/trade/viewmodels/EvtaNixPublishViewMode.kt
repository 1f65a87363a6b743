/*
 * Publishes or edits a trade listing, optionally uploading local images first, and also loads the
 * user's phone number and a publishing agreement. submitPublish and updatePublish check the
 * submitting flag first. They then either go straight to the create or edit request, or pass
 * through uploadImagesThenSubmit, which rewrites model.images as a JSON array and then picks
 * create or edit from publishState. Each publish outcome lands in resultCodeData: 1000 for
 * success, the server code on error, and -1 when there is no code, the call is cancelled or the
 * upload fails. In the error and cancel branches errorMessage is set before the code. Every
 * request is handed to addTask as a RequestTask whose cancelRequest cancels the CallRequest.
 */
package com.landalix.trade.viewmodels

import android.os.Handler
import android.os.Looper
import app.net2.AppContextHolder
import app.util.GsonHolder
import com.android.sdk.util.ToastUtil
import com.landalix.trade.model.TradePublishRequestModel
import com.fenrotix.apitrade.model.AgreementData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import de.greenrobot.event.EventBus
import avatar.AvatarUploader
import app.device2.LogUtil
import gl.RequestTask
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder
import sc.TypedEvent
import com.landalix.trade.viewmodels.PhoneCallback
import userapi.PhoneRequests
import java.util.Hashtable

class EvtaNixPublishViewMode(tradeType: Int, publishState: Int) :
    EvtaNixPublishUIViewModel(tradeType, publishState) {

    /**
     * Re-entry guard shared by submitPublish and updatePublish. It stays true through the whole
     * upload-then-request chain and is cleared only in the create/edit result branches and in the
     * upload onFail callback. A second tap while any stage is pending only shows a toast.
     */
    private var submitting = false

    /**
     * 发布结果
     */
    val resultCodeData = UnPeekLiveData<Int>()
    /**
     * Cleared at the start of each create/edit request, then set from the error message or a fixed
     * network-failure text.
     */
    var errorMessage: String? = ""

    /**
     * Kept across calls so the same Hashtable is reused; only the "uid" entry is written, and it
     * is overwritten on each upload.
     */
    private var uploadParams: Hashtable<String, String?>? = null
    /**
     * Created lazily on the first submit that has images and reused afterwards; the !! at the
     * upload call in uploadImagesThenSubmit relies on this.
     */
    private var imageUploader: AvatarUploader? = null

    /**
     * 发布数据上传
     */
    fun submitPublish(publishModel: TradePublishRequestModel) {
        if (submitting) {
            ToastUtil.showToast(AppContextHolder.getAppContext(), "正在发布中...")
            return
        }
        submitting = true
        // A non-empty imagesOrigin routes through uploadImagesThenSubmit even if every entry is
        // already a remote URL; that method works out whether anything really needs uploading.
        if (!publishModel.imagesOrigin.isNullOrEmpty()) {
            if (imageUploader == null) {
                imageUploader = AvatarUploader()
            }
            uploadImagesThenSubmit(publishModel)
        } else {
            requestCreatePublish(publishModel)
        }
    }

    /**
     * 修改发布数据
     */
    fun updatePublish(publishModel: TradePublishRequestModel) {
        if (submitting) {
            ToastUtil.showToast(AppContextHolder.getAppContext(), "正在修改中...")
            return
        }
        submitting = true
        // Same routing as submitPublish. After the image step, the choice between create and edit
        // is made from publishState, not from which of the two entry points was called.
        if (!publishModel.imagesOrigin.isNullOrEmpty()) {
            if (imageUploader == null) {
                imageUploader = AvatarUploader()
            }
            uploadImagesThenSubmit(publishModel)
        } else {
            requestEditPublish(publishModel)
        }
    }


    /**
     * 修改信息
     */
    private fun requestEditPublish(model: TradePublishRequestModel) {
        // Reset so a message from an earlier failure is not read alongside this request's result.
        errorMessage = ""
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return TradeApiHolder
                    .editPublish(
                        model.accessToken,
                        model.avatar,
                        model.nickName,
                        model.type,
                        model.supplyTitle,
                        model.supplyLevel,
                        model.supplyArea,
                        model.indicator,
                        model.deadline,
                        model.introduction,
                        model.phone,
                        model.price,
                        model.priceUnit,
                        model.weight,
                        model.weightUnit,
                        model.images,
                        model.id,
                        model.deliveryType,
                        model.syncCommunityStatus,
                        object : ResultCallback<BaseObjectResponse<String>> {
                            override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
                                // Every branch clears submitting so the next publish or edit can
                                // start. An ErrorResult without a code is reported as -1, the same
                                // value used for cancellation.
                                when (result) {
                                    is SuccessResult -> {
                                        // Posted on success only, carrying model.type.
                                        EventBus.getDefault().post(TypedEvent(model.type))
                                        resultCodeData.value = 1000
                                        submitting = false
                                    }
                                    is ErrorResult -> {
                                        errorMessage = result.message()
                                        submitting = false
                                        if (result.code() != null) {
                                            resultCodeData.value = result.code()!!
                                        } else {
                                            resultCodeData.value = -1
                                        }
                                    }
                                    is CancelledResult -> {
                                        errorMessage = "加载失败,请检查网络后重试"
                                        submitting = false
                                        resultCodeData.value = -1
                                    }
                                }
                            }
                        })
            }
        })
    }


    /**
     * 提交信息
     */
    private fun requestCreatePublish(model: TradePublishRequestModel) {
        errorMessage = ""
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                // Same field list as editPublish, minus model.id.
                return TradeApiHolder
                    .createPublish(
                        model.accessToken,
                        model.avatar,
                        model.nickName,
                        model.type,
                        model.supplyTitle,
                        model.supplyLevel,
                        model.supplyArea,
                        model.indicator,
                        model.deadline,
                        model.introduction,
                        model.phone,
                        model.price,
                        model.priceUnit,
                        model.weight,
                        model.weightUnit,
                        model.images,
                        model.deliveryType,
                        model.syncCommunityStatus,
                        object : ResultCallback<BaseObjectResponse<String>> {
                            override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
                                when (result) {
                                    is SuccessResult -> {
                                        resultCodeData.value = 1000
                                        EventBus.getDefault().post(TypedEvent(model.type))
                                        submitting = false
                                    }
                                    is ErrorResult -> {
                                        errorMessage = result.message()
                                        if (result.code() != null) {
                                            resultCodeData.value = result.code()!!
                                        } else {
                                            resultCodeData.value = -1
                                        }
                                        submitting = false
                                    }
                                    is CancelledResult -> {
                                        errorMessage = "加载失败,请检查网络后重试"
                                        submitting = false
                                        resultCodeData.value = -1
                                    }
                                }
                            }
                        })
            }
        })
    }

    /**
     * 上传图片
     */
    private fun uploadImagesThenSubmit(model: TradePublishRequestModel) {
        // Hashtable rejects null values, so a null uid from UserData makes this put throw
        // NullPointerException before any upload starts.
        val params = uploadParams ?: Hashtable<String, String?>()
        params["uid"] = UserData.getInstance(AppContextHolder.getAppContext()).user.uid
        this.uploadParams = params
        val needUploadImages: MutableList<String> = ArrayList<String>()
        val oldImages: MutableList<String> = ArrayList<String>()
        oldImages.addAll(model.imagesOrigin)
        model.imagesOrigin.forEach { imgUrl ->
            if (!imgUrl.startsWith("http")) {
                // remove drops only the first equal entry, so a local path listed twice is queued
                // twice and removed from oldImages once per occurrence.
                needUploadImages.add(imgUrl);oldImages.remove(imgUrl)
            }
        }
        // With nothing local, the existing URLs are serialised unchanged as the JSON images value,
        // and the request goes out without touching imageUploader.
        if (needUploadImages.isEmpty()) { //全部都是已有圖片，无需上传
            model.images = GsonHolder.getGson().toJson(model.imagesOrigin)
            if (publishState == 0) {
                //新增
                requestCreatePublish(model)
            } else {
                //修改
                requestEditPublish(model)
            }
        } else {
            // The !! holds because both entry points create imageUploader before calling this
            // method.
            imageUploader!!.upload(
                AppContextHolder.getAppContext(),
                needUploadImages,
                params,
                object : AvatarUploader.UploadListener {
                    override fun onSuccess(uploadResponseURLList: List<String>) {
                        // With no remote images to keep, the uploaded URLs are used in the order
                        // the uploader returns them.
                        if (oldImages.isNullOrEmpty()) {
                            model.images = GsonHolder.getGson().toJson(uploadResponseURLList)
                        } else {
                            val uploaded = uploadResponseURLList.iterator()
                            val ordered = model.imagesOrigin.map { imgUrl ->
                                if (!imgUrl.startsWith("http") && uploaded.hasNext()) uploaded.next() else imgUrl
                            }
                            model.images = GsonHolder.getGson().toJson(ordered)
                        }
                        LogUtil.debug("TestUpload", "${model.images}")

                        // submitting is still true here; it is cleared by the result callback of
                        // the request chosen below.
                        if (publishState == 0) {
                            //新增
                            requestCreatePublish(model)
                        } else {
                            //修改
                            requestEditPublish(model)
                        }
                    }

                    override fun onFail(errorMsg: String) {
                        // The toast and the -1 code are posted to the main thread, while
                        // submitting is reset immediately on the thread that runs onFail.
                        mainHandler.post {
                            ToastUtil.showToast(
                                AppContextHolder.getAppContext(),
                                errorMsg

                            )
                            resultCodeData.value = -1
                        }
                        submitting = false

                    }

                })
        }
    }

    /**
     * Bound to the main looper and initialised when the view model is constructed, so it exists
     * before any upload callback can use it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Receives the phone number from getUserPhone, or an empty string when that request fails.
     */
    val phoneData = UnPeekLiveData<String>()

    /**
     * 协议内容
     */
    val agreementData = UnPeekLiveData<String>()

    /**
     * 获取用户手机号
     */
    fun getUserPhone() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                // Sends the account's access token; the failure callback ignores the code and
                // message and shows a fixed toast.
                return PhoneRequests.requestUserPhone(
                    UserData.getInstance(AppContextHolder.getAppContext()).accessToken, object :
                        PhoneCallback<BaseObjectResponse<String>> {
                        override fun onFailed(code: Int, message: String?) {
                            phoneData.value = ""
                            ToastUtil.showToast(AppContextHolder.getAppContext(), "获取手机号码失败！")
                        }

                        override fun onSuccess(result: BaseObjectResponse<String>) {
                            phoneData.value = result.data
                        }

                    })
            }
        })
    }


    /**
     * 加载协议内容
     */
    fun loadAgreement() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return TradeApiHolder.getAgreement(
                    "石化贸易发布协议",
                    object : ResultCallback<BaseObjectResponse<AgreementData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<AgreementData>>) {
                            if (result is SuccessResult) {
                                // Only the first agreement entry's jsonContent is published.
                                // Errors, cancellation, an empty list or a null jsonContent leave
                                // agreementData unchanged.
                                result.response()?.data?.list?.let {
                                    if (it.isNotEmpty()) {
                                        val jsonContent = it[0].jsonContent
                                        if (jsonContent != null) {
                                            agreementData.value = jsonContent
                                        }
                                    }
                                }
                            }
                        }
                    })
            }
        })
    }

}
