/*
 * A RecyclerView adapter whose subclasses fill each row in convert. Rows are inflated from one
 * layout id, or per view type through multiItemTypeSupport. The root view of every created row
 * uses this adapter as its click listener. onClick maps the clicked row back to its layout
 * position and passes that position and its item to onItemClickListener. The RecyclerView
 * reference is captured in onAttachedToRecyclerView, which must run before any click is handled.
 */
package org.ellalix.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonHolder>implements View.OnClickListener {
    public Context context;//上下文
    public List<T> items;//数据
    public MultiItemTypeSupport<T> multiItemTypeSupport;//多类型支持
    public int layoutId;
    public OnCommonItemClickListener<T>onItemClickListener;
    public RecyclerView recyclerView;
    public CommonHolder holder;


    public CommonAdapter(Context context, List<T> items,MultiItemTypeSupport<T> multiItemTypeSupport) {
        this.context=context;
        // A null list becomes an empty ArrayList. A given list is stored as-is, so the caller's
        // later changes show up once they are notified.
        this.items=items==null?new ArrayList<T>():items;
        this.multiItemTypeSupport=multiItemTypeSupport;
    }
    /** One row layout for every item. */
    public CommonAdapter(Context context, List<T> items, int layoutId) {
        // The cast selects the MultiItemTypeSupport overload; with no type support,
        // onCreateViewHolder falls back to the layoutId set next.
        this(context, items, (MultiItemTypeSupport<T>) null);
        this.layoutId = layoutId;
    }
    public abstract void convert(int position,CommonHolder holder,T item);

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        convert(position,holder,items.get(position));
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId= this.layoutId;
        // The per-type layout is used only when type support exists and the list is non-empty;
        // otherwise the single layoutId field applies.
        if(multiItemTypeSupport!=null&&items!=null&&items.size()>0){
            layoutId=multiItemTypeSupport.getLayoutId(viewType);
        }
        // Only the most recently created holder is kept; onClick reads the clicked row's own holder
        // to match clicks.
        holder=CommonHolder.create(context,parent,layoutId);
        holder.getRootView().setOnClickListener(this);
        onHolderCreated(holder,holder.getRootView());
        return holder;
    }

    /**
     * Hook that runs after the row's click listener is set; it does nothing by default.
     */
    public void onHolderCreated(CommonHolder holder, View rootView){};

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(multiItemTypeSupport!=null){
            return multiItemTypeSupport.getItemViewType(position,
                    (position < items.size() ?items.get(position) :
                            null));
        }else{
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
    }

    @Override
    public void onClick(View view) {
        // Clicks arrive from row roots, so this resolves the holder of the row that was tapped.
        RecyclerView.ViewHolder clicked=recyclerView.findContainingViewHolder(view);
        View rootView=clicked instanceof CommonHolder?((CommonHolder)clicked).getRootView():null;
        if(rootView!=null&&view.getId()==rootView.getId()&&onItemClickListener!=null&&holder!=null){
            int i=recyclerView.getChildLayoutPosition(view);
            // A row with no layout position yields NO_POSITION, and such a click is ignored.
            if(i==RecyclerView.NO_POSITION)return;
            onItemClickListener.onOnItemClickListener(i,items.get(i));
        }
    }

    public interface OnCommonItemClickListener<T>{
        void onOnItemClickListener(int position,T item);
    }
}
