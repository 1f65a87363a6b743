package events;

/** Posted when the user follows or unfollows a refinery price, so the followed list reloads. */
public class AttentionRefreshEvent {
}
