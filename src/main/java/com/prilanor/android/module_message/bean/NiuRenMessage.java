/*
 * Pairs an optional NiurenCardBean task payload with an optional string code; both fields are
 * final and nullable.
 */
package com.prilanor.android.module_message.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class NiuRenMessage {
    @Nullable
    public final String code;
    @Nullable
    public final NiurenCardBean taskMessage;

    public NiuRenMessage() {
        // Mask 3 sets both bits, giving an instance with a null task and a null code.
        this(null, null, 3, null);
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final NiurenCardBean getTaskMessage() {
        return this.taskMessage;
    }

    /**
     * Arguments come task first and code second, the reverse of the field order, so mask bit 1
     * maps to taskMessage and bit 2 to code.
     */
    public NiuRenMessage(@Nullable NiurenCardBean taskMessage, @Nullable String code) {
        this.taskMessage = taskMessage;
        this.code = code;
    }

    /* synthetic */
    // Each set bit in mask replaces the matching argument with its default (null).
    public NiuRenMessage(NiurenCardBean taskMessage, String code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : taskMessage, (mask & 2) != 0 ? null : code);
    }
}
