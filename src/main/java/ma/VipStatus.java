package ma;

/** Whether the signed-in user's refinery VIP subscription runs, as the last status check found it. */
public final class VipStatus {
    private static volatile boolean vip;

    private VipStatus() {
    }

    public static boolean isVip() {
        return vip;
    }

    public static void setVip(boolean isVip) {
        vip = isVip;
    }
}
