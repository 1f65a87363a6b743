/*
 * Wraps a deposit change record for display, turning its amount into signed text and its change
 * type code into a label.
 */
package app.deposit

import app.util.NumberFormatter
import com.api.apishoppingmall.model.ShopDepositRecord

/**
 * 保证金变更记录的展示数据
 */
class DepositRecordItem(val depositData: ShopDepositRecord) {
    fun getAmountText(): String {
        var amount = "0.00"
        // Positive amounts get a leading plus; with the "#,##0.00" pattern, 1234.5 becomes
        // "+1,234.50". A zero amount keeps "0.00", and a negative amount uses the formatted text
        // unchanged.
        val amountDouble = NumberFormatter.format(depositData.amount, "#,##0.00", "0.00")
        if (depositData.amount > 0f) amount = "+$amountDouble"
        else if (depositData.amount != 0.0) amount = amountDouble
        return amount
    }

    fun getCreateTime(): String? {
        return depositData.createTime
    }

    fun getChangeTypeText(): String {
        var typeText = "--"
        // Any code other than 1, 2 or 3 leaves the "--" placeholder.
        when (depositData.changeType) {
            1 -> {
                typeText = "保证金补充"
            }

            2 -> {
                typeText = "保证金提现"
            }

            3 -> {
                typeText = "违约扣除"
            }
        }
        return typeText
    }
}
