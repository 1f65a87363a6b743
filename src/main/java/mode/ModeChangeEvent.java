package mode;

/** Posted when the display mode changes. */
public class ModeChangeEvent {
}
