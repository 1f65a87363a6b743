// Stand-in for the map SDK's IBaseMapView (WZ map library, not served): the lifecycle calls a map view takes from its screen.
package com.wz.location.map;

import android.os.Bundle;

public interface IBaseMapView {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();
}
