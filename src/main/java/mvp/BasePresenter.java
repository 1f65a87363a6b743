package mvp;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Presenter base: holds its view weakly between attachView and detachView.
 */
public class BasePresenter<V, M> {
    public Context context;
    public WeakReference<V> viewRef;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Null once the view is detached or collected.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void onDestroy() {
        detachView();
    }
}
