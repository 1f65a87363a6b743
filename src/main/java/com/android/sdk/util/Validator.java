/*
 * Checks user input against fixed regular expressions and masks card or ID numbers for display.
 * Every check returns false for null. maskSensitive uses groupByFour to space out the masked
 * prefix.
 */
package com.android.sdk.util;

import java.util.regex.Pattern;

public class Validator {
    /**
     * 检查用户名
     */
    public static boolean isValidUsername(String username) {
        if (username == null) return false;
        // 6 to 18 characters, each an ASCII letter, digit or underscore.
        String match = "^[0-9a-zA-Z_]{6,18}$";
        return Pattern.matches(match, username);
    }

    /**
     * 检查密码
     */
    public static boolean isValidPassword(String password) {
        if (password == null) return false;
        // 6 to 16 characters, none of them whitespace.
        String match = "^\\S{6,16}$";
        return Pattern.matches(match, password);
    }

    /**
     * 手机号码
     */
    public static boolean isMobileNumber(String number) {
        if (number == null) return false;
        // Exactly 11 digits, the first being 1.
        String match = "^1\\d{10}$";
        return Pattern.matches(match, number);
    }

    /**
     * isMobile and isPhoneNumber give the same result as isMobileNumber.
     */
    public static boolean isMobile(String number) {
        return isMobileNumber(number);
    }

    public static boolean isPhoneNumber(String number) {
        return isMobileNumber(number);
    }

    /**
     * 身份证号
     */
    public static boolean isIdCardNumber(String number) {
        if (number == null) return false;
        // Uppercasing first lets a trailing lowercase x pass as X.
        number = number.toUpperCase();
        // Accepts 15 digits, or 17 digits followed by one digit or X.
        if (number.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 邮箱
     */
    public static boolean isEmail(String email) {
        if (email == null) return false;
        // Needs exactly one @ with letters, digits, underscores or dots on each side; the part
        // after @ need not contain a dot.
        if (email.matches("^[A-Za-z0-9_.]+@[A-Za-z0-9_.]+$")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 中文名字
     */
    public static boolean isChineseName(String name) {
        if (name == null) return false;
        // One or more characters in the range U+4E00 to U+9FA5, optionally split into parts joined
        // by the middle dot.
        String match = "^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$";
        return name.matches(match);
    }

    /**
     * 银行卡号\身份证号 前面打马赛克后4为保证可见
     * @param cardNumber 卡号或证件号码
     * @return 掩码后字符串
     */
    public static String maskSensitive(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) return "";
        // Inputs of 1 to 4 characters are returned unmasked.
        if (cardNumber.length() < 5) return cardNumber;
        String showPart = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        String hidePart = cardNumber.substring(0, cardNumber.length() - 4);
        // Only word characters become '*'; spaces or hyphens in the input stay as they are.
        hidePart = hidePart.replaceAll("\\w", "*");
        StringBuilder sb = new StringBuilder();
        // A 16-digit number ending in 5678 shows as "**** **** **** 5678": its 12 hidden
        // characters form three spaced groups.
        sb.append(groupByFour(hidePart)).append(showPart);
        return sb.toString();
    }

    /**
     * 输出4位数字一组(如果不是4位为不一组)
     * @param hidePart
     * @return hidePart
     */
    public static String groupByFour(String hidePart) {
        // Each complete run of 4 characters gets a space after it, and a shorter tail stays as it
        // is: "abcdef" becomes "abcd ef", and a length divisible by 4 ends with a space.
        hidePart = hidePart.replaceAll("(.{4})", "$1 ");
        return hidePart;
    }
}
