package events;

/** Posted when leaving the main screen must also end the process. */
public class ForceKillEvent {
}
