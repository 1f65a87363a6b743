/*
 * Shows plates as rows of icon and name and reports the tapped plate to a PlateClickListener. The
 * adapter owns its plate list, and setData replaces it wholesale. The click handler is attached
 * once per inflated view. It looks up the position through the RecyclerView captured in
 * onAttachedToRecyclerView, so clicks depend on the adapter having been attached.
 */
package com.veltarel.publish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldario.apicommunityserver.model.CommunityTopPlate;

import java.util.ArrayList;
import java.util.List;

import app.res3.DrawableIds;
import res.LayoutIds;
import app.resources22.ViewIds;

import imageloader.ImageLoaderHolder;

public class PublishPlateListAdapter extends RecyclerView.Adapter<PublishPlateListAdapter.PlateViewHolder> {

    /**
     * This is the adapter's own list; setData refills it instead of keeping the caller's list.
     */
    public final List<CommunityTopPlate> plates;
    public final LayoutInflater inflater;
    public RecyclerView recyclerView;
    public final Context context;

    public static class PlateViewHolder extends RecyclerView.ViewHolder {

        public final ImageView plateIcon;
        public final TextView plateName;

        public PlateViewHolder(@NonNull View itemView) {
            super(itemView);
            plateIcon = itemView.findViewById(ViewIds.iv_publish_plate);
            plateName = itemView.findViewById(ViewIds.tv_plate);
        }

    }

    public interface PlateClickListener {

        void onPlateClick(CommunityTopPlate plate);
    }

    public PlateClickListener listener;

    public PublishPlateListAdapter(Context context) {
        this.context = context;
        this.plates = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PlateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.publish_item_plate, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is resolved from the view at click time, since one handler serves
                // every plate that the recycled view later shows.
                int pos = recyclerView.getChildLayoutPosition(v);
                // getChildLayoutPosition can return NO_POSITION (-1), so that case is skipped
                // along with positions beyond the list.
                if (pos != RecyclerView.NO_POSITION && plates.size() > pos) {
                    if (listener != null) {
                        listener.onPlateClick(plates.get(pos));
                    }
                }
            }
        });
        return new PlateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlateViewHolder holder, int position) {
        CommunityTopPlate plate = plates.get(position);
        // The plate's image is loaded into the icon, and the same drawable is passed in both
        // drawable slots of the loader call.
        ImageLoaderHolder.loadImage(context, plate.getIncomingImage(), holder.plateIcon, ContextCompat.getDrawable(context, DrawableIds.publish_bg_conner_plate), ContextCompat.getDrawable(context, DrawableIds.publish_bg_conner_plate), false);
        holder.plateName.setText(plate.getPlateName());
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is kept so the click handlers built in onCreateViewHolder can resolve
        // positions.
        this.recyclerView = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CommunityTopPlate> list) {
        // list must be non-null. Its elements are copied in and the whole grid is redrawn.
        plates.clear();
        plates.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Taps that happen before a listener is set are dropped, since the handler checks for null on
     * each click.
     */
    public void setListener(PlateClickListener listener) {
        this.listener = listener;
    }
}
