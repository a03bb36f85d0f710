/*
 * Describes one task between a publisher and an applier: a task id, a numeric code, a task status,
 * both user ids and a card for each side. Every field is final and nullable, so each reader must
 * handle null. NiurenCardBeanKt picks which side's card to use by comparing publisherId with the
 * current user's id.
 */
package com.prilanor.android.module_message.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class NiurenCardBean {
    /**
     * NiurenCardBeanKt returns this card whenever publisherId differs from the current user's id.
     */
    @Nullable
    public final NiurenCardItemBean applierCardInfo;
    @Nullable
    public final String applierId;
    @Nullable
    public final Integer code;
    /**
     * NiurenCardBeanKt returns this card only when publisherId equals the current user's id.
     */
    @Nullable
    public final NiurenCardItemBean publisherCardInfo;
    @Nullable
    public final String publisherId;
    @Nullable
    public final String taskId;
    @Nullable
    public final Integer taskStatus;

    public NiurenCardBean() {
        // 127 is binary 1111111, which sets all seven mask bits, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    @Nullable
    public final NiurenCardItemBean getApplierCardInfo() {
        return this.applierCardInfo;
    }

    @Nullable
    public final String getApplierId() {
        return this.applierId;
    }

    @Nullable
    public final Integer getCode() {
        return this.code;
    }

    @Nullable
    public final NiurenCardItemBean getPublisherCardInfo() {
        return this.publisherCardInfo;
    }

    @Nullable
    public final String getPublisherId() {
        return this.publisherId;
    }

    @Nullable
    public final String getTaskId() {
        return this.taskId;
    }

    @Nullable
    public final Integer getTaskStatus() {
        return this.taskStatus;
    }

    /**
     * The argument order fixes the mask bits: taskId 1, code 2, publisherCardInfo 4,
     * applierCardInfo 8, publisherId 16, applierId 32, taskStatus 64.
     */
    public NiurenCardBean(@Nullable String taskId, @Nullable Integer code, @Nullable NiurenCardItemBean publisherCardInfo, @Nullable NiurenCardItemBean applierCardInfo, @Nullable String publisherId, @Nullable String applierId, @Nullable Integer taskStatus) {
        this.taskId = taskId;
        this.code = code;
        this.publisherCardInfo = publisherCardInfo;
        this.applierCardInfo = applierCardInfo;
        this.publisherId = publisherId;
        this.applierId = applierId;
        this.taskStatus = taskStatus;
    }

    /* synthetic */
    // Each set bit in mask replaces the matching argument with its default (null).
    public NiurenCardBean(String taskId, Integer code, NiurenCardItemBean publisherCardInfo, NiurenCardItemBean applierCardInfo, String publisherId, String applierId, Integer taskStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : taskId, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : publisherCardInfo, (mask & 8) != 0 ? null : applierCardInfo, (mask & 16) != 0 ? null : publisherId, (mask & 32) != 0 ? null : applierId, (mask & 64) != 0 ? null : taskStatus);
    }
}
