/*
 * Extends the UI kit MessageInfo with a single NiurenCardBean that is fixed at construction and
 * may be null; no superclass state is set here.
 */
package com.prilanor.android.module_message.bean;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.jetbrains.annotations.Nullable;

public final class NiurenMessageInfo extends MessageInfo {
    @Nullable
    public final NiurenCardBean niurenCardBean;

    public NiurenMessageInfo(@Nullable NiurenCardBean niurenCardBean) {
        this.niurenCardBean = niurenCardBean;
    }

    @Nullable
    public final NiurenCardBean getNiurenCardBean() {
        return this.niurenCardBean;
    }
}
