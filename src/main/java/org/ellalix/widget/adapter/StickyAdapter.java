/*
 * Sticky-header adapter contract: getHeaderId groups positions into sections, and
 * onBindHeaderViewHolder fills the single shared header holder.
 */
package org.ellalix.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract int getHeaderId(int position);

    public abstract void onBindHeaderViewHolder(SVH holder,int position);
}
