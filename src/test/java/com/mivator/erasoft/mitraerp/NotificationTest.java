/*
 * A Robolectric test that feeds PushMessagingService firebase messaging intents carrying title and
 * optional body extras, then reads the resulting notification from the shadow NotificationManager.
 * The notification's content PendingIntent is unwrapped into an activity launch, so the
 * NotificationDetails screen is checked too. A later push replaces the shown notification rather
 * than adding one, and a missing body shows as empty text.
 */
package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mivator.erasoft.mitraerp.helpers.notification.NotificationDetails;
import com.mivator.erasoft.mitraerp.helpers.notification.PushMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A push message is shown as a notification that opens its details.
 */
public class NotificationTest extends AppTest {

    @Test
    public void pushMessageShowsOneNotificationThatOpensItsDetails() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        push("Exam routine published", "First terminal exams start on 21 December.");
        push("School closed", "The school is closed tomorrow.");
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Two pushes leave one notification holding the later message, so each push replaces the
        // previous one.
        assertEquals(1, shown.size());
        assertEquals("School closed", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The school is closed tomorrow.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        NotificationDetails details = openDetails(shown.get(0));
        assertEquals("School closed", text(details, R.id.messageTitle));
        assertEquals("The school is closed tomorrow.", text(details, R.id.messageBody));

        // With no body extra, the details screen shows an empty body rather than failing.
        push("Holiday", null);
        shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Holiday", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        details = openDetails(shown.get(0));
        assertEquals("Holiday", text(details, R.id.messageTitle));
        assertEquals("", text(details, R.id.messageBody));
    }

    private static void push(String title, String body) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("title", title);
        if (body != null) {
            message.putExtra("body", body);
        }
        // Each push builds a new service instance and delivers the intent once, with flags 0 and
        // start ID 1.
        Robolectric.buildService(PushMessagingService.class, message).create().startCommand(0, 1);
    }

    private static NotificationDetails openDetails(Notification notification) {
        // The shadow exposes the Intent wrapped by the PendingIntent, so the details activity is
        // launched directly from it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationDetails.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationDetails.class, open).setup().get();
    }
}
