/*
 * Reports user-action and page-exposure analytics events to EventReporter, with one fixed event
 * name per method. Every method does the same thing: it reads the current user's uid from
 * UserData.getInstance(AppContext.context()).getUser(), builds a new HashMap pairing that uid with
 * the caller's arguments under snake_case keys, and passes the event name and map to
 * EventReporter.report. The object holds no state of its own, so the methods can be called in any
 * order. The only shared input is whichever user UserData holds at the moment of the call.
 * @JvmStatic lets Java callers call each method directly on EventTracker.
 */
package app.analytics2

import app.util.AppContext
import analytics.EventReporter
import org.veltarel.account.UserData

/**
 * 埋点助手
 *
 * 动态注入 eventId 与 参数
 */
object EventTracker {

    /**
     * 事件名 :yy_fund_details_order_sell_exp
     * 事件描述 : 交易详情-卖单资金页浮层曝光
     */
    @JvmStatic
    fun trackSellOrderExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        arrivalTime: String?)
    {
        // The map entries are evaluated before report runs, so the uid lookup happens on every
        // call. Null arguments are stored as null values, which HashMap accepts: arrivalTime =
        // null gives "arrival_time" mapped to null rather than a missing key.
        EventReporter.report("yy_fund_details_order_sell_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "arrival_time" to arrivalTime
        ))
    }

    /**
     * 点击筛选|搜索
     * 事件名 : yy_funding_accounts_filter_click
     * 事件描述 : 资金账户-点击日期筛选tab/内容搜索
     */
    @JvmStatic
    fun trackFundingAccountsFilterClick(
        type: String)
    {
        // type is the only non-nullable parameter in this object, so Kotlin callers cannot pass
        // null here. The map always holds exactly two entries: uid and type.
        EventReporter.report("yy_funding_accounts_filter_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "type" to type
        ))
    }

    /**
     * 详情点击
     * 事件名 : yy_funding_accounts_info_list_click
     * 事件描述 : 资金账户-点击信息流-资金明细
     */
    @JvmStatic
    fun trackFundingAccountsInfoListClick(
        code: String?,
        conName: String?,
        dateTime: String?,
        money: String?)
    {
        // The payload has four keys: uid, con_name, date_time and money. Each nullable argument is
        // passed through unchanged.
        EventReporter.report("yy_funding_accounts_info_list_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "con_name" to conName,
                "date_time" to dateTime,
                "money" to money
        ))
    }

    /**
     * 马上开通点击
     * 事件名 : yy_funding_accounts_open_now_click
     * 事件描述 : 资金账户-点击马上开通
     */
    @JvmStatic
    fun trackFundingAccountsOpenNowClick()
    {
        // Methods with no parameters send a one-entry map whose only key is uid. Because uid is
        // read from UserData at call time, an event fired after a user switch carries the new uid.
        EventReporter.report("yy_funding_accounts_open_now_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 设置密码確認
     * 事件名 : yy_modify_password_confirm_click
     * 事件描述 : 修改密码-确定
     */
    @JvmStatic
    fun trackModifyPasswordConfirmClick()
    {
        // Same uid-only payload as the method above. The event name literal is the only thing that
        // separates this report from the other parameterless ones, so editing it changes which
        // event the data is filed under.
        EventReporter.report("yy_modify_password_confirm_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 重置密码-接收验证码-点击
     * 事件名 : yy_modify_password_receive_code_click
     * 事件描述 : 修改密码-接收验证码
     */
    @JvmStatic
    fun trackModifyPasswordReceiveCodeClick()
    {
        // This method does not check or suppress repeated calls. Each call builds its own map and
        // calls report once, so invoking it twice reports twice.
        EventReporter.report("yy_modify_password_receive_code_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 提现-添加银行卡-点击
     * 事件名 : yy_withdrawals_funds_add_bank_click
     * 事件描述 : 提现资金页-添加银行卡
     */
    @JvmStatic
    fun trackWithdrawalsAddBankClick()
    {
        // A new HashMap is created on each call, so every report gets its own map instance and no
        // payload is shared between events.
        EventReporter.report("yy_withdrawals_funds_add_bank_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 提现-申请提现-点击
     * 事件名 : yy_withdrawals_funds_confirm_click
     * 事件描述 : 提现资金页-申请提现
     */
    @JvmStatic
    fun trackWithdrawalsConfirmClick(
        bank: String?,
        money: String?
    )
    {
        // Example: trackWithdrawalsConfirmClick(null, "100.00") sends uid, bank mapped to null,
        // and money mapped to "100.00". The money string is not parsed or formatted here.
        EventReporter.report("yy_withdrawals_funds_confirm_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "bank" to bank,
                "money" to money
        ))
    }

    /**
     * 提现-曝光
     * 事件名 : yy_withdrawals_funds_exp
     * 事件描述 : 提现资金页-曝光
     */
    @JvmStatic
    fun trackWithdrawalsExposure()
    {
        // Exposure event with only uid. HashMap keeps no key order, so consumers of the map must
        // look entries up by key, not by position.
        EventReporter.report("yy_withdrawals_funds_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 提现-提现密码-点击
     * 事件名 : yy_withdrawals_funds_password_click
     * 事件描述 : 提现资金页-提现密码
     */
    @JvmStatic
    fun trackWithdrawalsPasswordClick(
        premium: String?,
        money: String?
    )
    {
        // premium and money are forwarded as strings under the keys premium and money. An empty
        // string is sent as it is, like any other value.
        EventReporter.report("yy_withdrawals_funds_password_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "premium" to premium,
                "money" to money
        ))
    }

    /**
     * 【账号管理】复制账号
     * 事件名：yy_account_management_copy_click
     * 事件描述：账号管理复制账号
     */
    @JvmStatic
    fun trackAccountCopyClick(bankName: String?)
    {
        // bankName becomes the key bank_name, following the camelCase-to-snake_case pattern used
        // for every multi-word key in this object.
        EventReporter.report("yy_account_management_copy_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "bank_name" to bankName
        ))
    }

    /**
     * 【账号管理】曝光
     * 事件名：yy_account_management_exp
     * 事件描述：账号管理页曝光
     */
    @JvmStatic
    fun trackAccountManagementExposure()
    {
        // uid-only exposure report for the account management page. It is built exactly like
        // trackWithdrawalsExposure; only the event name differs.
        EventReporter.report("yy_account_management_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【账号管理】修改绑定银行卡点击
     * 事件名：yy_account_management_modify_bank_click
     * 事件描述：账号管理—点击修改绑定银行卡
     */
    @JvmStatic
    fun trackModifyBankClick()
    {
        // Sends only uid. The name literal is all that distinguishes this click from the
        // neighbouring account management click reports.
        EventReporter.report("yy_account_management_modify_bank_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【账号管理】点击更改账号信息
     * 事件名：yy_account_management_modify_info_click
     * 事件描述：账号管理-点击更改账号信息
     */
    @JvmStatic
    fun trackModifyInfoClick()
    {
        // uid-only. To add a field, add one more "key" to value pair in this literal; the key
        // string becomes the field name in the reported map.
        EventReporter.report("yy_account_management_modify_info_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【账号管理】点击修改登录密码
     * 事件名：yy_account_management_modify_password_click
     * 事件描述：账号管理—点击修改登录密码
     */
    @JvmStatic
    fun trackModifyPasswordClick()
    {
        // Every value in this map comes from UserData, so nothing the caller does changes the
        // payload except which user is current.
        EventReporter.report("yy_account_management_modify_password_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【账号管理】设置密码页曝光
     * 事件名：yy_account_management_modify_password_exp
     * 事件描述：账号管理—设置密码页曝光
     */
    @JvmStatic
    fun trackModifyPasswordExposure()
    {
        // Exposure counterpart of trackModifyPasswordClick. It has the same uid-only payload under
        // a different event name, so the click and the page view are reported as separate events.
        EventReporter.report("yy_account_management_modify_password_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【账号管理】酿金账户
     * 事件名：yy_account_management_promise_money_click
     * 事件描述：账号管理-点击酿金账户
     */
    @JvmStatic
    fun trackPromiseMoneyClick()
    {
        // uid-only click report. It takes no parameters, so any extra context for this event would
        // need a new parameter and map entry.
        EventReporter.report("yy_account_management_promise_money_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【银行账户管理】手动添加-点击
     * 事件名：yy_bank_account_manage_add_click
     * 事件描述：银行账户管理手动添加
     */
    @JvmStatic
    fun trackBankAddClick()
    {
        // First of the bank account management events. All of them send only uid, so they can only
        // be told apart by the event name.
        EventReporter.report("yy_bank_account_manage_add_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【银行账户管理】开始认证-点击
     * 事件名：yy_bank_account_manage_add_start_certifying_click
     * 事件描述：银行账户管理-认证页-点击开始认证按钮
     */
    @JvmStatic
    fun trackBankAddStartCertifyingClick()
    {
        // uid-only report for the start-certifying step. The method does not track order, so it
        // can be called whether or not trackBankAddClick ran first.
        EventReporter.report("yy_bank_account_manage_add_start_certifying_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【银行账户管理】认证成功-点击
     * 事件名：yy_bank_account_manage_add_success_click
     * 事件描述：银行账户管理-认证成功页-点击认证成功完成按钮
     */
    @JvmStatic
    fun trackBankAddSuccessClick()
    {
        // uid-only report for the success step. It has the same shape as the two add-flow events
        // above it.
        EventReporter.report("yy_bank_account_manage_add_success_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【银行账户管理】曝光
     * 事件名：yy_bank_account_manage_exp
     * 事件描述：银行账户管理页曝光
     */
    @JvmStatic
    fun trackBankManageExposure()
    {
        // Exposure report for the bank account management page, carrying only uid.
        EventReporter.report("yy_bank_account_manage_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【银行账户管理】解绑银行卡-点击
     * 事件名：yy_bank_account_manage_unbinding_click
     * 事件描述：银行账户管理-点击解绑银行卡
     */
    @JvmStatic
    fun trackBankUnbindingClick()
    {
        // uid-only click for unbinding. It is independent of the confirm event below; each is sent
        // only when its own method is called.
        EventReporter.report("yy_bank_account_manage_unbinding_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【银行账户管理】二次确认窗口-点击
     * 事件名：yy_bank_account_manage_unbinding_confirm_click
     * 事件描述：银行账户管理-点击二次确认窗口中的是按钮服务
     */
    @JvmStatic
    fun trackBankUnbindingConfirmClick()
    {
        // uid-only report for the confirm step. Reports from this method and
        // trackBankUnbindingClick are not linked here beyond sharing the same uid.
        EventReporter.report("yy_bank_account_manage_unbinding_confirm_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 【买入资金认证引导页】设置密码页成功浮层曝光
     * 事件名：yy_buy_forget_password_set_success_exp
     * 事件描述：买入资金认证引导页-设置密码页-成功浮层曝光
     */
    @JvmStatic
    fun trackBuyForgetPasswordSetSuccessExposure()
    {
        // uid-only exposure. It has the same shape as every other parameterless method in this
        // object.
        EventReporter.report("yy_buy_forget_password_set_success_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid
        ))
    }

    /**
     * 交易详情-顶部提示-联系客服
     * 事件名 : yy_fund_details_contact_customer_click
     * 事件描述 : 交易详情-顶部提示-联系客服
     */
    @JvmStatic
    fun trackFundDetailsContactCustomerClick(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?
    )
    {
        // Sends the four order fields shared by the fund-details events (money, order_num,
        // order_code, order_type) plus uid, with no time field. That makes five keys in total.
        EventReporter.report("yy_fund_details_contact_customer_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType
        ))
    }

    /**
     * 交易详情-买单资金页（买单-到账失败提现）曝光
     * 事件名 : yy_fund_details_money_breach_in_exp
     * 事件描述 : 交易详情-买单资金页（买单-到账失败提现）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyBreachInExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        arrivalTime: String?)
    {
        // Arrival-shaped payload: the four order fields plus arrival_time, six keys with uid. Each
        // nullable argument is stored even when null.
        EventReporter.report("yy_fund_details_money_breach_in_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "arrival_time" to arrivalTime
        ))
    }

    /**
     * 交易详情-买单资金页（买单-联系客服退款）曝光
     * 事件名 : yy_fund_details_money_breach_out_exp
     * 事件描述 : 交易详情-买单资金页（买单-联系客服退款）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyBreachOutExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        payTime: String?,
        payWay: String?)
    {
        // Payment-shaped payload: the four order fields plus pay_time and pay_way, seven keys with
        // uid. For example, payWay = null still produces a pay_way entry mapped to null.
        EventReporter.report("yy_fund_details_money_breach_out_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "pay_time" to payTime,
                "pay_way" to payWay
        ))
    }

    /**
     * 交易详情-买单资金页（买单-追加预付款）曝光
     * 事件名 : yy_fund_details_money_in_exp
     * 事件描述 : 交易详情-买单资金页（买单-追加预付款）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyInExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        arrivalTime: String?)
    {
        // Same six-key arrival shape as trackFundDetailsMoneyBreachInExposure, under a different
        // event name.
        EventReporter.report("yy_fund_details_money_in_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "arrival_time" to arrivalTime
        ))
    }

    /**
     * 交易详情-买单资金页（买单-支付预付款）曝光
     * 事件名 : yy_fund_details_money_order_in_exp
     * 事件描述 : 交易详情-买单资金页（买单-支付预付款）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyOrderInExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        payTime: String?,
        payWay: String?)
    {
        // Seven-key payment shape: the order fields plus pay_time and pay_way. All values pass
        // through as given.
        EventReporter.report("yy_fund_details_money_order_in_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "pay_time" to payTime,
                "pay_way" to payWay
        ))
    }

    /**
     * 交易详情-买单资金页（买单-申请退订）曝光
     * 事件名 : yy_fund_details_money_order_out_exp
     * 事件描述 : 交易详情-买单资金页（买单-申请退订）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyOrderOutExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        arrivalTime: String?)
    {
        // Six-key arrival shape. arrivalTime is forwarded as a string without any date parsing.
        EventReporter.report("yy_fund_details_money_order_out_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "arrival_time" to arrivalTime
        ))
    }

    /**
     * 交易详情-买单资金页（买单-退款）曝光
     * 事件名 : yy_fund_details_money_order_refund_exp
     * 事件描述 : 交易详情-买单资金页（买单-退款）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyOrderRefundExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        payTime: String?,
        payWay: String?)
    {
        // Seven-key payment shape, identical to trackFundDetailsMoneyOrderInExposure apart from
        // the event name.
        EventReporter.report("yy_fund_details_money_order_refund_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "pay_time" to payTime,
                "pay_way" to payWay
        ))
    }

    /**
     * 交易详情-买单资金页（买单-退款到账）曝光
     * 事件名 : yy_fund_details_money_out_exp
     * 事件描述 : 交易详情-买单资金页（买单-退款到账）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneyOutExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        premium: String?,
        outTime: String?,
        arrivalTime: String?)
    {
        // The widest payload in this object, nine keys: uid, the four order fields, premium,
        // out_time and arrival_time. Example: premium "5" and outTime null give premium mapped to
        // "5" and out_time mapped to null.
        EventReporter.report("yy_fund_details_money_out_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "premium" to premium,
                "out_time" to outTime,
                "arrival_time" to arrivalTime
        ))
    }

    /**
     * 交易详情-买单资金页（买单-联系客服结算）曝光
     * 事件名 : yy_fund_details_money_settled_in_exp
     * 事件描述 : 交易详情-买单资金页（买单-联系客服结算）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneySettledInExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        arrivalTime: String?)
    {
        // Six-key arrival shape: uid, the four order fields and arrival_time.
        EventReporter.report("yy_fund_details_money_settled_in_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "arrival_time" to arrivalTime
        ))
    }

    /**
     * 交易详情-买单资金页（买单-支付余款）曝光
     * 事件名 : yy_fund_details_money_settled_out_exp
     * 事件描述 : 交易详情-买单资金页（买单-支付余款）曝光
     */
    @JvmStatic
    fun trackFundDetailsMoneySettledOutExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        payTime: String?,
        payWay: String?)
    {
        // Seven-key payment shape. pay_time and pay_way come straight from payTime and payWay.
        EventReporter.report("yy_fund_details_money_settled_out_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "pay_time" to payTime,
                "pay_way" to payWay
        ))
    }

    /**
     * 交易详情-顶部详细信息-复制点击
     * 事件名 : yy_fund_details_order_num_click
     * 事件描述 : 交易详情-顶部详细信息-复制点击
     */
    @JvmStatic
    fun trackFundDetailsOrderNumClick(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?
    )
    {
        // Same five keys as trackFundDetailsContactCustomerClick: uid and the four order fields,
        // with no time or payment field.
        EventReporter.report("yy_fund_details_order_num_click", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType
        ))
    }

    /**
     * 交易详情-完成支付曝光
     * 事件名 : yy_fund_details_order_pay_exp
     * 事件描述 : 交易详情-完成支付曝光
     */
    @JvmStatic
    fun trackFundDetailsOrderPayExposure(
        money: String?,
        orderNum: String?,
        orderCode: String?,
        orderType: String?,
        payTime: String?,
        payWay: String?)
    {
        // Seven-key payment shape, the last of the fund-details reports. Example: money "20",
        // payTime "t", payWay null gives money mapped to "20", pay_time mapped to "t" and pay_way
        // mapped to null, alongside uid and the other order fields.
        EventReporter.report("yy_fund_details_order_pay_exp", hashMapOf(
                "uid" to UserData.getInstance(AppContext.context()).getUser().uid,
                "money" to money,
                "order_num" to orderNum,
                "order_code" to orderCode,
                "order_type" to orderType,
                "pay_time" to payTime,
                "pay_way" to payWay
        ))
    }
}
