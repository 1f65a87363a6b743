/*
 * Enumerates map styles; each constant carries a style location string, which toString returns
 * unchanged.
 */
package com.wz.location.map.common;

public enum MapType {
    CUSTOM_LIGHT_BLUE("asset://custom_light_blue_style.json");

    private String styleStr;

    MapType(String styleStr) {
        this.styleStr = styleStr;
    }

    @Override
    public String toString() {
        return String.valueOf(styleStr);
    }
}
