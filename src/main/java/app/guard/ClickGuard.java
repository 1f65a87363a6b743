package app.guard;

/**
 * Marks the next tab click as one the program makes (performClick), not the user.
 */
public class ClickGuard {

    public static boolean skipNextClick = false;

    /** The logged-in user, as the last login set it. */
    public static String uid;

    public static String accessToken;
}
