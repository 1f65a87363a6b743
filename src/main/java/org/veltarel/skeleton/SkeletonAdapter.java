/*
 * Adapter that fills a RecyclerView with itemCount placeholder rows. With layoutResIds set, each
 * position's view type is the layout id itself, cycling through the array; otherwise every row
 * uses layoutRes. When shimmerEnabled is set, rows are wrapped by ShimmerViewHolder, and their
 * animation is configured and started on bind.
 */
package org.veltarel.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int layoutRes;
    public int[] layoutResIds;
    public int itemCount;

    public boolean shimmerEnabled;
    public int shimmerColor;
    public int shimmerAngle;
    public int shimmerDuration;

    public int getLayoutIdForPosition(int position) {
        if (hasLayoutIds()) {
            // Cycles by modulo; with two ids, position 3 gives index 3 % 2 = 1.
            return layoutResIds[position % layoutResIds.length];
        }

        return layoutRes;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasLayoutIds()) {
            return getLayoutIdForPosition(position);
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (shimmerEnabled) {
            // The cast assumes itemView is a ShimmerLayout, so shimmerEnabled must not change
            // between creating and binding holders.
            ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;

            shimmerLayout.setShimmerAnimationDuration(shimmerDuration);
            shimmerLayout.setShimmerAngle(shimmerAngle);
            shimmerLayout.setShimmerColor(shimmerColor);
            shimmerLayout.startShimmerAnimation();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (hasLayoutIds()) {
            // The view type is a layout id here, so it overwrites layoutRes before inflating.
            layoutRes = viewType;
        }

        if (shimmerEnabled) {
            return new ShimmerViewHolder(inflater, parent, layoutRes);
        } else {
            return new RecyclerView.ViewHolder(inflater.inflate(layoutRes, parent, false)) {
            };
        }
    }

    public final boolean hasLayoutIds() {
        return layoutResIds != null && layoutResIds.length != 0;
    }

    @Override
    public long getItemId(int position) {
        // Each position serves as its own id.
        return position;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
