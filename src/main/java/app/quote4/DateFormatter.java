/*
 * Formats epoch-millisecond timestamps as text. Each instance reuses a single Date and a single
 * SimpleDateFormat: the obtain methods create them on first use and reset them on later calls.
 * Because that shared state is mutable, one instance should not be used by several threads at
 * once.
 */
package app.quote4;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public Date date;
    public SimpleDateFormat dateFormat;
    public String pattern;

    public DateFormatter() {
    }

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public Date obtainDate(long mills) {
        if (this.date == null) {
            this.date = new Date(mills);
        } else {
            // The existing Date is reused, so a Date returned by an earlier call changes too.
            this.date.setTime(mills);
        }
        return this.date;
    }

    public SimpleDateFormat obtainDateFormat(String pattern) {
        if (this.dateFormat == null) {
            // The locale is fixed when the formatter is first created and stays for every later
            // pattern.
            this.dateFormat = new SimpleDateFormat(pattern, Locale.US);
        } else {
            this.dateFormat.applyLocalizedPattern(pattern);
        }
        return this.dateFormat;
    }

    public String formatWithDefaultPattern(long mills) {
        // Needs the pattern passed to the one-argument constructor; the no-argument constructor
        // leaves it null.
        return obtainDateFormat(this.pattern).format(obtainDate(mills));
    }

    public String formatWithPattern(long mills, String pattern) {
        try {
            return obtainDateFormat(pattern).format(obtainDate(mills));
        } catch (Exception e) {
            // Any failure, such as a malformed pattern, yields "--" instead of an exception.
            return "--";
        }
    }
}
