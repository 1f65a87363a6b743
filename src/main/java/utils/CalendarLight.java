package utils;

import java.util.ArrayList;
import java.util.List;

/**
 * An economic-calendar event marked on the time chart: where it sits on the x axis (or at a fixed
 * pixel position), its importance level (1 to 5; the sign is ignored for the colour) and the
 * details shown in its card.
 */
public class CalendarLight {

    /** The x value of the event's minute. */
    public float x;

    /** The importance level. */
    public int value;

    /** A fixed pixel position (x, y) instead of x; null to use x. */
    public float[] position;

    public List<LightDetail> details = new ArrayList<>();
}
