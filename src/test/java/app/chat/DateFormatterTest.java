package app.chat;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class DateFormatterTest {

    @Test
    public void relativeTimeNamesTodayYesterdayAndOtherYears() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);
        assertEquals("今天 00:05", DateFormatter.Companion.formatRelativeTime(c.getTime()));
        c.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("昨天 00:05", DateFormatter.Companion.formatRelativeTime(c.getTime()));
        c.add(Calendar.YEAR, -2);
        assertEquals(new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(c.getTime()),
                DateFormatter.Companion.formatRelativeTime(c.getTime()));
        assertEquals("", DateFormatter.Companion.formatRelativeTime(null));
    }
}
