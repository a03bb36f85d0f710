/*
 * Ordered tiers, each a level and an alternate flag; odd levels below 10 are alternate. Level 10
 * has both a plain and an alternate variant. VALUES holds levels 0 to 10 at the matching index,
 * with TIER_10_ALT at index 11.
 */
package app.tier;

public class Tier {
    public static final Tier TIER_0 = new Tier(0, false);

    public static final Tier TIER_1 = new Tier(1, true);
    public static final Tier TIER_2 = new Tier(2, false);
    public static final Tier TIER_3 = new Tier(3, true);
    public static final Tier TIER_4 = new Tier(4, false);
    public static final Tier TIER_5 = new Tier(5, true);
    public static final Tier TIER_6 = new Tier(6, false);
    public static final Tier TIER_7 = new Tier(7, true);
    public static final Tier TIER_8 = new Tier(8, false);
    public static final Tier TIER_9 = new Tier(9, true);

    public static final Tier TIER_10     = new Tier(10, false);
    public static final Tier TIER_10_ALT = new Tier(10, true);

    static public final Tier[] VALUES = new Tier[]{
        TIER_0,
        TIER_1, TIER_2, TIER_3, TIER_4, TIER_5, TIER_6, TIER_7, TIER_8, TIER_9,
        TIER_10, TIER_10_ALT,
    };

    public final int level;
    public final boolean alternate;

    public Tier(int level, boolean alternate) {
        this.level = level;
        this.alternate = alternate;
    }

    /**
     * Alternate tiers return themselves. Any other tier returns VALUES[level+1]: TIER_2 gives
     * TIER_3, and TIER_10 gives index 11, which is TIER_10_ALT.
     */
    public Tier next() {
        if (alternate) {
            return this;
        }
        return VALUES[this.level + 1];
    }

    /**
     * Non-alternate tiers return themselves. An alternate tier steps down one level when that tier
     * is non-alternate: TIER_3 gives TIER_2. Otherwise it returns TIER_0: TIER_10_ALT finds
     * TIER_9, which is alternate, so it returns TIER_0.
     */
    public Tier previous() {
        if (!alternate) {
            return this;
        }
        Tier target = VALUES[this.level - 1];
        if (!target.alternate) {
            return target;
        }
        return TIER_0;
    }

    public boolean precedes(Tier rhs) {
        // True when this tier's level is strictly lower, or when the levels are equal and this
        // tier is non-alternate or is TIER_9. So TIER_10 precedes TIER_10_ALT, but TIER_10_ALT
        // does not precede TIER_10.
        return level < rhs.level || (TIER_9 == this || !alternate) && level == rhs.level;
    }
}
