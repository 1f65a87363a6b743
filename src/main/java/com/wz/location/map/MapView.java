/*
 * Wraps a WZMap in a FrameLayout that it fills, forwards the host's lifecycle calls to it, and
 * reports the zoom once a pinch gesture ends. Every constructor builds the map and registers the
 * scale listener before the view is used.
 */
package com.wz.location.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.wz.location.map.view.WZMap;

public class MapView extends FrameLayout implements IBaseMapView {

    /**
     * Set by initMap from every constructor, so the lifecycle methods call it without a null
     * check.
     */
    public WZMap map;

    /**
     * Optional; cleared in onDestroy.
     */
    public OnScaleMapScaleListener scaleListener;

    public MapView(@NonNull Context context) {
        super(context);
        initMap();
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMap();
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMap();
    }

    /**
     * The map must be added before addScaleListener, because that method registers on the map.
     */
    public final void initMap() {
        map = new WZMap(getContext());

        addView(map, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        addScaleListener();
    }

    /**
     * 清除所有标记
     */
    public void clearMarkers() {
        if (map != null) map.removeAllMarker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must call these lifecycle methods in order, since they are passed straight to
        // the map.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        map.onStart();
    }

    @Override
    public void onResume() {
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
    }

    @Override
    public void onStop() {
        map.onStop();
    }

    @Override
    public void onDestroy() {
        // Dropped before the map is destroyed, so a late gesture end cannot call back into a
        // destroyed owner.
        scaleListener = null;
        map.onDestroy();
    }

    @Override
    public void onLowMemory() {
        map.onLowMemory();
    }


    public void addScaleListener() {
        map.onAddScaleListener(new Map.OnScaleListener() {
            @Override
            public void onScaleBegin(@NonNull StandardScaleGestureDetector detector) {

            }

            @Override
            public void onScale(@NonNull StandardScaleGestureDetector detector) {

            }

            // Only the end of a gesture acts: updateZoom runs before getZoom, so the reported
            // value reflects the finished pinch.
            @Override
            public void onScaleEnd(@NonNull StandardScaleGestureDetector detector) {
                map.updateZoom();
                if (scaleListener != null) {
                    scaleListener.onScaleMapScaleListener(map.getZoom());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null turns reporting off.
     */
    public void setOnScaleMapScaleListener(OnScaleMapScaleListener listener) {
        this.scaleListener = listener;
    }


    /**
     * Both zoom setters do nothing when map is null.
     */
    public void zoomTo(float zoom) {
        if (map != null)
            map.zoomTo(zoom);
    }

    public void setMapZoom(float v) {
        if (map != null) {
            map.setZoom(v);
        }
    }

    /**
     * Receives the zoom value after each finished scale gesture.
     */
    public interface OnScaleMapScaleListener {
        void onScaleMapScaleListener(float zoom);
    }
}
