/*
 * Holds payment channel identifiers as string constants, with a shared INSTANCE.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class PayChannel {

    public final static PayChannel INSTANCE = new PayChannel();

    @NotNull
    public final static String WX_PAY = "wx_pay";
    @NotNull
    public final static String EMPTY = "";
}
