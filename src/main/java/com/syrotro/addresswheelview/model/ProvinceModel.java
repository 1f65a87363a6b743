/*
 * Serializable bean for one province, held in the fields province and cities, the latter a list of
 * CitiesBean; the setters store the given reference as is and the getters return it.
 */
package com.syrotro.addresswheelview.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ProvinceModel implements Serializable {
    private String province;
    private List<CitiesBean> cities;

    public List<CitiesBean> getCities() {
        return cities;
    }

    public String getProvince() {
        return province;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
