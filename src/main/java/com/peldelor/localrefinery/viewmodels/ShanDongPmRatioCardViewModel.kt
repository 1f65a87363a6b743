/*
 * Loads today's ratio list for the card and publishes it via pmRatioData, using the same
 * addTask-plus-callback pattern and writing only on success with non-null data. Two helpers map a
 * ratio string to a card image URL, one for gasoline and one for diesel. Blank input, "--" and
 * zero share one image, while negative and positive values each pick their own. Night mode selects
 * the variant without the "-day" suffix.
 */
package com.peldelor.localrefinery.viewmodels

import android.text.TextUtils
import com.fenrotix.apirefinery.model.TodayPMRatioData
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import fr.MoneyFormatter
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient
import xt.ColorUtil

/**
 * Description:山东 今日平均榨钢比
 */
class ShanDongPmRatioCardViewModel : BaseViewModel() {
    val pmRatioData = UnPeekLiveData<List<TodayPMRatioData>?>()
    fun loadPmRatioData() {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
            override fun createRequest(): CallRequest<*> {
                return ApiClient.instance.getTodayPmRatio(
                    PmRatioCallback(this@ShanDongPmRatioCardViewModel)
                )
            }
        })
    }

    /**
     * Only a SuccessResult with non-null data updates pmRatioData; every other outcome is ignored.
     */
    private class PmRatioCallback(private val model: ShanDongPmRatioCardViewModel) : ResultCallback<BaseListResponse<TodayPMRatioData>?> {
        override fun onResult(result: ApiResult<BaseListResponse<TodayPMRatioData>?>) {
            if (result is SuccessResult) {
                result.responseData()?.let {
                    if (it.data != null) {
                        model.pmRatioData.value = it.data!!
                    }
                }
            }
        }

    }

    /**
     * The ratio is parsed with MoneyFormatter.parseDouble. For example, "-1.5" selects the GN
     * image, "2" selects the RN image, and "0" selects the same SN image as blank input.
     */
    fun getGasolineImageUrl(data: String?):String{
        // Night mode is read from the app context on every call, so the URL follows the current
        // theme.
        val isNight = ColorUtil.isNightMode( AppContextHolder.getAppContext())
        // TextUtils.isEmpty covers both null and "", so null input is handled here together with
        // the literal "--".
        if(TextUtils.isEmpty(data) || TextUtils.equals("--",data) ){
            if(isNight){
                return "https://images.example/zs/"+"gasoline-rate-SN.png"
            }else{
                return "https://images.example/zs/"+"gasoline-rate-SN-day.png"
            }
        }else{
            val ratio = MoneyFormatter.parseDouble(data)
            if(ratio<0){
                if(isNight){
                    return "https://images.example/zs/"+"gasoline-rate-GN.png"
                }else{
                    return "https://images.example/zs/"+"gasoline-rate-GN-day.png"
                }
            }else if(ratio>0){
                if(isNight){
                    return "https://images.example/zs/"+"gasoline-rate-RN.png"
                }else{
                    return "https://images.example/zs/"+"gasoline-rate-RN-day.png"
                }
            }else{
                // An exact 0.0 lands here and reuses the image chosen for blank input.
                if(isNight){
                    return "https://images.example/zs/"+"gasoline-rate-SN.png"
                }else{
                    return "https://images.example/zs/"+"gasoline-rate-SN-day.png"
                }
            }
        }
    }

    /**
     * Uses the same decision table as getGasolineImageUrl with diesel file names, so any change to
     * the sign rules must be made in both methods.
     */
    fun getDieselImageUrl(data: String?):String{
        val isNight = ColorUtil.isNightMode(AppContextHolder.getAppContext())
        if(TextUtils.isEmpty(data) || TextUtils.equals("--",data) ){
            if(isNight){
                return "https://images.example/zs/"+"diesel-rate-SN.png"
            }else{
                return "https://images.example/zs/"+"diesel-rate-SN-day.png"
            }
        }else{
            val ratio = MoneyFormatter.parseDouble(data)
            if(ratio<0){
                if(isNight){
                    return "https://images.example/zs/"+"diesel-rate-GN.png"
                }else{
                    return "https://images.example/zs/"+"diesel-rate-GN-day.png"
                }
            }else if(ratio>0){
                if(isNight){
                    return "https://images.example/zs/"+"diesel-rate-RN.png"
                }else{
                    return "https://images.example/zs/"+"diesel-rate-RN-day.png"
                }
            }else{
                if(isNight){
                    return "https://images.example/zs/"+"diesel-rate-SN.png"
                }else{
                    return "https://images.example/zs/"+"diesel-rate-SN-day.png"
                }
            }
        }
    }



}
