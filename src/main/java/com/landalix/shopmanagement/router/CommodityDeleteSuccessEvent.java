package com.landalix.shopmanagement.router;

import androidx.annotation.Keep;

/**
 * 商品删除成功事件
 */
@Keep
public final class CommodityDeleteSuccessEvent {
}
