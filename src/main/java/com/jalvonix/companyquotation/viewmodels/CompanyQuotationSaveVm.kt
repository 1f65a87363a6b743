/*
 * Loads quotation products for display and saves a rendered view as a JPEG under the public
 * Pictures directory. loadProductData queues a RequestTask whose callback posts only successful,
 * non-null product data to productLiveData and ignores failures silently. saveImg first requests
 * the storage permission group. The grant callback launches a coroutine in viewModelScope that
 * captures and writes the bitmap on Dispatchers.IO, then shows a success toast back in the
 * launching coroutine once the work returns true.
 */
package com.jalvonix.companyquotation.viewmodels

import android.app.Activity
import android.os.Environment
import android.view.View

import androidx.lifecycle.viewModelScope

import app.support.PermissionHelper
import app.util.AppContext
import app.util.FileUtils2
import app.util.ToastUtils
import app.util.ViewCaptureUtils

import company.CompanyQuotationRepository

import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.jalvonix.companyquotation.R
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData

import headers.ApiCallback
import headers.ApiResponse
import headers.ApiSuccessResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

import com.alnobex.permission.constants.PermissionNames as PermissionConstants

import gl.RequestTask

import chart2.ColorUtils2

import java.io.File

class CompanyQuotationSaveVm : BaseViewModel() {

    val productLiveData: UnPeekLiveData<UserQuotationProductData?> = UnPeekLiveData()

    private fun getPicturesDirectory(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)?.path
            ?: ""
    }

    /**
     * The grant lambda runs saveImgWithPermission with this view model and the same view; no
     * denial handler is passed.
     */
    private fun requestStoragePermission(activity: Activity, view: View) {
        PermissionHelper.requestPermissions(
            activity,
            PermissionHelper.buildPermissionRequestGroups(
                "即将进行权限授权",
                "存储权限：用于保存图片，分享到外部的功能",
                PermissionConstants.Group.STORAGE
            ),
            {
                saveImgWithPermission(this, view, it)
            },
            null
        )
    }

    fun loadProductData() {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*>? {
                val token = UserData.getInstance(AppContext.getContext()).getAccessToken()
                return CompanyQuotationRepository.getQuotationProducts(
                    token,
                    SaveVmLoadCallback(this@CompanyQuotationSaveVm)
                )
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }

    /**
     * The capture never starts here directly; it runs only from the permission grant callback.
     */
    fun saveImg(act: Activity, view: View) {
        requestStoragePermission(act, view)
    }

    class SaveVmLoadCallback(
        private val vm: CompanyQuotationSaveVm
    ) : ApiCallback<BaseObjectResponse<UserQuotationProductData>> {
        override fun onResult(result: ApiResponse<BaseObjectResponse<UserQuotationProductData>>) {
            // Unlike the edit view model's callback, failures give the user no message and
            // productLiveData keeps its previous value.
            if (result is ApiSuccessResponse<*>) {
                result.data?.data?.let {
                    vm.productLiveData.value = it
                }
            }
        }
    }

    /**
     * These helpers live in the companion and take the view model as a parameter, which still lets
     * them call its private getPicturesDirectory.
     */
    companion object {
        private fun saveImgWithPermission(
            vm: CompanyQuotationSaveVm,
            view: View,
            list: List<String>?
        ) {
            // Because the coroutine runs in viewModelScope, clearing the view model cancels it,
            // and no toast appears afterwards.
            vm.viewModelScope.launch {
                // The bitmap is rendered and written off the main thread
                val saveImageJob = vm.viewModelScope.async(Dispatchers.IO) {
                    saveImageJob(view, vm)
                }
                // await suspends the launched coroutine, without blocking the main thread, until
                // the IO work returns its result.
                val saved = saveImageJob.await()
                // A false result, from a null or recycled capture, shows no toast.
                if (saved) {
                    ToastUtils.showToast(AppContext.getContext(), "保存图片成功")
                }
            }
        }

        private fun saveImageJob(view: View, vm: CompanyQuotationSaveVm): Boolean {
            val bitmap = ViewCaptureUtils.captureView(
                view,
                ColorUtils2.getColor(AppContext.getContext(), R.color.sk_card_color)
            )
            // Both null and recycled captures return false without touching storage, since a
            // recycled bitmap can't be written.
            if (bitmap != null && !bitmap.isRecycled) {
                val path = vm.getPicturesDirectory()

                val file =
                    File(path + "/save_image/")
                // The name is oil_quotation followed by the current millisecond count, so repeated
                // saves get distinct files unless two fall in the same millisecond.
                val picName = "oil_quotation${System.currentTimeMillis()}.jpeg"
                val target = File(file, picName)
                FileUtils2.saveBitmap(
                    AppContext.getContext(),
                    file,
                    target,
                    bitmap
                )
                // The bitmap is recycled once saveBitmap returns, so nothing may use it after this
                // line.
                bitmap.recycle()
                return true
            }
            return false
        }
    }
}
