/*
 * Defines five fixed, immutable mode descriptors, each an integer code with active and legacy
 * flags; VALUES lists them in code order, so VALUES[code] returns the constant with that code.
 */
package util.mode;

public class ModeFlags {
    public static final ModeFlags MODE_0 = new ModeFlags(0, true,  false);
    @Deprecated
    public static final ModeFlags MODE_1 = new ModeFlags(1, true,  true);
    public static final ModeFlags MODE_2 = new ModeFlags(2, false, false);
    public static final ModeFlags MODE_3 = new ModeFlags(3, true,  false);
    /**
     * MODE_0, MODE_3 and MODE_4 carry the same flags; only their codes differ.
     */
    public static final ModeFlags MODE_4 = new ModeFlags(4, true, false);

    public static final ModeFlags[] VALUES = {
            MODE_0,
            MODE_1,
            MODE_2,
            MODE_3,
            MODE_4
    };

    public final  int               code;
    public final  boolean           active;
    public final  boolean           legacy;

    public ModeFlags(int code, boolean active, boolean legacy) {
        this.code   = code;
        this.active = active;
        this.legacy = legacy;
    }
}
