package viewmodels

import com.syrotro.addresswheelview.model.ProvinceModel

/** The province one row of a region list shows (layout_item_region_text binds its provinceModel's province). */
class RegionVm(val provinceModel: ProvinceModel?)
