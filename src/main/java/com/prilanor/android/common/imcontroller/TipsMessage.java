/*
 * Carries a tip text plus a numeric code that is handed to CustomMessage. The default-argument
 * constructor fills in missing arguments with a fixed notice and code 16.
 */
package com.prilanor.android.common.imcontroller;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Keep
public final class TipsMessage extends CustomMessage {
    @NotNull
    public final String tips;

    @NotNull
    public final String getTips() {
        return tips;
    }

    public TipsMessage(@NotNull String tips, int code) {
        super(code);
        this.tips = tips;
    }

    // Default-argument constructor: mask bit 1 selects the default tip text, bit 2 selects 16 for code
    public TipsMessage(String str, int code, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "【温馨提示】聊天过程中请遵守平台和法律规定，\n切勿涉及钱财，以免遭受损失。" : str, (mask & 2) != 0 ? 16 : code);
    }

    public TipsMessage() {
        // Mask 3 sets both bits, so the null text and 0 code are discarded and the built-in notice
        // with code 16 is used instead.
        this(null, 0, 3, null);
    }
}
