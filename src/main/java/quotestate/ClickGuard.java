package quotestate;

/**
 * Whether the K-line screen was the last quote screen resumed: QuoteKChartActivity sets it on
 * resume, QuoteDetailActivity clears it on resume.
 */
public class ClickGuard {

    public static boolean active;
}
