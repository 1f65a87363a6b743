// Stand-in for the minified bindingcollectionadapter2 fork's RecyclerView adapter: 4.0.0's BindingRecyclerViewAdapter with an item click and a load-more footer.
package me.tatarka.bindingcollectionadapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LoadMoreBindingRecyclerViewAdapter<T> extends BindingRecyclerViewAdapter<T> {
    /** Footer states as the view models set them: 0 loading, 1 failed, 2 no more data; 3 and 4 show no footer. */
    static final int FOOTER_LOADING = 0, FOOTER_ERROR = 1, FOOTER_NO_MORE = 2, FOOTER_HIDDEN = 4;
    private static final int FOOTER_TYPE = 0;
    private static final String[] FOOTER_TEXTS = {"autoload_loading", "public_p2refresh_end_load_more_error", "autoload_no_data"};

    private int footerState = FOOTER_HIDDEN;
    private OnItemClickListener itemClick;
    private LoadMoreListener loadMoreListener;
    private RecyclerView attached;

    /** What asks for the next page (the list's load-more command). */
    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Item animations of the list on or off. */
    public void setAnimationEnabled(boolean enabled) {
        if (attached != null) {
            attached.setItemAnimator(enabled ? new DefaultItemAnimator() : null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = recyclerView;
    }

    void setFooterState(int state) {
        boolean had = hasFooter();
        footerState = state;
        if (had != hasFooter()) {
            notifyDataSetChanged();
        } else if (hasFooter()) {
            notifyItemChanged(itemCount());
        }
    }

    void setItemClick(OnItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    private int itemCount() {
        return super.getItemCount();
    }

    private boolean hasFooter() {
        return footerState >= FOOTER_LOADING && footerState <= FOOTER_NO_MORE && itemCount() > 0;
    }

    @Override
    public int getItemCount() {
        return itemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= itemCount() ? FOOTER_TYPE : super.getItemViewType(position);
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup) {
        return layoutRes == FOOTER_TYPE ? new Footer(viewGroup.getContext()) : super.onCreateBinding(inflater, layoutRes, viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (position >= itemCount()) {
            ((Footer) DataBindingUtil.getBinding(holder.itemView)).show(footerState);
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
        final OnItemClickListener click = itemClick;
        if (click == null) {
            // No item tap: the row keeps the click its own binding set.
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION && at < itemCount()) {
                click.onItemClick(getAdapterItem(at), at);
            }
        });
    }

    /** The footer row: one line of text for the load-more state. */
    static final class Footer extends ViewDataBinding {
        private final TextView text;

        Footer(Context context) {
            super((Object) null, new TextView(context), 0);
            text = (TextView) getRoot();
            text.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setRootTag(text);
        }

        void show(int state) {
            Context context = text.getContext();
            int id = context.getResources().getIdentifier(FOOTER_TEXTS[state], "string", context.getPackageName());
            text.setText(id == 0 ? "" : context.getString(id));
        }

        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** A tap on an item: the item and its position. */
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }
}
