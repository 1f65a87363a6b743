/*
 * Holds one inflated row for CommonAdapter. findView caches view lookups by id, so repeated binds
 * avoid a findViewById walk. The setters return this so calls can be chained while binding.
 */
package org.ellalix.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views;
    public View rootView;

    public CommonHolder(Context context, View itemView, int layoutId) {
        super(itemView);
        this.rootView=itemView;
        this.views=new SparseArray<>();
    }

    public static CommonHolder create(Context context, ViewGroup parent, int layoutId){
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView= LayoutInflater.from(context).inflate(layoutId,parent,false);
        return  new CommonHolder(context,itemView,layoutId);
    }

    public View getRootView() {
        return rootView;
    }

    public <T extends View> T findView(int viewId){
        View view=views.get(viewId);
        if(view==null){
            view=rootView.findViewById(viewId);
            // A null result is stored too, but SparseArray.get returns null for it, so an id
            // missing from the row is searched again on every call.
            views.put(viewId,view);
        }
        // The cast is unchecked; a wrong type fails with ClassCastException at the caller's
        // assignment.
        return (T)view;
    }

    public CommonHolder setText2(int viewId,String query){
        TextView tv=findView(viewId);
        tv.setText(query);
        return this;
    }

    public CommonHolder setImageResource2(int viewId,int resId){
        ImageView img=findView(viewId);
        img.setImageResource(resId);
        return this;
    }

    public CommonHolder setOnClickListener2(int viewId, View.OnClickListener listener){
        View v=findView(viewId);
        v.setOnClickListener(listener);
        return this;
    }

}
