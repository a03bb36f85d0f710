package com.prilanor.android.module_message.view.holder;

import android.view.View;

import com.prilanor.android.module_message.bean.NiurenMessageInfo;
import com.prilanor.android.module_message.view.NiuRenMessageItemView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;


import org.jetbrains.annotations.Nullable;

public final class NiurenTaskViewHolder extends MessageBaseHolder {
    public NiurenTaskViewHolder(@Nullable View view) {
        super(view);
    }

    @Override
    public void layoutViews(@Nullable MessageInfo messageInfo, int position) {
        if (messageInfo instanceof NiurenMessageInfo) {
            View view = this.itemView;
            NiuRenMessageItemView niuRenMessageItemView = (NiuRenMessageItemView) (view instanceof NiuRenMessageItemView ? view : null);
            if (niuRenMessageItemView != null) {
                niuRenMessageItemView.bindMessage((NiurenMessageInfo) messageInfo, position, this.mAdapter);
            }
        }
    }
}
