/*
 * Shows one row per indicator with its name, a parameter link and an on/off toggle whose checked
 * state is read from QuotePreferences on every bind. Dragging a row reorders the adapter's data
 * list in place and then calls the listener. Toggling a switch passes the new state and the
 * indicator type to the listener. Tapping the parameter link opens a detail screen for that type.
 * The listener is optional, and each call site checks it for null.
 */
package com.alnobex.daldario.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutRes;
import app.resources21.ResourceIds;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.SettingIndicatorDetailFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.IndicatorData;
import com.alnobex.daldario.quotemodule.databinding.LayoutItemIndicatorBinding;
import com.veltarel.mvvm.BaseMvvmAdapter;

import itemtouch.ItemTouchAdapter;

import quote.prefs.QuotePreferences;

import java.util.Collections;

public class IndicatorSettingAdapter
        extends BaseMvvmAdapter<IndicatorData, IndicatorSettingAdapter.IndicatorViewHolder>
        implements ItemTouchAdapter {

    /**
     * Passed to the detail screen as the "orientation" extra; the value 1 also adds "shouldFill".
     */
    public final int orientation;
    /**
     * May be null, so each callback below checks it first; a listener set after binding is still
     * used, because the handlers read this field when they fire.
     */
    public IndicatorChangeListener listener;

    public IndicatorSettingAdapter(@NonNull Context context, int orientation) {
        super(context);
        this.orientation = orientation;
    }

    public interface IndicatorChangeListener {
        void onOrderChanged();

        void onSwitchChanged(boolean checked, int indicatorType);
    }

    @Override
    @NonNull
    public IndicatorViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {

        LayoutItemIndicatorBinding binding =
                (LayoutItemIndicatorBinding) inflateBinding(
                        parent,
                        LayoutRes.layout_item_indicator,
                        true,
                        false);

        return new IndicatorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        // Reads the item at this position from the current data list, so rows pick up any
        // reordering done by onItemMove.
        holder.bind(getDataList().get(position));
    }

    /**
     * Swipes remove nothing; the data list and the rows stay as they are.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Move the item one slot at a time so the rest keep their relative order
        if (fromPosition < toPosition) {
            // For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the dragged item
            // ends at 4 and the items that were at 2 to 4 each move up one slot.
            for (int i = fromPosition; i < toPosition; ++i) {
                Collections.swap(getDataList(), i, i + 1);
            }
        } else {
            // For example, moving from 4 to 1 swaps (4,3), (3,2) and (2,1).
            for (int i = fromPosition; i > toPosition; --i) {
                Collections.swap(getDataList(), i, i - 1);
            }
        }
        // Called after the list is changed, so the moved row shows the data now at toPosition.
        notifyItemMoved(fromPosition, toPosition);

        if (listener != null) {
            // The callback carries no positions; the new order has to be read from the adapter's
            // data list.
            listener.onOrderChanged();
        }

        // Returning true reports every move as accepted.
        return true;
    }

    public void setListener(IndicatorChangeListener listener) {
        this.listener = listener;
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {

        public final LayoutItemIndicatorBinding binding;

        public IndicatorViewHolder(@NonNull LayoutItemIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(IndicatorData item) {
            // binding.a is the row view whose child views bindButtons finds by id.
            binding.a.setLeftText(item.getName());
            bindButtons(binding.a, item.getType());
        }

        public final void bindButtons(View v, final int type) {

            TextView tvParam = v.findViewById(ResourceIds.tv_set_indicator_param);

            // Types 0, -1 and 103 get no parameter link; INVISIBLE keeps the space the link takes,
            // so the row layout does not shift.
            if (type == 0
                    || type == -1
                    || type == 103) {

                tvParam.setVisibility(View.INVISIBLE);
                tvParam.setEnabled(false);

            } else {

                tvParam.setVisibility(View.VISIBLE);
                tvParam.setEnabled(true);

                // The click listener captures this bind's type, so a recycled row opens the detail
                // screen for the indicator it now shows.
                tvParam.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openDetail(type);
                            }
                        }
                );
            }

            // The checked state is read from preferences on every bind. Any change listener from
            // an earlier bind is cleared first so it cannot fire for this row.
            ToggleButton tBtn = v.findViewById(ResourceIds.t_btn_switch_indicator);
            tBtn.setOnCheckedChangeListener(null);

            tBtn.setChecked(
                    QuotePreferences.getInstance()
                            .isIndicatorStatus(type)
            );

            // Types 101 and 1 cannot be switched off, so the toggle is hidden and has no
            // listener.
            if (type == 101
                    || type == 1) {

                tBtn.setVisibility(View.INVISIBLE);
                tBtn.setEnabled(false);

            } else {

                tBtn.setEnabled(true);
                tBtn.setVisibility(View.VISIBLE);

                // This listener is added only after setChecked has run, so loading the saved state
                // does not call onSwitchChanged.
                tBtn.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(
                                    CompoundButton buttonView,
                                    boolean isChecked) {

                                if (listener != null) {
                                    // Nothing here writes the new state back to QuotePreferences;
                                    // the listener only gets the checked value and the type.
                                    listener.onSwitchChanged(isChecked, type);
                                }
                            }
                        }
                );
            }
        }

        /**
         * Builds an intent for EmptyActivity that carries the type and orientation, then hands it
         * and the detail fragment's class name to PublicUtils.startFragmentActivity.
         */
        public final void openDetail(int type) {

            Intent intent = new Intent(getContext(), EmptyActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("orientation", orientation);

            if (orientation == 1) {
                // With any other orientation the "shouldFill" extra is left out entirely.
                intent.putExtra("shouldFill", true);
            }

            PublicUtils.startFragmentActivity(
                    getContext(),
                    SettingIndicatorDetailFragment.class.getName(),
                    intent
            );
        }
    }
}
