/*
 * Binding adapters that show or hide parts of the search page from one EmptyStateBase value,
 * choosing by its concrete subclass and, in some adapters, by its visible flag. A PlaceholderState
 * shows the success view and hides the generic error view, so those two are always opposite, and
 * the loading view shows for any LoadingState. The network failure layout works the other way
 * round from the empty and text-error views, because it only reacts when visible is false.
 */
package app.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import org.ellalix.widget.NetworkFailureLayout
import state.EmptyState
import state.EmptyStateBase
import state.ErrorState
import state.LoadingState
import state.PlaceholderState

object SearchStatusBindings {

    /**
     * 搜索页面 搜索前置与零结果状态页面Empty
     */
    @JvmStatic
    @BindingAdapter("bindSearchUIEmptyStatus")
    fun setSearchEmptyStatus(view: View, status: EmptyStateBase?) {
        // Only an EmptyState with visible set to true shows this view; null, hidden or other
        // states hide it.
        if (status != null && status.visible) {
            if (status is EmptyState) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 搜索页面 加载错误状态页面Error
     */
    @JvmStatic
    @BindingAdapter("bindSearchUIErrorStatus")
    fun setSearchErrorStatus(view: View, status: EmptyStateBase?) {
        // Anything but a placeholder, null included, makes this view visible. For example, a
        // LoadingState shows both this view and the loading view.
        if (status is PlaceholderState) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * This adapter shares its attribute with setSearchErrorStatus. Data binding picks the adapter
     * whose view type matches best, so a NetworkFailureLayout gets this one.
     */
    @JvmStatic
    @BindingAdapter("bindSearchUIErrorStatus")
    fun setSearchErrorLayoutStatus(view: NetworkFailureLayout, status: EmptyStateBase?) {
        if (status != null && !status.visible) {
            if (status is ErrorState){
                view.visibility = View.VISIBLE
                // ErrorState sets status code 0. EmptyState first passes its emptyText and then
                // sets code 1.
                view.setStatus(0)
            }else if(status is EmptyState){
                view.visibility = View.VISIBLE
                view.setEmtpyText(status.emptyText)
                view.setStatus(1)
            }else{
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 搜索页面 加载页面Loading
     */
    @JvmStatic
    @BindingAdapter("bindSearchUILoadingStatus")
    fun setSearchLoadingStatus(view: View, status: EmptyStateBase?) {
        if (status is LoadingState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 搜索页面 搜索前状态显示或者expanded状态显示
     */
    @JvmStatic
    @BindingAdapter("bindSearchUISuccessStatus")
    fun setSearchSuccessStatus(view: View, status: EmptyStateBase?) {
        if (status is PlaceholderState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 搜索输入框 非法输入描述
     */
    @JvmStatic
    @BindingAdapter("bindSearchUITextErrorStatus")
    fun setSearchTextErrorStatus(view: View, status: EmptyStateBase?) {
        if (status != null && status.visible) {
            if (status is ErrorState) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }


}
