/*
 * Holds searched keyword strings in a LinkedList that callers edit directly.
 */
package keyword

import java.util.LinkedList

/**
 * 关键词记录
 */
class SearchKeywordStore {
    val items = LinkedList<String>()
}
