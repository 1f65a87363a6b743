/*
 * Holder that wraps an item in a shimmer container: the container layout becomes itemView, and the
 * layout whose id arrives as viewType is inflated inside it.
 */
package org.veltarel.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import res.LayoutRes;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        super(inflater.inflate(LayoutRes.layout_shimmer, parent, false));

        ViewGroup container = (ViewGroup) itemView;

        View childView = inflater.inflate(viewType, container, false);

        ViewGroup.LayoutParams childParams = childView.getLayoutParams();
        if (childParams != null) {
            // The container takes the child's layout params so it is sized like the item it wraps.
            container.setLayoutParams(childParams);
        }

        container.addView(childView);
    }

}
