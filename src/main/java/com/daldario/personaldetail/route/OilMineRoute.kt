package com.daldario.personaldetail.route

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.nickedit.NickNamePopup
import app.util.AppContext
import app.util.NumberFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldario.apicommunityserver.model.CommunityUserData
import com.daldario.minerouter.IOilMineProvider
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.personaldetail.HomeMineFragment
import com.daldario.personaldetail.ui.EditNickNameActivity
import com.daldario.personaldetail.ui.EditNickNameDialog
import community.api.CommunityRequests
import headers.ApiCallback
import headers.ApiResponse
import headers.ApiSuccessResponse
import org.veltarel.account.UserData

/**
 * 我的模块对外提供的路由服务实现
 */
@Route(path = "/oilmine/ITalteVioProvider")
class OilMineRoute : IOilMineProvider {
    override fun init(context: Context) {
    }

    override fun showMineSheet(manager: FragmentManager, communityName: String) {
        EditNickNameDialog.showCommunityTip(manager, communityName)
    }

    override fun showEditNickDialog(act: Activity, parent : View) {
        // Activity 正在结束或已销毁时直接忽略
        if (act.isFinishing || act.isDestroyed) return
        return NickNamePopup.show(act, parent)
    }

    override fun openEditNickname(act: Activity) {
        EditNickNameActivity.launch(act)
    }

    override fun showEditNickDialog(manager: FragmentManager, nickName: String) {
        EditNickNameDialog.showDefaultNickTip(manager, nickName)
    }

    override fun getMineFragment(): Fragment {
        return HomeMineFragment()
    }

    /**
     * Fetches community profile fields and merges them into the stored login module; failures and
     * empty payloads leave stored data untouched.
     */
    override fun refreshUserInfo(context: Context) {
        // 更新用户基本信息
        val token: String = UserData.getInstance(AppContext.getContext()).getAccessToken()
        val uid: String = UserData.getInstance(AppContext.getContext()).getUser().uid
        // The token and uid are read once before the request, so a login change while it is in
        // flight still sends the old pair.
        CommunityRequests.getUserInfo(token, uid, object : ApiCallback<BaseObjectResponse<CommunityUserData>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<CommunityUserData>>) {
                val response = result.data
                // Only a success result carrying a non-null inner payload is applied; anything
                // else is ignored without a retry.
                if (result is ApiSuccessResponse &&
                        response != null &&
                        response.data != null) {

                    // The login module is re-read inside the callback rather than reused from
                    // before the request, so other fields changed meanwhile are kept.
                    val userInfo = UserData.getInstance(context).getUser()

                    val communityUserData: CommunityUserData = response.data
                    // authenticate comes back in a different type than the stored field and goes
                    // through NumberFormatter before assignment.
                    userInfo.authenticate = NumberFormatter.toInt(communityUserData.authenticate)
                    userInfo.certification = communityUserData.certification
                    userInfo.shown = communityUserData.shown
                    userInfo.stayDays = communityUserData.stayDays
                    userInfo.posStatus = communityUserData.posStatus
                    userInfo.personStatus = communityUserData.personStatus
                    userInfo.tradeStatus = communityUserData.tradeStatus

                    // Changes to userInfo are only persisted by this call; skipping it leaves the
                    // stored login module unchanged.
                    UserData.getInstance(AppContext.getContext()).updateLoginModule(userInfo)
                }
            }
        })
    }
}
