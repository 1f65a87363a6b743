package com.veltarel.search.generated.callback;

/**
 * Listener utility class to be used as a lambda expression for methods with similar signature
 * to View.OnClickListener.onClick(View view).
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;
    public  interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }
    @Override
    public void onClick(android.view.View view)  {
        listener._internalCallbackOnClick(viewId, view);
    }
}
