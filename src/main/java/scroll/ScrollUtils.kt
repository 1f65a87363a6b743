/*
 * Touch helpers for finding and testing scrollable views. findScrollableChild checks each direct
 * child of a ViewGroup with hitTestChild and isScrollableView and returns the first child that
 * passes both. canScrollUp reports whether a view can still move toward its top.
 */
package scroll

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.ScrollingView

object ScrollUtils {

    /**
     * 查找可以滚动的子view，因为一般是放在recyclerview，scrollview，listview等可滚动的view，
     * 所以只需要查找这些view即可，不用完全遍历查找
     *
     * @param contentView 需要查找的父view
     * @param x 触摸x
     * @param y 触摸y
     */
    fun findScrollableChild(
        contentView: View,
        x: Float,
        y: Float
    ): View? {
        if (contentView is ViewGroup) {
            val group:ViewGroup = contentView
            val childCount = group.childCount
            // Only direct children are checked, in index order; ?.let skips null children, and a
            // view that is not a ViewGroup returns null.
            for (i in 0..childCount) {
                group.getChildAt(i)?.let {
                    if (hitTestChild(contentView, it, x, y) && isScrollableView(it)) {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * 判断view是否是可滚动的view
     * @param child 需要判断的view
     */
    fun isScrollableView(child: View): Boolean {
        return child is AbsListView
                || child is ScrollView
                || child is ScrollingView
                || child is WebView
                || child is NestedScrollingChild
    }

    /**
     * 判断触摸点是否落在可见的子view内，offset不为null时写入子view相对父view的坐标偏移
     */
    fun hitTestChild(
        group: View,
        child: View,
        x: Float,
        y: Float,
        offset: PointF? = null
    ): Boolean {
        if (child.visibility != View.VISIBLE) {
            return false
        }
        val point = floatArrayOf(x, y)
        // Converts the parent-space touch into child-local space: x=50 with scrollX=0 and
        // child.left=30 gives 20, which is a hit for a child 100 wide.
        point[0] += (group.scrollX - child.left)
        point[1] += (group.scrollY - child.top)
        val result = point[0] >= 0f && point[1] >= 0f && point[0] < child.width && point[1] < child.height
        if (result && offset != null) {
            // PointF.set receives scroll minus left and top, the shift from parent to child
            // coordinates.
            offset[point[0] - x] = point[1] - y
        }
        return result
    }
    /**
     * 判断view是否可以向上滚动，为null视为不能滚动
     */
    fun canScrollUp(view: View?): Boolean {
        // canScrollVertically(-1) is true while content remains above the current scroll position.
        return view != null && view.canScrollVertically(-1) && view.visibility == View.VISIBLE
    }

    /**
     * 获取第一个子view
     */
    fun getFirstChild(parent: ViewGroup): View {
        return parent.getChildAt(0)
    }
}
