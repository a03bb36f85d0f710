/*
 * Maps the integer type of a ConsultTypeResBean onto three states (0 none, 1 under consult, 2 in
 * the complaint) through static yes-or-no checks.
 */
package com.prilanor.android.module_message.bean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConsultTypeResBeanKt {
    public static final int IN_THE_COMPLAINT = 2;
    public static final int NONE_CONSULT = 0;
    public static final int UNDER_CONSULT = 1;

    /**
     * The three checks compare getType with the literals 2, 0 and 1 rather than the constants, so
     * editing a constant alone leaves them unchanged; a type outside 0 to 2 matches none of them.
     */
    public static final boolean isInTheComplaint(@NotNull ConsultTypeResBean consultTypeResBean) {
        // Throws for a null argument before the type is read.
        Intrinsics.checkNotNullParameter(consultTypeResBean, "$this$isInTheComplaint");
        return consultTypeResBean.getType() == 2;
    }

    public static final boolean isNoneConsult(@NotNull ConsultTypeResBean consultTypeResBean) {
        Intrinsics.checkNotNullParameter(consultTypeResBean, "$this$isNoneConsult");
        return consultTypeResBean.getType() == 0;
    }

    public static final boolean isUnderConsult(@NotNull ConsultTypeResBean consultTypeResBean) {
        Intrinsics.checkNotNullParameter(consultTypeResBean, "$this$isUnderConsult");
        return consultTypeResBean.getType() == 1;
    }
}
