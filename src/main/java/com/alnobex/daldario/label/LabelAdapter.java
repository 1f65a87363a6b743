/*
 * Shows text labels in a RecyclerView and moves a tapped label into a parent adapter, optionally
 * sliding a floating drag view from the label's screen position to the parent's next slot. A tap
 * asks computeTargetLocation for the target, adds the label to the parent (at once or as the
 * animation starts), then removes it from this list. setParentAdapter, setRecyclerView and the
 * drag view must all be supplied before taps. The static clickEnabled flag locks taps, long
 * presses and moves while a transfer runs. Drag reordering and swipe removal arrive through the
 * ItemTouchAdapter methods.
 */
package com.alnobex.daldario.label;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.modules.CusLabBean;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

public class LabelAdapter<T extends CusLabBean> extends RecyclerView.Adapter implements ItemTouchAdapter {

    /**
     * Static, so one adapter's pending transfer blocks clicks, long presses and moves in every
     * LabelAdapter until it is set back to true.
     */
    public static boolean clickEnabled = true;
    /**
     * Set from the current skin on each construction and read by LabelViewHolder.onItemCleared,
     * which is a static class with no adapter reference.
     */
    private static boolean nightMode;
    /**
     * Label集合
     */
    protected List<T> labels;
    /**
     * 文字标签大小监听接口
     */
    private SizeChangeListener sizeListener;
    /**
     * 拖拽监听接口
     */
    private final DragStartListener dragListener;
    /**
     * When this is 1, position 0 is hidden and locked; computeTargetLocation also uses it to pick
     * the empty-target layout.
     */
    private int spanCount;
    /**
     * List whose adapter and last laid-out holder give the on-screen target for a transferred
     * label.
     */
    private RecyclerView recyclerView;
    /**
     * Floating view that carries the label text during a transfer; hidden when each transfer
     * finishes.
     */
    private View dragView;
    /**
     * Receives labels tapped in this list.
     */
    private LabelAdapter parentAdapter;
    protected Context context;
    private int statusBarHeight;
    private int labelHeight;
    private int subLabelHeight;
    private int rowHeight;
    private int titleHeight;
    private int padding;
    private int itemWidth;
    private int rowItemHeight;

    private int[] startLocation = new int[2];
    private int[] targetLocation = new int[2];

    public LabelAdapter(Context context, int spanCount, List<T> labels, View dragView, DragStartListener dragListener) {
        this.sizeListener = null;
        this.startLocation = new int[2];
        this.targetLocation = new int[2];
        this.context = context;
        this.spanCount = spanCount;
        this.dragView = dragView;
        this.labels = labels == null ? new ArrayList<T>() : labels;
        this.dragListener = dragListener;
        this.statusBarHeight = LayoutHelper.getStatusBarHeight(context);
        this.labelHeight = FormatUtils.dpToPx(context, 44.0F);
        this.subLabelHeight = FormatUtils.dpToPx(context, 27.0F);
        // If dpToPx gives 132, 81 and 15 pixels, the row height is 132 + 81 + 2 + 15 = 230.
        this.rowHeight = labelHeight + subLabelHeight + 2 + FormatUtils.dpToPx(context, 5.0F);
        this.titleHeight = FormatUtils.dpToPx(context, 54.0F) + 2 + FormatUtils.dpToPx(context, 5.0F) * 2;
        this.padding = FormatUtils.dpToPx(context, 5.0F);
        // Three columns after subtracting 2*padding four times: with a 1080-pixel screen and
        // 15-pixel padding, (1080 - 120) / 3 = 320.
        this.itemWidth = (AppConfig.screenWidth - padding * 2 * 4) / 3;
        this.rowItemHeight = FormatUtils.dpToPx(context, 38.0F);
        nightMode = !SkinCompatResources.getInstance().isDefaultSkin();
    }

    public void setParentAdapter(LabelAdapter adapter) {
        parentAdapter = adapter;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public List<T> getLabels() {
        return labels;
    }

    public void setSizeListener(SizeChangeListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((LabelViewHolder) holder, position);
    }

    /**
     * createHolder passes spanCount, not the viewType argument, into the holder's viewType field.
     */
    public LabelViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_cus_lable, parent, false);
        return new LabelViewHolder(itemView, spanCount);
    }

    public void bindHolder(final LabelViewHolder holder, final int position) {
        // Holders are recycled, so visibility is set in both branches; in single-column mode the
        // row at position 0 is hidden.
        if (spanCount == 1 && holder.getLayoutPosition() == 0) {
            // 设置Layout不可见
            if (holder.itemLayout.getVisibility() != View.GONE) {
                holder.itemLayout.setVisibility(View.GONE);
            }
        } else {
            // 设置Layout可见
            if (holder.itemLayout.getVisibility() != View.VISIBLE) {
                holder.itemLayout.setVisibility(View.VISIBLE);
            }
        }

        holder.labelView.setText(labels.get(position).lable);
        // 长按监听事件
        holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The drag listener is reached only when no transfer is running and the row is not
                // the locked first one.
                if (!clickEnabled) {
                    return false;
                }
                if (spanCount == 1 && holder.getLayoutPosition() == 0) {
                    return false;
                }
                dragListener.startDrag(holder);
                return true;
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!clickEnabled) {
                    return;
                }
                if (spanCount == 1 && holder.getLayoutPosition() == 0) {
                    return;
                }
                // Locks until the transfer ends: reset below in the immediate case, or in the
                // animation end callback.
                clickEnabled = false;
                // 自选label点击事件
                if (parentAdapter != null) {
                    targetLocation = computeTargetLocation();
                }
                if (targetLocation[0] == 0 && targetLocation[0] == 0) {
                    parentAdapter.getLabels().add(labels.get(holder.getLayoutPosition()));
                    parentAdapter.notifySizeChanged();
                    dragView.setVisibility(View.GONE);
                    clickEnabled = true;
                } else {
                    // Both y values are shifted up by status bar plus label height before they are
                    // used as translation offsets of the drag view.
                    holder.itemLayout.getLocationOnScreen(startLocation);
                    // The label must be read before the removal below; animateToPosition adds it
                    // to the parent right away.
                    animateToPosition(dragView, startLocation[0], startLocation[1] - statusBarHeight - labelHeight, targetLocation[0], targetLocation[1] - statusBarHeight - labelHeight, parentAdapter, labels.get(holder.getLayoutPosition()));
                    ((TextView) dragView.findViewById(AppResources.IdRes.tv_lable)).setText(holder.labelView.getText().toString());
                    dragView.setVisibility(View.VISIBLE);
                }
                // Both branches have already added the label to the parent, so it is never missing
                // from both lists.
                labels.remove(holder.getLayoutPosition());
                notifySizeChanged();
            }
        });
    }

    /**
     * Reports the new count to the size listener, if one is set, then redraws the whole list.
     */
    private void notifySizeChanged() {
        if (sizeListener != null) {
            sizeListener.onSizeChanged(getItemCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the screen point of the next free slot in recyclerView's list, or {0, 0} when that
     * list has no adapter, its last holder is not laid out, or it is empty and spanCount is
     * neither 1 nor 2.
     */
    private int[] computeTargetLocation() {
        int[] targetLocation = new int[2];
        RecyclerView.Adapter childAdapter = recyclerView.getAdapter();
        if (childAdapter == null) {
            return targetLocation;
        }
        int shift = 0;
        // getItemCount still counts the tapped label, since the click handler removes it only
        // after this call.
        if (spanCount == 1 && getItemCount() % 3 == 1) {
            shift = rowItemHeight + padding * 2;
        }
        if (childAdapter.getItemCount() == 0) {
            switch (spanCount) {
                case 1:
                    // plaS is the number of three-wide rows this list fills, rounded up: 4 labels
                    // give 4 / 3 = 1 with remainder 1, so 2 rows, and because 4 % 3 == 1 one row's
                    // height is subtracted as shift.
                    int plaS = getItemCount() / 3;
                    int plaR = getItemCount() % 3;
                    if (plaR != 0) {
                        plaS += 1;
                    }
                    targetLocation[0] = padding * 2;
                    targetLocation[1] = statusBarHeight + rowHeight + (rowItemHeight + padding * 2) * plaS + titleHeight + padding - shift;
                    break;
                case 2:
                    // An empty target in two-column mode lands at the top-left padding.
                    targetLocation[0] = padding * 2;
                    targetLocation[1] = padding * 2;
                    break;
                default:
                    break;
            }
        } else {
            // Otherwise the slot follows the last child item, which must be on screen for
            // findViewHolderForAdapterPosition to return it.
            int position = childAdapter.getItemCount() - 1;
            RecyclerView.ViewHolder targetHolder = recyclerView.findViewHolderForAdapterPosition(position);
            View targetView = targetHolder == null ? null : targetHolder.itemView;
            if (targetView == null) {
                return targetLocation;
            }
            targetView.getLocationOnScreen(targetLocation);
            // position + 1 is the child count; a multiple of 3 means the last row is full, so 3
            // items put the target at the left edge one row lower, while 5 items put it one column
            // right of the fifth.
            if ((position + 1) % 3 == 0) {
                // 换到下一行
                targetLocation[0] = padding * 2;
                targetLocation[1] += rowItemHeight + padding * 2 - statusBarHeight;
            } else {
                targetLocation[0] += itemWidth + padding * 2;
                targetLocation[1] -= statusBarHeight;
            }
        }
        return targetLocation;
    }

    @Override
    public void removeItem(int position) {
        // Swipe removal; unlike a tap it does not notify the size listener.
        labels.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        if (!clickEnabled) {
            return false;
        }
        // Position 0 may neither move nor be replaced, whatever the column setting.
        if (toPosition == 0 || fromPosition == 0) {
            return false;
        }
        // Non-adjacent moves remove and reinsert, shifting the items between; adjacent ones swap.
        // Moving 1 to 4 in [a,b,c,d,e] gives [a,c,d,e,b].
        if (Math.abs(fromPosition - toPosition) > 1) {
            final T t = labels.get(fromPosition);
            labels.remove(fromPosition);
            labels.add(toPosition, t);
        } else {
            Collections.swap(labels, fromPosition, toPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    /**
     * Holder for one label row whose background switches while a drag or swipe is active.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {

        public final RelativeLayout itemLayout;
        public final TextView labelView;
        public final int viewType;

        public LabelViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            this.itemLayout = (RelativeLayout) itemView.findViewById(AppResources.IdRes.rlyt_item);
            this.labelView = (TextView) itemView.findViewById(AppResources.IdRes.tv_lable);
        }

        @Override
        public void onItemSelected() {
            // Highlighted background while a drag or swipe is in progress.
            itemView.setBackgroundResource(AppResources.ColorRes.tr_home_bg_zixuan_item_pass);
        }

        @Override
        public void onItemCleared() {
            // Restores the normal background, using the night variant when a non-default skin was
            // active at the last adapter construction.
            int bgId = nightMode ? AppResources.ColorRes.tr_home_bg_zixuan_item_nht : AppResources.ColorRes.tr_home_bg_zixuan_item;
            itemView.setBackgroundResource(bgId);
        }
    }

    /**
     * Adds t to the given adapter's list at once but notifies that adapter only in onAnimationEnd,
     * so its screen updates after the 300 ms slide.
     */
    private void animateToPosition(View targetView, float fromX, float fromY, float toX, float toY, LabelAdapter adapter, T t) {
        adapter.getLabels().add(t);
        final LabelAdapter finalAdapter = adapter;
        // ABSOLUTE values are pixel offsets from the view's own layout position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, fromX, Animation.ABSOLUTE, toX, Animation.ABSOLUTE, fromY, Animation.ABSOLUTE, toY);
        final View finalView = targetView;
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != finalAdapter) {
                    // Refreshes the receiving list, hides the floating view and reopens clicks for
                    // all adapters.
                    finalAdapter.notifySizeChanged();
                    finalView.setVisibility(View.GONE);
                    clickEnabled = true;
                }
            }
        });
        targetView.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    /**
     * Given the new item count after each tap transfer into or out of a list.
     */
    public interface SizeChangeListener {

        public void onSizeChanged(int size);
    }
}
