/*
 * Shared constants: integer read states (0 unread, 1 read), integer layout keys (1 horizontal, 2
 * vertical) and string read types ("1" single, "2" clear).
 */
package com.prilanor.android.module_message.bean;

import org.jetbrains.annotations.NotNull;

public final class MessageBeanKt {
    public static final int HORIZONTAL_KEY = 1;
    @NotNull
    public static final String READ_CLEAR_MESSAGE_TYPE = "2";
    public static final int READ_MESSAGE = 1;
    @NotNull
    public static final String READ_SINGLE_MESSAGE_TYPE = "1";
    public static final int UNREAD_MESSAGE = 0;
    public static final int VERTICAL_KEY = 2;
}
