/*
 * Shows the title and body of a tapped notification. onCreate inflates the details layout and logs
 * any intent extras for debugging. It then copies the "title" and "body" string extras into two
 * text views.
 */
package com.mivator.erasoft.mitraerp.helpers.notification;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivator.erasoft.mitraerp.R;

public class NotificationDetails extends AppCompatActivity {

    private static final String TAG = "NotificationDetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            Log.d(TAG, "onCreate: Value: " + bundle.toString());

        }

        TextView msgTitle = findViewById(R.id.messageTitle);
        TextView msgBody = findViewById(R.id.messageBody);

        // These keys must match the extras set in NotificationHelper.displayNotification. A
        // missing extra returns null, which setText shows as empty text.
        String title = getIntent().getStringExtra("title");
        String body = getIntent().getStringExtra("body");

        msgTitle.setText(title);
        msgBody.setText(body);


    }


}
