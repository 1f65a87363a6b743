package app.guard;

/**
 * Marks the next tab click as one the program makes (performClick), not the user.
 */
public class ClickGuard {

    public static boolean skipNextClick = false;
}
