/*
 * Serializable bean for one province: a name and the list of NewCitiesBean it contains, set and
 * read through plain accessors with no checks.
 */
package com.syrotro.addresswheelview.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class NewProvinceModel implements Serializable {

    private String name;
    private List<NewCitiesBean> city;

    public List<NewCitiesBean> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCity(List<NewCitiesBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
}
