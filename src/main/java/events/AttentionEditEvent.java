package events;

/** Posted when the followed refineries' order or set was saved on the edit page, so the followed list shows loading and reloads. */
public class AttentionEditEvent {
}
