package utils;

/**
 * Masks the middle of a phone number, keeping its first and last digits.
 */
public final class PhoneMaskUtils {

    private PhoneMaskUtils() {
    }

    /** Keeps {@code head} leading and {@code tail} trailing characters, replaces the rest with {@code mask}. */
    public static String maskPhone(String phone, int head, int tail, char mask) {
        if (phone == null) return "";
        if (phone.length() <= head + tail) return phone;
        StringBuilder sb = new StringBuilder(phone.substring(0, head));
        for (int i = head; i < phone.length() - tail; i++) sb.append(mask);
        return sb.append(phone.substring(phone.length() - tail)).toString();
    }
}
