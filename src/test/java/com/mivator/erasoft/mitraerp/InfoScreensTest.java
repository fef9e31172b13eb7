/*
 * Covers the Notices, Events, Attendance and Complaint screens against the stub server. Each test
 * logs in, opens one screen from Home, and waits on the main looper until its data arrives. The
 * complaint tests also inspect the snackbar, the toasts and what the server recorded. Attendance
 * results are flattened into one string for a single comparison.
 */
package com.mivator.erasoft.mitraerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.mivator.erasoft.mitraerp.screens.HomeActivity;
import com.mivator.erasoft.mitraerp.screens.activity.AttendanceActivity;
import com.mivator.erasoft.mitraerp.screens.activity.CalendarActivity;
import com.mivator.erasoft.mitraerp.screens.activity.ComplaintActivity;
import com.mivator.erasoft.mitraerp.screens.activity.NoticeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Notices, Events, Attendance and Complaint.
 */
public class InfoScreensTest extends AppTest {

    /**
     * The last attendance entry is labelled with the current month's English name, so the expected
     * text is built when the tests run.
     */
    private static final String THIS_MONTH = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);

    @Test
    public void noticesListNewestFirstAndPullToRefreshReloadsThem() throws Exception {
        HomeActivity home = login("ram", "ram@123");
        NoticeActivity notices = open(home, home.findViewById(R.id.btnNotice), NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.notice_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        // All five notices are loaded. Positions 0, 1 and 4 are then checked to confirm the order.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = laidOut(list).getChildAt(0);
        assertEquals("Winter Vacation", text(first, R.id.noticeTitle));
        assertEquals("School remains closed from Poush 15 to Magh 5.", text(first, R.id.noticeDescription));
        assertEquals("2026-12-10", text(first, R.id.noticePublishDate));
        assertEquals("First Terminal Exam Routine", text(laidOut(list).getChildAt(1), R.id.noticeTitle));
        assertEquals("Tihar Holidays", text(laidOut(list).getChildAt(4), R.id.noticeTitle));

        SwipeRefreshLayout pull = notices.findViewById(R.id.pullToRefresh);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // The spinner is set on, as a swipe would set it, before the listener runs. The later
        // assertFalse then shows that the screen turns it off after reloading.
        pull.setRefreshing(true);
        refresh(pull);
        // A reload installs a new adapter, so its identity shows that the answer arrived.
        waitFor(() -> list.getAdapter() != before);
        assertNotSame(before, list.getAdapter());
        assertEquals(5, list.getAdapter().getItemCount());
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void eventsListEveryEventWithItsDayAndDate() {
        HomeActivity home = login("ram", "ram@123");
        CalendarActivity events = open(home, home.findViewById(R.id.btnEvents), CalendarActivity.class);
        RecyclerView list = events.findViewById(R.id.notice_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getItemCount());
        View first = laidOut(list).getChildAt(0);
        assertEquals("Annual Sports Week", text(first, R.id.event_description));
        assertEquals("2026-12-15", text(first, R.id.eventday_date));
        assertEquals("Tuesday", text(first, R.id.event_day));
        // The progress bar must be hidden once the events have loaded.
        assertEquals(View.GONE, events.findViewById(R.id.simpleProgressBar).getVisibility());
    }

    @Test
    public void attendanceShowsTodayAndTheMonthlyTotals() {
        // The expected text is the status line and each pie slice as Month=total, all separated as
        // attendance() builds them.
        assertEquals("You are Present today .|January=5.0, February=4.0, March=6.0, April=3.0, "
                + THIS_MONTH + "=1.0", attendance("ram", "ram@123"));
    }

    @Test
    public void attendanceIsTheLoggedInStudentsOwn() {
        // A second student gets different totals and status, which shows the screen asks for the
        // logged-in student's own data.
        assertEquals("You are Absent today .|January=3.0, February=2.0, March=4.0, "
                + THIS_MONTH + "=0.0", attendance("sita", "sita@123"));
    }

    @Test
    public void complaintIsSentWithItsTypeAndEmptyMessageIsRefused() {
        HomeActivity home = login("ram", "ram@123");
        ComplaintActivity screen = open(home, home.findViewById(R.id.btnComplaint), ComplaintActivity.class);
        Spinner types = screen.findViewById(R.id.spinnerComplaintType);
        waitFor(() -> types.getAdapter() != null);
        // Item 0 is a prompt, followed by four complaint types, for five entries in all.
        assertEquals("SELECT YOUR COMPLAIN TYPE", types.getAdapter().getItem(0));
        assertEquals("Academic", types.getAdapter().getItem(1));
        assertEquals("Transportation", types.getAdapter().getItem(2));
        assertEquals("Canteen", types.getAdapter().getItem(3));
        assertEquals("Infrastructure", types.getAdapter().getItem(4));
        assertEquals(5, types.getCount());

        screen.findViewById(R.id.btnSendComplain).performClick();
        // An empty message is refused with a toast when the button is clicked, before anything
        // reaches the server.
        assertEquals("Please write your message", ShadowToast.getTextOfLatestToast());

        TextView message = screen.findViewById(R.id.edtComplainting);
        message.setText("The canteen food is cold.");
        screen.findViewById(R.id.btnSendComplain).performClick();
        waitFor(() -> snackbar(screen).length() > 0);
        // With the prompt still selected, the screen shows the failure snackbar and the server has
        // recorded nothing.
        assertEquals("Your message could not be recorded, please try again", snackbar(screen));
        assertEquals(0, server.complaints().size());

        types.setSelection(3);
        screen.findViewById(R.id.btnSendComplain).performClick();
        waitFor(() -> snackbar(screen).equals("Your complaint has been recorded"));
        // After a recorded complaint, the message field is emptied.
        assertEquals("", message.getText().toString());
        assertEquals(1, server.complaints().size());
        assertEquals("101", server.complaints().get(0).get("Studentid"));
        // The type is sent as its spinner position: selecting position 3 gives ComplaintType "3".
        assertEquals("3", server.complaints().get(0).get("ComplaintType"));
        assertEquals("The canteen food is cold.", server.complaints().get(0).get("Complainting"));
    }

    @Test
    public void complaintSentAfterTheTypesFailedIsAnswered() {
        HomeActivity home = login("ram", "ram@123");
        // With the server stopped, the type list cannot load, and opening the screen shows exactly
        // one error toast.
        server.stop();
        ComplaintActivity screen = open(home, home.findViewById(R.id.btnComplaint), ComplaintActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Something went wrong Please Try Again", ShadowToast.getTextOfLatestToast());

        server = SchoolServer.start(8484);
        ((TextView) screen.findViewById(R.id.edtComplainting)).setText("The bus was late.");
        screen.findViewById(R.id.btnSendComplain).performClick();
        waitFor(() -> snackbar(screen).length() > 0);
        // Even with the server back, sending from this screen gets the failure snackbar. The test
        // expects that answer rather than a crash or silence.
        assertEquals("Your message could not be recorded, please try again", snackbar(screen));
    }

    /** The text of the snackbar the screen shows, or "" when it shows none. */
    private static String snackbar(ComplaintActivity screen) {
        // The snackbar's text view is searched under the window's decor view and is null while no
        // snackbar is shown.
        TextView shown = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return shown == null ? "" : shown.getText().toString();
    }

    /** Logs in, opens Attendance and returns "status|Month=total, ..." as the screen shows it. */
    private String attendance(String user, String password) {
        HomeActivity home = login(user, password);
        AttendanceActivity screen = open(home, home.findViewById(R.id.btnAttendance), AttendanceActivity.class);
        PieChart chart = screen.findViewById(R.id.pieChart);
        // Both the chart data and the status line come from the network, so the test waits for
        // both.
        waitFor(() -> chart.getData() != null && text(screen, R.id.attendanceStatus).startsWith("You are"));
        StringBuilder totals = new StringBuilder(text(screen, R.id.attendanceStatus)).append('|');
        for (PieEntry entry : chart.getData().getDataSet().getValues()) {
            totals.append(entry.getLabel()).append('=').append(entry.getValue()).append(", ");
        }
        // Drops the ", " left after the last entry.
        return totals.substring(0, totals.length() - 2);
    }
}
