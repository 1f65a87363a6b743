/*
 * Holds one bank account's nullable display and account fields, each defaulting to null, plus a
 * mutable selected flag that starts false and can change after construction.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BankData(
    val acctName: String? = null,
    val bankAcctNo: String? = null,
    val bankName: String? = null,
    val bgColor: String? = null,
    val branchBank: String? = null,
    val id: String? = null,
    val logo: String? = null,
    val openBank: String? = null,
    val settleAcctId: String? = null,
    val tailAcctNo: String? = null,
    val origBankAcctNo: String? = null,
    var selected: Boolean = false
) {
}
