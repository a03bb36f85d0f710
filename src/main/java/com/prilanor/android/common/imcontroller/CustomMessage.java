package com.prilanor.android.common.imcontroller;

import androidx.annotation.Keep;

/**
 * Base of the IM custom messages' payloads (TaskMessage, TipsMessage): the code that tells which
 * kind of custom message it is.
 */
@Keep
public class CustomMessage {
    public final int code;

    public CustomMessage(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
