/*
 * Wraps a change-range model and recomputes an integer range and its color from the model's
 * fakerValue on every read.
 */
package market.map

import com.daldario.marketmap.model.ChangeRangeModel
import maputil.MapValueUtils

class ChangeRangeItem(rangeModel: ChangeRangeModel) {
    private val rangeModel: ChangeRangeModel = rangeModel
    val range: Int get() = MapValueUtils.parseFakerValue(rangeModel.fakerValue)
    val color: Int get() = MapValueUtils.getColor(range)
    val data get() = rangeModel
}
