package utils;

import java.util.ArrayList;
import java.util.List;

/** One release of a calendar event as its card shows it. */
public class LightDetail {

    public String title = "";

    /** The card's text, a line an entry. */
    public String[] lines = new String[0];

    /** 0 for a data release (previous, forecast and published values), other for a plain event. */
    public int type;

    /** How many of the five stars are lit. */
    public int lightCount;

    public String previousValue = "", forecastValue = "", publishedValue = "";

    public List<LightTag> tags = new ArrayList<>();
}
