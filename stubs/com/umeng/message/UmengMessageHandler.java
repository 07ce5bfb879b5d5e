// Stand-in for the Umeng message handler: keeps the messages it is handed; shows no notification.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UmengMessageHandler {
    private final List<UMessage> messages = new ArrayList<>();

    public void handleMessage(Context context, UMessage message) {
        messages.add(message);
    }

    public List<UMessage> getMessages() {
        return Collections.unmodifiableList(messages);
    }
}
