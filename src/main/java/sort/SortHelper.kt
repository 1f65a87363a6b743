package sort

import res.Drawables
import res.R

/**
 * The sort of a price list's header columns. Tapping a column sorts by it falling, tapping it
 * again rising, a third time ends the sort; tapping another column starts over with that column
 * falling. The server's sort value is 0 without a sort, otherwise column * 2 + 2 falling or
 * column * 2 + 1 rising (price, column 0: 2 falling, 1 rising).
 */
class SortHelper {
    private var column = -1
    private var state = STATE_NONE

    fun select(index: Int) {
        if (index != column) {
            column = index
            state = STATE_FALLING
        } else {
            state = (state + 1) % 3
        }
    }

    /** 0 no sort, 1 falling, 2 rising. */
    fun sortState(): Int = state

    fun sortIcon(): Int = when (state) {
        STATE_FALLING -> Drawables.mq_ic_price_ic_down
        STATE_RISING -> Drawables.mq_ic_price_ic_up
        else -> R.drawable.oil_ic_price_ic_primary
    }

    fun sortParam(): Int = when (state) {
        STATE_FALLING -> column * 2 + 2
        STATE_RISING -> column * 2 + 1
        else -> 0
    }

    companion object {
        private const val STATE_NONE = 0
        private const val STATE_FALLING = 1
        private const val STATE_RISING = 2
    }
}
