/*
 * Wraps a single ProvinceModel in a read-only property.
 */
package app.region

import com.syrotro.addresswheelview.model.ProvinceModel

class ProvinceItem(val province: ProvinceModel)
