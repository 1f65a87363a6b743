/*
 * Smooth-scrolls a RecyclerView so that the target item stops centered in the list rather than at
 * an edge. Each smoothScrollToPosition call creates a new CenterSmoothScroller.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

  public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
    centerSmoothScroller.setTargetPosition(position);
    startSmoothScroll(centerSmoothScroller);
  }

  public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      // Returns the difference between the centers of the box and the view, ignoring
      // snapPreference. For a box of 0..1000 and a view of 800..900, this gives 500 − 850 = −350.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Milliseconds per pixel: at 480 dpi each pixel takes about 0.42 ms, so 1000 px takes about
      // 417 ms.
      return 200f / displayMetrics.densityDpi;
    }
  }
}
