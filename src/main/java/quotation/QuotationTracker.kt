/*
 * Sends two analytics events through EventReporter.onEvent. The image-save click goes with an
 * empty map. The quotation event maps its seven string arguments to fixed keys and passes
 * productListJson through unchanged under "product_list".
 */
package quotation

import analytics.EventReporter

object QuotationTracker {

    // 报价生成页-图片保存按钮
    @JvmStatic
    fun reportImageSaveClick() =
        EventReporter.onEvent("yy_quotation_image_save_click", hashMapOf<String, String>())


    // 报价生成页-生成报价信息
    @JvmStatic
    fun reportEnterpriseQuotation(
        name: String,
        post: String,
        comName: String,
        phone: String,
        wechatNum: String,
        comAddress: String,
        productListJson: String
    ) = EventReporter.onEvent(
        "yy_enterprise_quotation_generation_info",
        hashMapOf(
            "name" to name,
            "post" to post,
            "com_name" to comName,
            "phone" to phone,
            "wechat_num" to wechatNum,
            "com_address" to comAddress,
            "product_list" to productListJson
        )
    )
}
