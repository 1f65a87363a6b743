package viewmodels

import com.syrotro.addresswheelview.model.CitiesBean

/** The city one row of a city list shows (layout_item_city_text binds its cityBean's city). */
class CityVm(val cityBean: CitiesBean?)
