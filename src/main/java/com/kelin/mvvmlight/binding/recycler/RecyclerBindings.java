package com.kelin.mvvmlight.binding.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.kelin.mvvmlight.command.Consumer;

/**
 * 通过DataBinding方式对Recycler及其相关控件进行绑定的类。
 * <br> <br>
 * 适用于DataBinding的方法类，用于对RecyclerView进行操作。
 */
public final class RecyclerBindings {

    /**
     * Bind the ScrollState of RecyclerView.
     * <br> <br>
     * RecyclerView的滚动状态绑定
     *
     * @param view   RecyclerView whose scroll state is bound.
     * @param onScorll The Consumer of state
     */
    public static void bindScrollState(RecyclerView view, Consumer<Integer> onScorll) {
        // Added, not replaced. Repeated binding stacks listeners.
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(onScorll != null){
                    // Only changes of scroll state are forwarded, such as idle, dragging or
                    // settling. Scroll offsets are not.
                    onScorll.accept(newState);
                }
            }
        });
    }
}
