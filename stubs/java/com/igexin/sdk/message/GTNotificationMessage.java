/*
 * Replaces Getui's GTNotificationMessage (com.igexin.sdk.message); the push SDK is not served
 * here. A notification: message id, title and content.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
    private final String messageId;
    private final String title;
    private final String content;

    public GTNotificationMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
