/*
 * Holds browsing-record strings in a LinkedList that callers edit directly.
 */
package keyword

import java.util.LinkedList

/**
 * 浏览记录
 */
class ViewedKeywordStore {
    val items = LinkedList<String>()
}
