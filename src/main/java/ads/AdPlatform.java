/*
 * Codes stored in AdConfig.platform, and getAdSlot switches on the same values 1, 2 and 3.
 */
package ads;

import org.jetbrains.annotations.NotNull;

public final class AdPlatform {
    public static final int TT = 1;
    public static final int GDT = 2;
    public static final int TOP_ON = 3;
    @NotNull
    public static final AdPlatform INSTANCE = new AdPlatform();
}
