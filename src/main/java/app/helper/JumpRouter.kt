/*
 * Routes a jump request by its action string: "HTML5" and "PAGE" both pass actionDetail to
 * PublicUtils.commonJump with a fresh Intent, while "FLUTTER_PAGE" opens actionDetail as a Flutter
 * route through the IFlutterService that ARouter looks up.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.middleware.util.PublicUtils
import org.veltarel.flutterroute.IFlutterService

class JumpRouter {

    companion object {

        fun jump(act: Activity?, action: String, actionDetail: String){
            // A null activity does nothing, and so does any action other than the three matched
            // below.
            if(act == null){
                return
            }

            if (TextUtils.equals("HTML5", action)) {
                PublicUtils.commonJump(act, actionDetail, Intent())
            } else if (TextUtils.equals("PAGE", action)) {
                PublicUtils.commonJump(act, actionDetail, Intent())
            } else if(TextUtils.equals("FLUTTER_PAGE", action)){
                if (TextUtils.isEmpty(actionDetail)) {
                    return
                }
                var mFlutterService: IFlutterService? = ARouter.getInstance().navigation(IFlutterService::class.java)
                // If ARouter finds no IFlutterService, the route is not opened and nothing else
                // happens.
                if (mFlutterService != null) {
                    mFlutterService.openRoute(act,actionDetail);
                }
            }
        }

    }
}
