/*
 * Resolves the launcher activity from the package's own launch intent rather than naming it, so
 * the test follows whatever the manifest declares. It drives that activity through Robolectric's
 * full setup (create, start, resume) while SchoolServer listens on port 8484. It then prints the
 * visible text of the resulting window, and stops the server in a finally block so it is stopped
 * even when the launch throws.
 */
package com.mivator.erasoft.mitraerp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

/**
 * The start command (see README): starts the stub school server, launches the manifest's launcher
 * activity and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        SchoolServer server = SchoolServer.start(8484);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            System.out.println("Launched " + launcher.getSimpleName() + ", showing:");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first in child order, printing each shown TextView (which also
     * covers Buttons and EditTexts) and not descending into it. An empty one prints its hint in
     * brackets, so an empty field hinted Username prints [Username], and one with no hint prints
     * [null]. isShown also requires every ancestor to be visible, so text inside a hidden
     * container is skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            System.out.println("  " + (textView.getText().length() > 0 ? textView.getText() : "[" + textView.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
