package tabs;

/** Posted when the main tabs are to be built again. */
public class TabResetEvent {
}
