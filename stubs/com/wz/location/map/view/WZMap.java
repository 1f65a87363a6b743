// Stand-in for the map SDK's WZMap (WZ map library, not served): a map view without tiles; it keeps its zoom and markers and is ready once created.
package com.wz.location.map.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.wz.location.map.Map;

import java.util.ArrayList;
import java.util.List;

import maps.MapMarker;
import maps.MarkerOptions;

public class WZMap extends FrameLayout {

    public interface OnMapReadyListener {
        void onMapReady();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }

    private final List<MapMarker> markers = new ArrayList<>();
    private final List<Map.OnScaleListener> scaleListeners = new ArrayList<>();
    private OnMapReadyListener readyListener;
    private OnMarkerClickListener markerClickListener;
    private boolean ready;
    private float zoom = 3f;

    public WZMap(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        ready = true;
        if (readyListener != null) {
            readyListener.onMapReady();
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        markers.clear();
        scaleListeners.clear();
    }

    public void onLowMemory() {
    }

    public void setMapReadyListener(OnMapReadyListener listener) {
        readyListener = listener;
        if (ready && listener != null) {
            listener.onMapReady();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void onAddScaleListener(Map.OnScaleListener listener) {
        scaleListeners.add(listener);
    }

    public void addMarkers(List<MarkerOptions> options) {
        for (MarkerOptions option : options) {
            markers.add(new MapMarker(option));
        }
    }

    public List<MapMarker> getMarkers() {
        return markers;
    }

    public void removeAllMarker() {
        markers.clear();
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void zoomTo(float zoom) {
        float from = this.zoom;
        this.zoom = zoom;
        StandardScaleGestureDetector detector = new StandardScaleGestureDetector(from == 0 ? 1f : zoom / from);
        for (Map.OnScaleListener listener : new ArrayList<>(scaleListeners)) {
            listener.onScaleBegin(detector);
            listener.onScale(detector);
            listener.onScaleEnd(detector);
        }
    }

    /** Takes the zoom the last gesture left; the zoom is already kept as it changes. */
    public void updateZoom() {
    }
}
