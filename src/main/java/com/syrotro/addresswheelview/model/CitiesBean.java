package com.syrotro.addresswheelview.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A city of a province in the region data (chinacity.json); Keep preserves the field name for
 * deserialization by name.
 */
@Keep
public class CitiesBean implements Serializable {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
