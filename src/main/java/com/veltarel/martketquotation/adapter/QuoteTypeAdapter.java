/*
 * Shows sub-type tabs in a RecyclerView, highlights the tab at selectedPosition and reports
 * selections to an ItemSelectedListener. A tab can be selected by a click, by selectTypeById, or
 * by a pending id that setData applies once the list arrives. Each path sets selectedPosition,
 * redraws all tabs and posts a smooth scroll to that tab. The RecyclerView reference is captured
 * in onAttachedToRecyclerView, so clicks and the posted scrolls rely on the adapter having been
 * attached first.
 */
package com.veltarel.martketquotation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.fenrotix.apiquotes.model.QuoteSubTypeItem;

import app.net2.AppContextHolder;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import java.util.List;

import res.ColorRes;
import app.ids.IdRes2;
import res.LayoutIds;
import uk.QuoteDrawables;

/**
 * @Desc 行情种类adapter
 */
public class QuoteTypeAdapter extends RecyclerView.Adapter<QuoteTypeAdapter.TypeViewHolder> implements View.OnClickListener {

    public List<QuoteSubTypeItem> subTypes;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Holds an id requested through selectTypeById before any list was set. setData consumes it
     * and then clears it.
     */
    public String pendingId;
    public int selectedPosition;

    /**
     * Selects the first tab whose id matches, notifies the listener and scrolls to that tab. An id
     * with no match leaves everything unchanged, and a call made before setData only stores the id
     * for later.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectTypeById(String id) {
        if (subTypes != null) {
            for (int i = 0; i < subTypes.size(); i++) {
                if (TextUtils.equals(id, subTypes.get(i).id)) {
                    selectedPosition = i;
                    listener.onItemSelected(subTypes.get(i), selectedPosition);
                    notifyDataSetChanged();
                    // Posted to the view's message queue, so the scroll runs after the current
                    // call returns rather than in the middle of the update.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollToPosition(selectedPosition);
                        }
                    });
                    return;
                }
            }
        } else {
            pendingId = id;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        // Items are QuoteSubTypeItem objects read here through their QuoteModule type, and only
        // their name is shown.
        QuoteModule module = subTypes.get(position);
        if (module == null) {
            return;
        }
        holder.getTitleView().setText(module.name);
        // The selected tab's background depends on where it sits: position 0 gets the first-corner
        // shape, the last position gets the last-corner shape, and any other gets the plain one.
        // With a single tab, position 0 is also the last, but it takes the first-corner shape
        // because that test comes first.
        if (selectedPosition == position) {
            if (position == 0) {
                holder.getTitleView().setBackgroundResource(QuoteDrawables.bg_quotes_type_bottom_check_first_conner);
            } else if (position == getItemCount() - 1) {
                holder.getTitleView().setBackgroundResource(QuoteDrawables.bg_quotes_type_bottom_check_last_conner);
            } else {
                holder.getTitleView().setBackgroundResource(QuoteDrawables.bg_quotes_type_bottom_check_conner);
            }
            holder.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.getTitleView().setTextColor(ContextCompat.getColor(context, ColorRes.public_white));
        } else {
            holder.getTitleView().setBackground(null);
            holder.getTitleView().setTypeface(Typeface.DEFAULT);
            holder.getTitleView().setTextColor(ContextCompat.getColor(context, ColorRes.main_color));
        }
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.item_quote_forword, parent, false);
        // A single listener, the adapter itself, serves every tab. onClick works out which tab was
        // hit from the view's layout position.
        view.setOnClickListener(this);
        return new TypeViewHolder(view);
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(IdRes2.tv_quote);
            // Each tab is a quarter of the screen width, so a 1080 px screen gives 270 px tabs.
            // The 36 dp height applies only when the view had no layout params.
            ViewGroup.LayoutParams lp = titleView.getLayoutParams();
            int screenWidth = ScreenUtil.getScreenWidth(AppContextHolder.getContext());
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(screenWidth / 4, ToastUtil.dpToPx(AppContextHolder.getContext(), 36.0F));
            }
            lp.width = screenWidth / 4;
            titleView.setLayoutParams(lp);

        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    public QuoteTypeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public RecyclerView recyclerView;
    public ItemSelectedListener listener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // The position is -1 for a view with no layout position, and the check below ignores it. A
        // click also does nothing while no listener is set.
        int position = recyclerView.getChildLayoutPosition(v);
        if (position > -1) {
            if (listener != null) {
                selectedPosition = position;
                listener.onItemSelected(subTypes.get(position), position);
                this.notifyDataSetChanged();
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(selectedPosition);
                    }
                });
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<QuoteSubTypeItem> subTypesList) {
        // The list is stored as given. A null list empties the adapter and does not trigger a
        // redraw.
        this.subTypes = subTypesList;
        if (this.subTypes != null) {
            // A pending id from an earlier selectTypeById is matched here. A match moves the
            // selection and posts a scroll to it.
            if (!TextUtils.isEmpty(pendingId)) {
                for (int i = 0; i < subTypes.size(); i++) {
                    if (TextUtils.equals(pendingId, subTypes.get(i).id)) {
                        selectedPosition = i;
                        if (pendingId != null) {
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerView.smoothScrollToPosition(selectedPosition);
                                }
                            });
                        } else {
                            listener.onItemSelected(subTypes.get(i), selectedPosition);
                        }
                        break;

                    }
                }
                // Redraws whether or not an item matched. Cleared even when none matched, so a
                // pending id is tried only once.
                notifyDataSetChanged();
                pendingId=null;
            } else {
                // Redraws here when there is no pending id.
                this.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list.
        return subTypes == null ? 0 : subTypes.size();
    }

    /**
     * Changes only the stored index; nothing redraws until the next notify.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen item and its index when a tab is selected by a click or by
     * selectTypeById.
     */
    public interface ItemSelectedListener {
        void onItemSelected(QuoteSubTypeItem item, int index);
    }
}
