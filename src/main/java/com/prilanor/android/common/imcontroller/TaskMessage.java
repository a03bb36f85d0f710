/*
 * Carries a text payload plus a numeric code that is handed to CustomMessage. The Kotlin-style
 * default-argument constructor fills in any argument whose mask bit is set.
 */
package com.prilanor.android.common.imcontroller;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Keep
public final class TaskMessage extends CustomMessage {
    @NotNull
    public final String taskMessage;

    @NotNull
    public final String getTaskMessage() {
        return taskMessage;
    }

    public TaskMessage(@NotNull String taskMessage, int code) {
        super(code);
        this.taskMessage = taskMessage;
    }

    // Default-argument constructor: mask bit 1 selects "" for taskMessage, bit 2 selects -1 for code
    public TaskMessage(String taskMessage, int code, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : taskMessage, (mask & 2) != 0 ? -1 : code);
    }

    public TaskMessage() {
        // Mask 3 sets both bits, so the null and 0 passed here are replaced and the result is an
        // empty text with code -1.
        this(null, 0, 3, null);
    }
}
