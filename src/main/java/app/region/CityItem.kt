/*
 * Wraps a single CitiesBean in a read-only property.
 */
package app.region

import com.syrotro.addresswheelview.model.CitiesBean

class CityItem(val city: CitiesBean)
