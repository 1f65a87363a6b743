/*
 * Holds a latitude and longitude pair, set by the constructor and kept as public mutable fields.
 */
package com.rentalio.hybridweb.model;

import com.daldario.oilnet.model.BaseModel;

public class LocationModel extends BaseModel{

    public double mLatitude = 0.0;
    public double mLongitude = 0.0;

    public LocationModel(double latitude, double longitude){
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }
}
