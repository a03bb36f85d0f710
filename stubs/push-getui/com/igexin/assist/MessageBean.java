// Stand-in for the Getui push assist message (com.igexin.assist.MessageBean).
package com.igexin.assist;

import android.content.Context;

public class MessageBean {

    public MessageBean(Context context, String messageSource, String stringMessage) {
    }
}
