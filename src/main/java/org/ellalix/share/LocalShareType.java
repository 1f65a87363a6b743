/*
 * Shared constants for share menus: two item labels and an item type code.
 */
package org.ellalix.share;

public interface LocalShareType
{
    String TRADE_CIRCLE = "交易圈";
    String SHARE_MORE = "更多";

    int ITEM_TYPE_COMMON_UM_TYPE = 1000;

}
