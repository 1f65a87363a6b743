/*
 * Adapts Android's View click callback to a listener that also receives a fixed integer source id,
 * so one listener can tell several views apart.
 */
package com.landalix.wholesale.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {  
        this.mListener = listener; this.mSourceId = sourceId; 
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes every click on with the id given at construction.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0); 
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
