/*
 * Contract for updating and removing map overlays, keyed by a type string.
 */
package com.wz.location.map;

import option.MapOption;

public interface IMapLayer {

    void updateOption(String type, MapOption layer);

    void removeOverlay(String type);

    void removeAll();

}
