package theme;

/**
 * Posted on the event bus when the user switches the day/night theme; screens redraw their colours.
 */
public class ThemeChangedEvent {
}
