package picker

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Asks the user for a date, or with the range constructor for a start and then an end date, and
 * hands the result to the listener as (picker view, start, end); a single date is both start and
 * end. Dates before the minimum can't be picked.
 */
class DatePickerBuilder private constructor(
    private val context: Context?,
    private val date: Date?,
    private val endDate: Date?,
    private val range: Boolean,
    private val listener: (View?, Date, Date) -> Unit
) {
    private var minDate: Date? = null

    constructor(context: Context?, date: Date?, listener: (View?, Date, Date) -> Unit) :
            this(context, date, null, false, listener)

    constructor(context: Context?, startDate: Date?, endDate: Date?, listener: (View?, Date, Date) -> Unit) :
            this(context, startDate, endDate, true, listener)

    fun setMinDate(date: Date?): DatePickerBuilder {
        minDate = date
        return this
    }

    fun show() {
        pick(date, minDate) { view, start ->
            if (range) {
                // The end can't come before the start.
                pick(endDate ?: start, start) { endView, end -> listener(endView, start, end) }
            } else {
                listener(view, start, start)
            }
        }
    }

    private fun pick(initial: Date?, min: Date?, onPicked: (View?, Date) -> Unit) {
        val ctx = context ?: return
        val calendar = GregorianCalendar()
        calendar.time = initial ?: Date()
        val dialog = DatePickerDialog(ctx, { view, year, month, day ->
            onPicked(view, GregorianCalendar(year, month, day).time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        min?.let { dialog.datePicker.minDate = it.time }
        dialog.show()
    }
}
