/*
 * Holds the Douyin client key that DouYinUtils passes to the SDK configuration, plus an empty
 * Companion with two constructors, one forwarding to the other.
 */
package douyin;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DouYinConstants {

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @NotNull
    public static final String CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
