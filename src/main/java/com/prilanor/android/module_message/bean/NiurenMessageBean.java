/*
 * Pairs a V2TIMMessage from the Tencent IM SDK with an optional integer task status; both fields
 * are final and nullable.
 */
package com.prilanor.android.module_message.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class NiurenMessageBean {
    @Nullable
    public final Integer taskStatus;
    @Nullable
    public final V2TIMMessage v2TIMMessage;

    public NiurenMessageBean() {
        // Mask 3 sets both bits, so the message and the status start null.
        this(null, null, 3, null);
    }

    @Nullable
    public final Integer getTaskStatus() {
        return this.taskStatus;
    }

    @Nullable
    public final V2TIMMessage getV2TIMMessage() {
        return this.v2TIMMessage;
    }

    /**
     * The message is kept by reference, so later changes to that V2TIMMessage object show through
     * getV2TIMMessage.
     */
    public NiurenMessageBean(@Nullable V2TIMMessage v2TIMMessage, @Nullable Integer taskStatus) {
        this.v2TIMMessage = v2TIMMessage;
        this.taskStatus = taskStatus;
    }

    /* synthetic */
    // Each set bit in mask replaces the matching argument with its default (null).
    public NiurenMessageBean(V2TIMMessage v2TIMMessage, Integer taskStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : v2TIMMessage, (mask & 2) != 0 ? null : taskStatus);
    }
}
