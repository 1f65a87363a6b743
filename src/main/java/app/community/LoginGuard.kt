/*
 * Pairs a user action with a check that a logged-in user has set a community nickname. When the
 * check fails inside a FragmentActivity, the stored community nick is cleared and the mine
 * provider, looked up through ARouter, shows its edit-nickname dialog. The two methods differ in
 * whether the action still runs.
 */
package app.community

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.minerouter.IOilMineProvider
import login.LoginChecker
import org.veltarel.account.UserData

/**
 * Helpers for login and nickname checks around user actions.
 */
class LoginGuard {

    companion object {

        /**
         * The action runs first in every case, and the nickname prompt may follow it.
         */
        fun invokeThenCheckNick(context: Context, function: () -> Unit) {
            function.invoke()
            val login = LoginChecker.isLoggedIn()
            val loginResultModel = UserData.getInstance(context).getUser()
            if (!loginResultModel.isEditNick() && login) {
                if (context is FragmentActivity) {
                    UserData.getInstance(context).clearCommunityNick()
                    val mService = ARouter.getInstance().navigation(IOilMineProvider::class.java)
                    if (mService != null) {
                        mService.showEditNickDialog(context.supportFragmentManager, "")
                    }
                }
            }
        }

        /**
         * Here the prompt replaces the action, which runs only outside a FragmentActivity, when
         * the user is logged out, or once the nick has been edited. If the provider is not found,
         * neither the action nor the prompt happens.
         */
        fun checkNickThenInvoke(context: Context, function: () -> Unit) {
            if (context is FragmentActivity) {
                val loginResultModel = UserData.getInstance(context).getUser()
                val login = LoginChecker.isLoggedIn()
                if (!loginResultModel.isEditNick() && login) {
                    UserData.getInstance(context).clearCommunityNick()
                    val mService = ARouter.getInstance().navigation(IOilMineProvider::class.java)
                    if (mService != null) {
                        mService.showEditNickDialog(context.supportFragmentManager, "")
                    }
                } else {
                    function.invoke()
                }
            } else {
                function.invoke()
            }
        }
    }
}
