/*
 * Adapter for a list of labelled items that can be reordered by drag and sent to a paired adapter
 * by tapping. A tap removes the item here and adds it to targetAdapter. It also slides a floating
 * copy from the item's screen position to the slot found by computeEndPosition. The static
 * interactive flag blocks drags, moves and taps in every instance until that move finishes. Slot
 * geometry comes from dp sizes fixed in the constructor and assumes three items per row, and
 * refreshCount reports the new count to an optional ItemCountListener.
 */
package com.alnobex.daldario.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.modules.CusLabBean;

import com.android.sdk.util.ToastUtil;

import i7.ChartLayouts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o7.DensityUtil;

import r6.ItemDragStarter;
import r6.ItemMoveListener;
import r6.ItemStateListener;
import r6.StatusBarUtil;

import xt.ColorUtil;

import z6.DebugFlags;

public class RecyclerListAdapter<T extends CusLabBean> extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder>
        implements ItemMoveListener {

    public Context context;
    public List<T> data;
    public int layoutType;
    /**
     * Screen coordinates of the tapped item, filled by getLocationOnScreen.
     */
    public int[] startLocation = new int[2];
    /**
     * Destination slot from computeEndPosition; an x of 0 means the item moves without animation.
     */
    public int[] endLocation = new int[2];
    public int topOffset; // 顶部偏移
    public RecyclerListAdapter targetAdapter; // 目标适配器
    public View floatingView;

    public int itemHeight;
    public int itemWidth;
    public int targetHeight;
    public int itemMargin;
    public int tagHeight;
    public int labelHeight;
    public int gapHeight;
    /**
     * Static, so it is shared by every adapter instance: while one item is flying, every list
     * ignores taps, long presses and moves.
     */
    public static boolean interactive = true;
    public final ItemDragStarter dragStarter; // 拖拽开始监听接口
    public RecyclerView recyclerView;

    public List<T> getData() {
        return this.data;
    }

    public RecyclerListAdapter(Context context, int layoutType, List<T> data, View view, ItemDragStarter dragStarter) {
        this.context = context;
        this.layoutType = layoutType;
        floatingView = view;
        // A null list is replaced with an empty one, so data never starts as null.
        this.data = data == null ? new ArrayList<T>() : data;
        this.dragStarter = dragStarter;
        topOffset = StatusBarUtil.getStatusBarHeight(this.context);
        tagHeight = DensityUtil.dpToPx(this.context, 44);
        labelHeight = DensityUtil.dpToPx(this.context, 27);
        // Height of one row: label plus tag plus 5dp plus 2px.
        itemHeight = labelHeight + tagHeight + 2 + DensityUtil.dpToPx(this.context, 5);
        targetHeight = DensityUtil.dpToPx(this.context, 54) + DensityUtil.dpToPx(this.context, 5) * 2 + 2;
        itemMargin = DensityUtil.dpToPx(this.context, 5);
        // Three columns, after eight margins are taken from the screen width; for a 1080px screen
        // and 15px margins, (1080 - 120) / 3 = 320px per item.
        itemWidth = (DebugFlags.screenWidth - itemMargin * 2 * 4) / 3;
        gapHeight = DensityUtil.dpToPx(this.context, 38);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (!interactive) {
            return false;
        }
        // Moves of more than one step remove and reinsert, so the items in between shift by one,
        // and adjacent moves just swap. For example, moving index 0 to 3 in [A,B,C,D] gives
        // [B,C,D,A].
        if (Math.abs(fromPosition - toPosition) > 1) {
            T fromItem = data.get(fromPosition);
            // Remove the item from the fromPosition
            data.remove(fromPosition);

            // Insert the item at the toPosition
            data.add(toPosition, fromItem);
        } else {
            Collections.swap(data, fromPosition, toPosition);
        }
        // A single notifyItemMoved fits both branches, since both leave the item at toPosition.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the item and animates its removal; no count listener is told here.
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Lets a host react each time refreshCount runs, receiving the count after the change.
     */
    public interface ItemCountListener {
        void onItemCountChanged(int newCount);
    }

    public ItemCountListener itemCountListener = null;

    /**
     * Finds where a newly added item will appear in the RecyclerView given to setRecyclerView, as
     * screen x at [0] and y at [1]. The result is {0, 0} when that RecyclerView has no adapter, or
     * when its last item has no holder.
     */
    public final int[] computeEndPosition() {
        int[] target = new int[2];

        RecyclerView.Adapter rAdapter = recyclerView.getAdapter();
        if (rAdapter != null) {
            // In layout 1, when this list's count leaves one item alone in its last row, pre is
            // one row step (2 × itemMargin + gapHeight) and is subtracted from every computed y;
            // otherwise it is 0. With 4 items, 4 % 3 == 1 gives pre, and with 3 or 5 items pre is
            // 0.
            int pre = layoutType == 1 && getItemCount() % 3 == 1 ? 2 * itemMargin + gapHeight : 0;
            if (rAdapter.getItemCount() == 0) {
                switch (layoutType) {
                    case 1: {
                        int itemCount = getItemCount();
                        // Rows are rounded up, so 4 items fill 2 rows and 3 items fill 1.
                        int viewRows = itemCount % 3 == 0 ? (itemCount / 3) : (itemCount / 3) + 1; // 已展示的行数
                        target[0] = 2 * itemMargin;
                        // For an empty target in layout 1, the first slot lies below the status
                        // bar, one item height, one row step per shown row of this list, the
                        // target area height and a margin, less pre.
                        target[1] = topOffset + itemHeight
                                + ((2 * itemMargin + gapHeight) * viewRows) + targetHeight + itemMargin
                                - pre;
                        break;
                    }
                    case 2: {
                        target[0] = 2 * itemMargin;
                        // For an empty target in layout 2, the first slot is at the top-left
                        // margin.
                        target[1] = 2 * itemMargin;
                        break;
                    }
                }
            } else {
                // Otherwise the new item follows the target's last item.
                int last = rAdapter.getItemCount() - 1;
                RecyclerView.ViewHolder lastHolder = recyclerView.findViewHolderForAdapterPosition(last);
                View childView = lastHolder == null ? null : lastHolder.itemView;

                // With no holder for the last item, the result stays {0, 0}.
                if (childView == null) {
                    target[0] = 0;
                    target[1] = 0;
                } else {
                    int[] location = new int[2];
                    childView.getLocationOnScreen(location);
                    // A full last row, where the count is a multiple of three, sends the next item
                    // to the start of a new row one row step lower; otherwise it goes one item
                    // width plus two margins to the right. For example, with 6 items a new row
                    // starts, while with 5 the sixth sits beside the fifth.
                    if ((last + 1) % 3 == 0) {
                        target[0] = 2 * itemMargin;
                        target[1] = location[1] + (2 * itemMargin + gapHeight) - pre;
                    } else {
                        target[0] = location[0] + itemMargin * 2 + itemWidth;
                        target[1] = location[1] - pre;
                    }
                }
            }
        }
        return target;
    }

    /**
     * Tells the listener first, then rebinds the whole list.
     */
    public final void refreshCount() {
        if (null != itemCountListener) {
            itemCountListener.onItemCountChanged(getItemCount());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CusLabBean bean = data.get(position);
        holder.labelView.setText(bean.lable);
        holder.itemFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!interactive) {
                    return false;
                }
                dragStarter.startDrag(holder);
                return true;
            }
        });
        holder.itemFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!interactive) {
                    return;
                }
                // Layout 1 must keep at least one item, so its last item cannot be moved out.
                if (layoutType == 1 && data.size() <= 1) {
                    ToastUtil.showToast(context, "请至少保留一个标签！");
                } else {
                    // Set before any other work, so repeated taps are ignored until the move ends.
                    interactive = false;
                    if (targetAdapter != null) {
                        // Without a target adapter, endLocation keeps its previous value.
                        endLocation = computeEndPosition();
                    }
                    // An x of 0 is the no-position result, so the item is handed over at once
                    // without animation.
                    if (endLocation[0] == 0) {
                        // 无需动画
                        targetAdapter.getData().add(data.get(holder.getLayoutPosition()));
                        targetAdapter.refreshCount();
                        floatingView.setVisibility(View.GONE);
                        interactive = true;
                    } else {
                        // The floating view slides from the tapped item's screen position to the
                        // slot, with both y values shifted up by the status bar height and the tag
                        // height.
                        holder.itemFrame.getLocationOnScreen(startLocation);
                        animateFlyToTarget(
                                floatingView,
                                startLocation[0],
                                startLocation[1] - topOffset - tagHeight,
                                endLocation[0],
                                endLocation[1] - topOffset - tagHeight, targetAdapter, data.get(holder.getLayoutPosition()));
                        // The floating copy shows the same label text as the tapped item.
                        TextView lableView = floatingView.findViewById(i7.ChartViewIds.tv_lable);
                        lableView.setText(holder.labelView.getText().toString());
                        floatingView.setVisibility(View.VISIBLE);
                    }
                    // Runs on both paths after the item has been added to the target, so the item
                    // leaves this list while the floating copy is still moving.
                    data.remove(holder.getLayoutPosition());
                    refreshCount();
                }
            }
        });
    }

    /**
     * Adds the item to the target list at once, but refreshes that adapter only when the 300ms
     * slide ends, then hides the floating view and releases the interactive lock.
     */
    public final void animateFlyToTarget(View view, float startX, float startY, float endX, float endY, RecyclerListAdapter adapter, T data) {
        adapter.getData().add(data);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.ABSOLUTE, startX,
                Animation.ABSOLUTE, endX, Animation.ABSOLUTE, startY, Animation.ABSOLUTE, endY);

        translate.setDuration(300);

        // 设置加速效果
        translate.setInterpolator(new AccelerateDecelerateInterpolator());

        // 监听动画
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束
                if (adapter != null) {
                    adapter.refreshCount();
                    view.setVisibility(View.GONE);
                    // Releases the lock taken by the tap.
                    interactive = true;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复
            }
        });

        // 启动动画
        view.setAnimation(translate);
        // setAnimation followed by startNow starts the slide on the floating view straight away.
        translate.startNow();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(ChartLayouts.item_cus_lable, parent, false);
        // Every row uses one layout, and viewType is not read.
        return new ItemViewHolder(view, layoutType);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setItemCountListener(ItemCountListener listener) {
        itemCountListener = listener;
    }

    public void setTargetAdapter(RecyclerListAdapter targetAdapter) {
        this.targetAdapter = targetAdapter;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Holder whose selected and cleared states both set the same background colour.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {
        public final FrameLayout itemFrame;
        public final TextView labelView;
        public final int layoutType;

        public ItemViewHolder(View itemView, int layoutType) {
            super(itemView);
            this.layoutType = layoutType;
            itemFrame = itemView.findViewById(i7.ChartViewIds.fl_item);
            labelView = itemView.findViewById(i7.ChartViewIds.tv_lable);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(ColorUtil.getColor(itemFrame.getContext(), i7.ColorRes2.sk_card_infor_tag));
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(ColorUtil.getColor(itemFrame.getContext(), i7.ColorRes2.sk_card_infor_tag));
        }
    }


}
