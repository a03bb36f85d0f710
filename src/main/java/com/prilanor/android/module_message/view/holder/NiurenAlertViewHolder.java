package com.prilanor.android.module_message.view.holder;

import android.view.View;
import android.widget.TextView;

import com.prilanor.android.module_message.bean.NiurenAlertBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;


import org.jetbrains.annotations.Nullable;

public final class NiurenAlertViewHolder extends MessageBaseHolder {
    public NiurenAlertViewHolder(@Nullable View view) {
        super(view);
    }

    @Override
    public void layoutViews(@Nullable MessageInfo messageInfo, int position) {
        if (messageInfo instanceof NiurenAlertBean) {
            View view = this.itemView;
            TextView textView = (TextView) (view instanceof TextView ? view : null);
            if (textView != null) {
                textView.setText(((NiurenAlertBean) messageInfo).getTaskMessage());
            }
        }
    }
}
