/*
 * Common base type for the comment-row view holders, holding only the item view.
 */
package com.landalix.shoppingmall.adapter.vh

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BasesCommodityCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
