/*
 * Builds a string by repeating an input a given number of times.
 */
package app.util;

public final class StringUtils {
	/**
	 * A negative count throws, a count of 0 or an empty input gives "", and a count of 1 returns
	 * str itself; a null str throws NullPointerException at str.length().
	 */
	public static String repeat(final String str, final int repeat) {
		if (repeat < 0) {
			throw new IllegalArgumentException("count is negative: " + repeat);
		}
		final int inputLength = str.length();
		if ((repeat == 0) || (inputLength == 0)) {
			return "";
		}
		if (repeat == 1) {
			return str;
		}
		// Guard against overflowing the int length of the result
		if (str.length() > Integer.MAX_VALUE / repeat) {
			throw new OutOfMemoryError(
					"Repeating " + str.length() + " bytes String " + repeat + " times will produce a String exceeding maximum size.");
		}
		// Presizes the builder to the exact result length, which the guard above keeps within int
		// range.
		final StringBuilder sb = new StringBuilder(inputLength * repeat);
		for (int index = 0; index < repeat; index++)  {
			sb.append(str);
		}
		return sb.toString();
	}
}
