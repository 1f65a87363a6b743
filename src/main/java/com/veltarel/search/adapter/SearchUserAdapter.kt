/*
 * Binds user search results into a RecyclerView, wrapping each one with the keyword and its
 * position in a UserItem for data binding. setData replaces the list, appendUsers extends it, and
 * updateFocus rewrites one user's focus value and redraws that row. Taps on the whole row and on
 * userInfoLayout both pass a login check before reaching the ItemActionListener. The row tap
 * resolves its position from the attached RecyclerView, while the follow tap reads the user, focus
 * flag and position from the bound UserItem.
 */
package com.veltarel.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import item.UserItem
import com.veltarel.search.databinding.SearchItemLayoutUserInfoBinding
import com.veltarel.search.model.SearchUserResult
import login.LoginChecker
import java.util.ArrayList
import resources.BindingVariables
import res.LayoutIds
import com.android.sdk.util.Logger

class SearchUserAdapter(val context: Context) :
    RecyclerView.Adapter<SearchUserAdapter.UserViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val users = ArrayList<SearchUserResult>()
    private var listener: ItemActionListener? = null
    /**
     * Read at bind time, so rows bound before a setKeyword call keep the old keyword until they
     * are rebound.
     */
    private var keyword: String = ""
    /**
     * Assigned in onAttachedToRecyclerView and read by the row-click handler to find a tapped
     * view's position.
     */
    private lateinit var recyclerView: RecyclerView

    @SuppressLint("NotifyDataSetChanged")
    fun setData(uids: List<SearchUserResult>?) {
        // A null list is ignored, while an empty one clears all users.
        uids?.let {
            users.clear()
            users.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setKeyword(key: String) {
        keyword = key
    }

    fun appendUsers(uids: List<SearchUserResult>?) {
        uids?.let {
            // Appended users go at the end, and only that range is notified. For example, 20 users
            // plus 10 new ones inserts positions 20 to 29.
            val start = users.size
            users.addAll(start, it)
            notifyItemRangeInserted(start, it.size)
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding: SearchItemLayoutUserInfoBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.search_item_layout_user_info, parent, false)
        val holder = UserViewHolder(binding)
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        Logger.d("TestSearchUser", "===" + users[position].nickname)
        holder.binding.setVariable(
            BindingVariables.user,
            UserItem(context, keyword, users[position], position)
        )
        holder.binding.executePendingBindings()
    }

    fun setItemActionListener(listener: ItemActionListener) {
        this.listener = listener
    }

    /**
     * Stops at the first user with that uid. An unknown uid leaves the list unchanged.
     */
    fun updateFocus(focus: Int, uid: String) {
        for ((index, user) in users.withIndex()) {
            if (user.uid == uid) {
                user.focus = focus
                notifyItemChanged(index)
                break
            }
        }

    }

    interface ItemActionListener {
        fun onItemClick(user: SearchUserResult)
        fun onFollow(user: SearchUserResult, actionFocus: Boolean, position: Int)
    }


    inner class UserViewHolder(val binding: SearchItemLayoutUserInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onItemClick(this@SearchUserAdapter, it) }
            binding.userInfoLayout.setOnClickListener {
                onFollowClick(
                    binding,
                    this@SearchUserAdapter,
                    it
                )
            }
        }

        private fun onFollowClick(
            binding: SearchItemLayoutUserInfoBinding,
            adapter: SearchUserAdapter,
            view: View
        ) {
            // binding.user is the UserItem set in onBindViewHolder. Nothing happens if no item has
            // been bound yet.
            val user = binding.user
            user?.let { data ->
                LoginChecker.instance.checkLogin(adapter.context, "", -1) {
                    // The position passed here comes from the bound UserItem, not from the
                    // RecyclerView.
                    adapter.listener?.onFollow(data.user, data.isFocus, data.position)
                }
            }
        }

        private fun onItemClick(adapter: SearchUserAdapter, view: View) {
            // The position lookup runs inside the login callback, so it reflects the layout when
            // the callback runs, and negative positions are dropped.
            LoginChecker.instance.checkLogin(adapter.context, "", -1) {
                val recyclerView = adapter.recyclerView
                val itemPositon = recyclerView.getChildLayoutPosition(view)
                if (itemPositon >= 0) {
                    val item = adapter.users[itemPositon]
                    adapter.listener?.onItemClick(item)
                }
            }
        }
    }

}
