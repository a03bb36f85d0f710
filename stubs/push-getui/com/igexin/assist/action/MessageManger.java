// Stand-in for the Getui push assist message queue (com.igexin.assist.action.MessageManger), written from the app's callers.
// No Getui service is behind it: added messages go nowhere.
package com.igexin.assist.action;

import com.igexin.assist.MessageBean;

public class MessageManger {

    private static final MessageManger INSTANCE = new MessageManger();

    public static MessageManger getInstance() {
        return INSTANCE;
    }

    public void addMessage(MessageBean message) {
    }
}
