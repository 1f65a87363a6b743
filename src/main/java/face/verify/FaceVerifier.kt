/*
 * Wraps the face-verification SDK behind a singleton. Callers fetch the device meta info, then
 * start a verification with a zimId and a callback. Both public calls forward to one shared
 * FaceSdkHelper. That helper's install calls ZIMFacade.install once per process, tracking this in
 * the singleton's faceSdkInstalled flag through private accessors.
 */
package face.verify

import android.app.Activity
import android.content.Context
import com.android.sdk.util.Logger
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder

object FaceVerifier {

    /**
     * The flag lives in the singleton, not in the helper, so every FaceSdkHelper instance sees one
     * shared install state.
     */
    private var faceSdkInstalled = false

    val helper = FaceSdkHelper()

    /**
     * 是否安装了人脸认证sdk
     */
    private fun isFaceSdkInstalled() = faceSdkInstalled

    /**
     * 设置是否安装了人脸认证sdk
     */
    private fun setFaceSdkInstalled(isInstall: Boolean) {
        faceSdkInstalled = isInstall
    }

    fun getMetaInfos(activity: Activity) = helper.getMetaInfos(activity)

    fun verify(
        activity: Activity,
        zimId: String,
        callback: ZIMCallback
    ) = helper.verify(activity, zimId, callback)

    class FaceSdkHelper {
        fun getMetaInfos(activity: Activity): String {
            val metaInfos = ZIMFacade.getMetaInfos(activity)
            Logger.log("TestFace", "==getAliyunFaceAuthMetaInfo==$metaInfos")
            return metaInfos
        }

        fun install(context: Context) {
            // Once the flag is set, later install calls do nothing, from any helper instance.
            if (!isInstalled) {
                ZIMFacade.install(context)
                setInstalled(true)
            }
        }

        private val isInstalled: Boolean
            get() = isFaceSdkInstalled()

        private fun setInstalled(isInstall: Boolean) {
            setFaceSdkInstalled(isInstall)
        }

        fun verify(
            activity: Activity,
            zimId: String,
            callback: ZIMCallback
        ) {
            val facade = ZIMFacadeBuilder.create(activity)
            val params = HashMap<String, String>()
            params["ext_params_key_use_video"] = "false" //是否同时录制视频
            // The result comes back only through callback; this method returns nothing.
            facade.verify(zimId, true, params, callback)
        }
    }

}
