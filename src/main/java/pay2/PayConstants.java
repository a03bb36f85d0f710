/*
 * Holds the shared key strings "coin" and "product_id" as constants, plus a singleton INSTANCE.
 */
package pay2;

import org.jetbrains.annotations.NotNull;

public final class PayConstants {
    @NotNull
    public static final String COIN = "coin";
    @NotNull
    public static final String PRODUCT_ID = "product_id";
    @NotNull
    public static final PayConstants INSTANCE = new PayConstants();
}
