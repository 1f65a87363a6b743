/*
 * Narrows AdapterItem to four methods for implementers, with defaults that route bindViews to
 * initView and handleData to bind, and make setViews a no-op.
 */
package app.ui3;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.component.refreshlayout.recyclerview.AdapterItem;

/**
 * 主要把里面的方法暴露出来, 由其他类来实现
 */
public interface ItemBinder<T> extends AdapterItem<T> {
    @LayoutRes
    int getLayoutResId();

    void initView(View view);

    /**
     * data receives the holder object passed through handleData.
     */
    void bind(Object data, T item, int position);

    void release();

    @Override
    default void bindViews(View root) {
        initView(root);
    }

    @Override
    default void setViews() {
    }

    @Override
    default void handleData(Object holder, T item, int position) {
        bind(holder, item, position);
    }
}
