package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.activity.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * Runs the app under Robolectric against a fresh stub school server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected SchoolServer server;
    private HttpServer failing;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server on 8484. stopServer must run, or the next start finds the
        // port taken.
        server = SchoolServer.start(8484);
        // Rx hands a callback's crash to the main thread's handler, which on a device ends the app.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> {
            throw new AssertionError("the app crashed", crash);
        });
    }

    @After
    public void stopServer() {
        server.stop();
        // This is set only after serverFails. stop(0) closes it without waiting for open
        // exchanges.
        if (failing != null) {
            failing.stop(0);
        }
    }

    /** Puts a server in the school server's place that answers every request with HTTP 500. */
    protected void serverFails() throws IOException {
        // The school server is stopped first so that port 8484 is free for the failing one.
        server.stop();
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 8484), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Destroys the screen while its request is in flight, then lets the answer arrive. */
    protected static void leaveBeforeTheAnswer(ActivityController<?> screen) throws InterruptedException {
        screen.pause().stop().destroy();
        // This gives the network thread time to answer. Idling then delivers the answer on the
        // main thread, after the screen is destroyed.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 seconds, so a hung request fails the test instead of blocking it.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Answers are posted to the main looper, which runs only when idled. Without this the
            // condition never changes.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets the io threads make progress between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass runs whatever was posted along with the change the condition saw.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The view of the activity's fragment of the given type (a tab). */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first match. It throws when the activity holds no fragment of
        // the type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out on a tall screen, so that each of its rows is a child view. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // At 5000 px high, the lists of these tests fit whole, so getChildCount equals the item
        // count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** Destroys and creates again the view of the activity's fragment of the given type. */
    protected static View recreated(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // commitNow runs each step at once. Detaching destroys the old view, and attaching
                // creates the new one before this returns.
                activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
                activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            }
        }
        return fragmentView(activity, type);
    }

    /** Pulls to refresh: runs the layout's refresh listener as the swipe gesture does. */
    protected static void refresh(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private field of the library class, so renaming it there breaks this
        // lookup.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Logs in through the login screen and returns the Home screen it opens. */
    protected static HomeActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_username)).setText(user);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.user_login).performClick();
        // The login screen finishes once the server accepts the login, and then the Home intent it
        // started is read.
        waitFor(() -> login.isFinishing());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is built from that intent, so it gets the extras the login screen put in.
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Clicks a view and sets up the activity that the click starts. */
    protected static <T extends Activity> T open(Activity from, View clicked, Class<T> screen) {
        return opened(from, clicked, screen).get();
    }

    /** Clicks a view and sets up the activity that the click starts, returning its controller. */
    protected static <T extends Activity> ActivityController<T> opened(Activity from, View clicked, Class<T> screen) {
        clicked.performClick();
        // Robolectric does not start the activity itself. The intent is read here and the screen
        // is set up from it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }
}
