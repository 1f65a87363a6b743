/*
 * Replaces the middle of a string with a mask character, keeping leftTo leading and rightTo
 * trailing characters.
 */
package app.util;

public class StringMasker
{
	public static String maskMiddle(String originStr, int leftTo, int rightTo, char maskChar) {
		if (originStr == null || originStr.length() <= leftTo + rightTo) {
			return originStr;
		}
		
		// For example, "13812345678" with 3, 4 and '*' masks 4 characters and gives "138****5678".
		int maskedLen = originStr.length() - leftTo - rightTo;
		String maskedStr = StringUtils.repeat(String.valueOf(maskChar), maskedLen);
		return originStr.substring(0, leftTo) + maskedStr + originStr.substring(originStr.length() - rightTo);
	}
}
