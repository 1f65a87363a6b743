package ft;

/** Posted by the quick entry grid when its button of this name is tapped by a logged-in user. */
public class RefineryNewsEvent {
}
