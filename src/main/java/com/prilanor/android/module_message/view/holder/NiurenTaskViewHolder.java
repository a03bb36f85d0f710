package com.prilanor.android.module_message.view.holder;

import android.view.View;

import com.prilanor.android.module_message.bean.NiurenMessageInfo;
import com.prilanor.android.module_message.view.NiuRenMessageItemView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u0011\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b", d2 = {"Lcom/prilanor/android/module_message/view/holder/NiurenTaskViewHolder;", "Lcom/tencent/qcloud/tim/uikit/modules/chat/layout/message/holder/MessageBaseHolder;", "itemView", "Landroid/view/View;", "(Landroid/view/View;)V", "layoutViews", "", "msg", "Lcom/tencent/qcloud/tim/uikit/modules/message/MessageInfo;", "position", "", "module_message_release"}, k = 1, mv = {1, 4, 2})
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
