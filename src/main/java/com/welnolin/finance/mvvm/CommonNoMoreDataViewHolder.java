/*
 * Wraps the root view of the no-more-data layout binding as a RecyclerView row holder, with no
 * behavior of its own.
 */
package com.welnolin.finance.mvvm;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonNoMoreDataBinding;

public final class CommonNoMoreDataViewHolder extends RecyclerView.ViewHolder {
    public CommonNoMoreDataViewHolder(LayoutCommonNoMoreDataBinding binding) {
        super(binding.getRoot());
    }
}
