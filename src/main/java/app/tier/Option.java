/*
 * A fixed set of numbered options. Each one holds an immutable code together with enabled and
 * flagged booleans.
 */
package app.tier;

public class Option {
    public static final Option OPTION_0 = new Option(0, true, false);

    @Deprecated
    public static final Option OPTION_1 = new Option(1,true, true);
    /**
     * OPTION_2 is the only option with enabled false, and OPTION_1 is the only flagged one.
     */
    public static final Option OPTION_2 = new Option(2,false, false);

    public static final Option OPTION_3 = new Option(3,true, false);
    public static final Option OPTION_4 = new Option(4,true, false);

    /**
     * For every entry, VALUES[i].code equals i, so the array can be looked up by code.
     */
    public static final Option[] VALUES = new Option[]{
        OPTION_0, OPTION_1, OPTION_2, OPTION_3, OPTION_4,
    };

    public final boolean flagged;
    public final boolean enabled;
    public final int code;

    public Option(int code, boolean enabled, boolean flagged) {
        this.code = code;
        this.enabled = enabled;
        this.flagged = flagged;
    }
}
