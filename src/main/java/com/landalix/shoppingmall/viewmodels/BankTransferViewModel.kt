/*
 * Holds the bank-transfer screen state in two live data fields, which the callbacks of tasks
 * queued through addTask fill, and copies transfer details to the clipboard. Each query starts
 * only when loadTransferInfo or loadRemark is called.
 */
package com.landalix.shoppingmall.viewmodels

import android.content.Context
import com.api.apishoppingmall.model.BankTransferData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.util.ClipboardUtils as ActivityStackUtil

class BankTransferViewModel : BaseViewModel() {

    val transferInfo = UnPeekLiveData<BankTransferData>()

    val remark = UnPeekLiveData<String>()

    fun copyTransferInfo(context: Context, bank: BankTransferData) {
        // Builds six newline-separated lines. Only the amount, account name and account number
        // come from the data; the bank, place and branch lines are fixed text.
        StringBuilder().apply {
            append("转账金额：${bank.money}").append("\n")
            append("收款户名：${bank.markName}").append("\n")
            append("收款账号：${bank.markNumber}").append("\n")
            append("开户银行：支付机构备付金集中存管账户").append("\n")
            append("开户地：上海市").append("\n")
            append("分支行/网点：银联商务-备付金账户")
        }.run {
            ActivityStackUtil.copyToClipboard(context = context, content = this.toString(), tips = "已复制全部转账信息")
        }
    }

    fun loadRemark(orderId: String) {
        addTask(BankRemarkRequest(orderId, this))
    }

    fun loadTransferInfo(orderId: String) {
        addTask(BankTransferInfoRequest(orderId, this))
    }

}
