// Stand-in for the Getui push assist message queue (com.igexin.assist.action.MessageManger), written from the app's callers.
// No Getui service is behind it: added messages are only kept in memory.
package com.igexin.assist.action;

import com.igexin.assist.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageManger {

    private static final MessageManger INSTANCE = new MessageManger();

    private final List<MessageBean> messages = new ArrayList<>();

    public static MessageManger getInstance() {
        return INSTANCE;
    }

    public synchronized void addMessage(MessageBean message) {
        messages.add(message);
    }
}
