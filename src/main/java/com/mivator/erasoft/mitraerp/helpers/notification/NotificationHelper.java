/*
 * Builds and posts one local notification; tapping it opens NotificationDetails with the given
 * title and body. displayNotification puts those values into an intent and wraps it in a pending
 * intent. On Android 8.0 and later it registers a maximum-importance channel. It then builds the
 * notification on that channel and posts it. The static method works only from its own context
 * argument.
 */
package com.mivator.erasoft.mitraerp.helpers.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mivator.erasoft.mitraerp.R;

public class NotificationHelper {

    public static final int NOTIFICATION_ID = 234;
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public static void displayNotification(Context context, String title, String body) {

        Intent mainIntent = new Intent(context, NotificationDetails.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        mainIntent.putExtra("title", title);
        mainIntent.putExtra("body", body);

        int requestCode = 100;
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 100 and a
        // matching intent, so a tap always delivers the title and body from this call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        String channelId = "General";

        // From API 26 a notification posted to a channel that does not exist is not shown, so the
        // "General" channel is created first. Creating it again on later calls does not reset
        // settings the user has changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channelId, "general-notification", NotificationManager.IMPORTANCE_MAX);
            channel.setDescription("General Notifications");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);

        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setAutoCancel(true)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(body)
                .setTicker("Sunrise Academy")
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis());

        final Notification myNotification = builder.build();

        // The fixed id 1 makes each new notification replace the one still showing instead of
        // stacking beside it.
        notificationManager.notify(1, myNotification);


    }


}
