/*
 * Converts between a raw id and a chat id carrying the "OIL@" prefix, and each direction leaves
 * input that is already in the target form unchanged.
 */
package app.json

/**
 * 聊天ID工具类，处理ChatId的OIL前缀
 */
object ChatIdUtils {

    /**
     * 为ChatId添加OIL前缀
     * @param oilUid 原始的oilUid
     * @return 添加前缀后的chatId
     */
    @JvmStatic
    fun addOilPrefix(oilUid: String): String {
        val oilPrefix = "OIL@"
        return if (oilUid.startsWith(oilPrefix)) {
            oilUid
        } else {
            oilPrefix + oilUid
        }
    }

    /**
     * 去除ChatId的OIL前缀
     * @param chatId 带前缀的chatId
     * @return 不带前缀的oilUid
     */
    @JvmStatic
    fun removeOilPrefix(chatId: String): String {
        val oilPrefix = "OIL@"
        return if (chatId.startsWith(
                oilPrefix
            ) && chatId.length > 4
        ) {
            // 4 is the prefix length, so "OIL@123" gives "123". The bare "OIL@" fails the length
            // check and comes back unchanged.
            chatId.substring(4, chatId.length)
        } else {
            chatId
        }
    }
}
