package app.model;

/**
 * The user's data changed (a login), so screens showing it reload.
 */
public class ModelEvent {
}
