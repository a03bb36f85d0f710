/*
 * Immutable holder for a single int, `from`, with value-based equals, hashCode and copy;
 * HomeTaskProvider posts this value with its refresh event.
 */
package home.adapter;

public final class HomeListConfig {
    public final int from;

    /**
     * Bit 0 of the mask keeps the current `from` and ignores the passed value; with bit 0 clear,
     * the passed value is used.
     */
    public static HomeListConfig copy$default(HomeListConfig homeListConfig, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = homeListConfig.from;
        }
        return homeListConfig.copy(i);
    }

    public final int component1() {
        return this.from;
    }

    public final HomeListConfig copy(int from) {
        return new HomeListConfig(from);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof HomeListConfig) && this.from == ((HomeListConfig) other).from;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, which matches equals comparing only `from`.
        return this.from;
    }

    @Override
    public String toString() {
        return "HomeListConfig(from=" + this.from + ')';
    }

    public HomeListConfig(int i) {
        this.from = i;
    }

    public final int getFrom() {
        return this.from;
    }
}
