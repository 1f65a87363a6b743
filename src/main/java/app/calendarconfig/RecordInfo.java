/*
 * Mutable record holding a title, a date, a count and a status that starts at KIND_FIRST (1);
 * getCountText turns a zero count into an empty string.
 */
package app.calendarconfig;

import java.util.Date;

public class RecordInfo{
    public static int KIND_FIRST = 1;
    public static int KIND_SECOND = 2;
    public String title;
    public Date date;
    public int count;
    public int status = KIND_FIRST;

    /**
     * Zero gives "", and any other value gives its decimal text, so 7 gives "7" and -3 gives "-3".
     */
    public String getCountText() {
        return count == 0 ? "" : String.valueOf(count);
    }

    public Date getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
