/*
 * Adapts a View click into a call on a shared Listener, tagged with the sourceId fixed at
 * construction. This lets one listener tell many click sources apart.
 */
package com.veltarel.convenience.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

  public interface Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }

    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
    }
}
