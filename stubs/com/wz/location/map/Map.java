// Stand-in for the map SDK's Map (WZ map library, not served): the map's listener types.
package com.wz.location.map;

import com.mapbox.android.gestures.StandardScaleGestureDetector;

public interface Map {
    interface OnScaleListener {
        void onScaleBegin(StandardScaleGestureDetector detector);

        void onScale(StandardScaleGestureDetector detector);

        void onScaleEnd(StandardScaleGestureDetector detector);
    }
}
