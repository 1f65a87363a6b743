/*
 * Keeps a queue of random nickname suggestions and hands its head (index 0) to a
 * RandomNickCallBack. The queue is filled from a JSON list stored in UserData, or from the oil
 * server's random-nickname endpoint when nothing usable is stored. loadLocalNickList starts the
 * flow, dispatchNick serves the head or triggers a fetch when the queue is empty, and nextNick
 * drops the head before dispatching again. releaseRequest writes the remaining queue back to
 * UserData and cancels a pending fetch. updateNick validates a chosen nickname, submits it, and on
 * success stores it locally and asks Flutter to refresh user data.
 */
package com.daldario.personaldetail.utils

import android.text.TextUtils
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.SuccessResult
import com.google.gson.reflect.TypeToken
import app.api2.ResultCallback as UserResultCallback
import app.api2.UserApiHelper
import com.fenrotix.apirefinery.IOilCommonApi
import org.veltarel.net.GRequest
import app.urls.ServerUrls
import sd.sendTo
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.oilnet.ResultCallback
import org.veltarel.flutterroute.IFlutterService
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import app.util.AppContext
import app.util.GsonHolder
import com.android.sdk.util.ToastUtil
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import java.util.regex.Pattern

/**
 * 随机昵称：本地缓存、接口获取以及昵称修改
 */
class RandomNickHelper(val callBack: RandomNickCallBack) {

  /**
   * Holds only the latest fetch, so that releaseRequest can cancel it.
   */
  private var request: CallRequest<*>? = null
  private var nickList: MutableList<String> = arrayListOf()

  //缓存打开的时候已加载的NICK_LIST
  fun releaseRequest() {
    // An emptied queue is not written back, so the last list saved to UserData stays in place.
    if (nickList.isNotEmpty()) {
      UserData.getInstance(AppContext.getContext()).setRandomNickName(GsonHolder.getGson().toJson(nickList))
    }
    request?.cancel()
  }

  fun dispatchNick() {
    if (nickList.isNotEmpty()) {
      callBack.nickCallBack(nickList[0])
    } else {
      // A successful fetch calls dispatchNick again, so the callback fires once the data arrives.
      fetchNickList()
    }
  }

  private fun fetchNickList() {
    val accessToken = UserData.getInstance(AppContext.getContext()).getUser().accessToken
    // Without an access token no request is sent and the callback never fires.
    if (!TextUtils.isEmpty(accessToken) && nickList.isEmpty()) {
      request = sendTo(ServerUrls.oilServerUrl, GRequest.getInstance().createService(IOilCommonApi::class.java).getRandomNickName(accessToken), object :
        ResultCallback<BaseListResponse<String>> {
        override fun onResult(result: ApiResult<BaseListResponse<String>>) {
          when (result) {
            is SuccessResult -> {
              val rsp = result.response
              rsp?.data?.let { list ->
                if (list.isNotEmpty()) {
                  // Clearing first keeps a late response from duplicating entries that are already
                  // queued.
                  nickList.clear()
                  nickList.addAll(list)
                  UserData.getInstance(AppContext.getContext()).setRandomNickName(GsonHolder.getGson().toJson(list))
                  // The list is non-empty here, so this dispatch delivers a nick and does not
                  // fetch again.
                  dispatchNick()
                }
              }
            }
            is CancelledResult -> {}
            is ErrorResult -> {}
          }
        }
      })
    }
  }

  /**
   * The subclass keeps the List<String> generic type available to Gson at runtime.
   */
  private class NickListTypeToken : TypeToken<List<String>>()

  fun loadLocalNickList() {
    val localNickListJson = UserData.getInstance(AppContext.getContext()).getRandomNickName()
    if (!TextUtils.isEmpty(localNickListJson)) {
      val list = GsonHolder.getGson()
        .fromJson<List<String>>(localNickListJson, NickListTypeToken().type)
      if (list != null && list.isNotEmpty()) {
        // Appends to whatever the queue already holds rather than replacing it.
        nickList.addAll(list)
        dispatchNick()
      } else {
        fetchNickList()
      }
    } else {
      fetchNickList()
    }
  }

  /**
   * For example, with queue [a, b], a is removed and b is dispatched; with [a], the queue empties
   * and a fetch starts.
   */
  fun nextNick() {
    if (nickList.isNotEmpty()) {
      nickList.removeAt(0)
    }
    dispatchNick()
  }

  fun updateNick(nick: String) {
    val pattern = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$"
    val isMatch = Pattern.matches(pattern, nick)
    if (!isMatch) {
      ToastUtil.show(AppContext.getContext(), "只支持中文和字母的名称修改")
      return
    }
    UserApiHelper.editNickName(UserData.getInstance(AppContext.getContext()).getUser().accessToken, nick,
      object : UserResultCallback<BaseObjectResponse<Any>> {
        override fun onSuccess(response: BaseObjectResponse<Any>?) {
          if (response != null) {
            // The nick is stored locally before the caller is told of success.
            saveNickName(nick)
            ToastUtil.show(AppContext.getContext(), response.desc)
            callBack.updateNickNameSuccess()
          } else {
            ToastUtil.show(AppContext.getContext(), "修改失败")
          }
        }

        override fun onError(code: Int, s: String?) {
          if (TextUtils.isEmpty(s)) {
            ToastUtil.show(AppContext.getContext(), "修改失败")
          } else {
            ToastUtil.show(AppContext.getContext(), s)
          }
        }
      })
  }

  private fun saveNickName(nickName: String?) {
    UserData.getInstance(AppContext.getContext()).setNick(nickName)
    // If ARouter finds no IFlutterService, the Flutter refresh is skipped.
    val service: IFlutterService? = ARouter.getInstance().navigation<IFlutterService>(IFlutterService::class.java)
    service?.invokeFlutterRefreshUserData()
  }


  interface RandomNickCallBack {
    fun nickCallBack(nick: String)
    fun updateNickNameSuccess()
  }
}
