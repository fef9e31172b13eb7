// Plain stand-in for Firebase Cloud Messaging (not served by the registries), written for this project.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that receives push messages: an Intent started at it is handed, as a RemoteMessage
 * built from the Intent's extras, to onMessageReceived, and the service then stops.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Unlike Firebase, any started Intent becomes a message.
        if (intent != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called with each delivered message; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
