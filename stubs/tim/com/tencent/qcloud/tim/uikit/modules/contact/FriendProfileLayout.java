// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** Shows a chat partner's name and a button that starts the conversation with them. */
public class FriendProfileLayout extends LinearLayout {
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);
        void onDeleteFriendClick(String id);
    }

    private final TextView nameView;
    private final Button chatButton;
    private IUIKitCallBack uiCallback;
    private OnButtonClickListener listener;
    private ContactItemBean contact;

    public FriendProfileLayout(Context context) { this(context, null); }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        chatButton = new Button(context);
        chatButton.setText("发送消息");
        addView(nameView);
        addView(chatButton);
        chatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (listener != null && contact != null) { listener.onStartConversationClick(contact); }
            }
        });
    }

    public void setUICallback(IUIKitCallBack callback) { this.uiCallback = callback; }

    public void setOnButtonClickListener(OnButtonClickListener listener) { this.listener = listener; }

    public void initData(Object data) {
        if (data instanceof ChatInfo) {
            ChatInfo info = (ChatInfo) data;
            contact = new ContactItemBean(info.getId());
            contact.setNickname(info.getChatName());
            nameView.setText(info.getChatName() != null ? info.getChatName() : info.getId());
            if (uiCallback != null) { uiCallback.onSuccess(contact); }
        } else if (data instanceof ContactItemBean) {
            contact = (ContactItemBean) data;
            nameView.setText(contact.getNickname() != null ? contact.getNickname() : contact.getId());
            if (uiCallback != null) { uiCallback.onSuccess(contact); }
        } else if (uiCallback != null) {
            uiCallback.onError("FriendProfileLayout", -1, "no profile data");
        }
    }
}
