/*
 * Defines an ordered ladder of fixed, immutable tiers, each a level with a flagged marker. VALUES
 * holds them so the index equals the level for 0 through 10, with LEVEL_10_FLAGGED at index 11.
 * next() moves an unflagged tier to the entry at level plus one and leaves a flagged tier
 * unchanged. isBefore orders by level and uses the flag and one named constant to break ties.
 */
package util.mode;

public class Tier {
    public static final Tier LEVEL_0         = new Tier(0, false);
    public static final Tier LEVEL_1_FLAGGED = new Tier(1, true);
    public static final Tier LEVEL_2         = new Tier(2, false);
    public static final Tier LEVEL_3_FLAGGED = new Tier(3, true);
    public static final Tier LEVEL_4         = new Tier(4, false);
    public static final Tier LEVEL_5_FLAGGED = new Tier(5, true);
    public static final Tier LEVEL_6         = new Tier(6, false);
    public static final Tier LEVEL_7_FLAGGED = new Tier(7, true);
    public static final Tier LEVEL_8         = new Tier(8, false);
    public static final Tier LEVEL_9_FLAGGED = new Tier(9, true);
    public static final Tier LEVEL_10        = new Tier(10, false);
    /**
     * Shares level 10 with LEVEL_10 but sits at index 11, which is the entry next() returns from
     * LEVEL_10.
     */
    public static final Tier LEVEL_10_FLAGGED= new Tier(10, true);

    public static final Tier[] VALUES = {
            LEVEL_0,
            LEVEL_1_FLAGGED,
            LEVEL_2,
            LEVEL_3_FLAGGED,
            LEVEL_4,
            LEVEL_5_FLAGGED,
            LEVEL_6,
            LEVEL_7_FLAGGED,
            LEVEL_8,
            LEVEL_9_FLAGGED,
            LEVEL_10,
            LEVEL_10_FLAGGED
    };

    public final  int     level;
    public final  boolean flagged;

    public Tier(int level, boolean flagged) {
        this.level   = level;
        this.flagged = flagged;
    }

    public Tier next() {
        if (!flagged) {
            // For example, LEVEL_2 gives VALUES[3], which is LEVEL_3_FLAGGED, and LEVEL_10 gives
            // index 11, which is LEVEL_10_FLAGGED.
            return VALUES[level + 1];
        }
        return this;
    }

    public boolean isBefore(Tier compareTier) {
        // On equal levels the result is true when this tier is unflagged or is the LEVEL_9_FLAGGED
        // instance itself, compared by reference. For example, LEVEL_10 before LEVEL_10_FLAGGED is
        // true, the reverse is false, and LEVEL_10 before itself is true.
        return this.level < compareTier.level || (this.level == compareTier.level && (!this.flagged || LEVEL_9_FLAGGED == this));
    }
}
