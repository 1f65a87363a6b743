/*
 * Runs regex and character-range checks for 11-digit numbers starting with 1, for characters in a
 * CJK ideograph range, and for long runs of digits.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {
	public static boolean isLooseMobile(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}

		// Every non-digit is removed after trimming, so "138 1234-5678" passes, while "+86
		// 13812345678" becomes 13 digits and fails.
		Pattern p = Pattern.compile("[^0-9]");
		Matcher matcher = p.matcher(str.trim());
		return isMobile(matcher.replaceAll(""));
	}

	public static boolean isMobile(String str) {
		if (str == null) {
			return false;
		}

		String pattern = "^1\\d{10}$";
		return Pattern.matches(pattern, str);
	}

	public static boolean containsChinese(String str) {
		if (str == null) {
			return false;
		}

		char[] chars = str.toCharArray();
		for (char c : chars) {
			if (isChineseChar(c)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isChineseChar(char c) {
		// Covers U+4E00 to U+9FA5 of the CJK Unified Ideographs block; characters in other CJK
		// blocks and CJK punctuation return false.
		return c >= 0x4e00 && c <= 0x9fa5;
	}

	public static boolean isStrictMobile(String phoneNumber) {
		String regex = "^(1)\\d{10}$";
		Pattern pattern = Pattern.compile(regex);
		// Uses the same pattern as isMobile but has no null check, so a null input throws
		// NullPointerException.
		return pattern.matcher(phoneNumber).matches();
	}

	public static boolean containsBankCardNumber(String str) {
		if (str == null || str.length() < 16) {
			return false;
		}

		// True when a run of at least 16 consecutive digits appears anywhere; shorter strings are
		// rejected before the regex runs.
		String pattern = "^.*\\d{16,19}.*$";
		return Pattern.matches(pattern, str);
	}
}
