// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its watchers the logged-in user's total unread count whenever it changes. */
public class ConversationManagerKit {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() { return instance; }

    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addUnreadListener(new V2TIMConversationManager.UnreadListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long total) {
                for (MessageUnreadWatcher w : watchers) { w.updateUnread((int) total); }
            }
        });
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) { watchers.add(watcher); }
    }
}
