// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /** The adapter the holder belongs to. */
    public RecyclerView.Adapter mAdapter;

    public MessageBaseHolder(View itemView) { super(itemView); }

    public abstract void layoutViews(MessageInfo msg, int position);
}
