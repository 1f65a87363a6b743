/*
 * Opens a contract link, after percent-encoding it, in whatever app handles ACTION_VIEW for it; an
 * empty link or a failed launch is reported by toast.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.android.sdk.util.Logger
import app.util.ToastUtils

class ContractUrlHelper {

    companion object {

        private fun encodeUrl(url: String): String {
            // Uri.encode escapes everything except letters, digits, its own safe marks and the
            // listed characters. A space becomes %20, while ':', '/', '?', '&', '=' and existing
            // '%' escapes stay as they are.
            return Uri.encode(url, "-![.:/,%?&=]")
        }

        fun openContractUrl(context: Context, url: String) {
            if (!TextUtils.isEmpty(url)) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val encode = encodeUrl(url)
                    Logger.debug("TestAAAAA", "==$encode")
                    intent.data =
                        Uri.parse(encode)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.show(context.applicationContext, "合同地址错误!")
                    Logger.debug("TestAAAAA", "==$e")
                }
            } else {
                ToastUtils.show(context.applicationContext, "合同地址为空!")
            }
        }

    }
}
