/*
 * Callback that receives a red-point count when it is updated.
 */
package org.veltarel.redpoint;

public interface RedPointUpdateListener {
    void onRedPointUpdate(int num);
}
