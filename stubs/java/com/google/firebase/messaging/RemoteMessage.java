// Plain stand-in for Firebase Cloud Messaging (not served by the registries), written for this project.
package com.google.firebase.messaging;

import android.os.Bundle;

/** A delivered push message; its notification part is read from the "title" and "body" keys. */
public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** The title and body, or null when the message has neither a "title" nor a "body" key. */
    public Notification getNotification() {
        // Firebase reads gcm.n.-prefixed keys here, not plain title and body.
        if (!data.containsKey("title") && !data.containsKey("body")) {
            return null;
        }
        return new Notification(data.getString("title"), data.getString("body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
