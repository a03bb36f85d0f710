// Stand-in for the Getui push assist message (com.igexin.assist.MessageBean): a message type and its payload.
package com.igexin.assist;

import android.content.Context;

public class MessageBean {

    private final Context context;
    private final String messageSource;
    private final String stringMessage;

    public MessageBean(Context context, String messageSource, String stringMessage) {
        this.context = context;
        this.messageSource = messageSource;
        this.stringMessage = stringMessage;
    }
}
