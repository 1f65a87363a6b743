package app.util3;

import androidx.annotation.NonNull;
import android.os.Trace;

public final class TraceUtils {

    public static void beginSection(@NonNull String sectionName) {
        // The name is shortened first because trace section names have a length limit.
        Trace.beginSection(truncateSectionName(sectionName));
    }

    /**
     * Begins an asynchronous section in the app trace.
     * <p>
     * Call {@link #endAsyncSection(String, int)} with the same name and cookie to finish it.
     *
     * @param sectionName  Name of the section to trace
     * @param cookie Unique integer identifier
     * @see Trace#beginAsyncSection(String, int)
     */
    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(truncateSectionName(sectionName), cookie);
    }

    /**
     * Truncates the section name to 124 characters followed by "...".
     *
     * @param sectionName Name of the section to trace
     * @return Truncated section name
     */
    public static String truncateSectionName(@NonNull String sectionName) {
        // A name of exactly 124 characters also gets "..." added, even though nothing is cut.
        // Example: 200 characters become 127.
        if (sectionName.length() >= 124) {
            return sectionName.substring(0, 124) + "...";
        }
        return sectionName;
    }


    /**
     * Ends a section previously started with {@link #beginSection(String)}.
     */
    public static void endSection() throws RuntimeException {
        Trace.endSection();
    }

    /**
     * Ends an asynchronous section previously started with the same name and cookie.
     *
     * @param sectionName  A stable name for this trace section, shared with the call to
     *                     {@link #beginAsyncSection(String, int)}
     * @param cookie Unique integer identifier, shared with the call to
     *               {@link #beginAsyncSection(String, int)}
     * @see Trace#endAsyncSection(String, int)
     */
    public static void endAsyncSection(String sectionName, int cookie) {
        // The same truncation is applied here so the name matches the one used at begin.
        Trace.endAsyncSection(truncateSectionName(sectionName), cookie);
    }
}
